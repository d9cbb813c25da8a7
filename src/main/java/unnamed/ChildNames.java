/*
 * Builds the qualified name of a child identifier under a parent and checks the result is not
 * null; the second helper starts from an unsafe name and converts the child with toSafe.
 */
package unnamed;

/**
 * Helpers that append a child identifier to a qualified name.
 */
public final class ChildNames {

	public static final QualifiedName _access$child(QualifiedName parent, String name) {
		QualifiedName child = parent.child(Name.identifier(name));
		Intrinsics.checkNotNullExpressionValue(child, "child(Name.identifier(name))");
		return child;
	}

	public static final QualifiedName _access$childSafe(UnsafeQualifiedName parent, String name) {
		QualifiedName child = parent.child(Name.identifier(name)).toSafe();
		Intrinsics.checkNotNullExpressionValue(child, "child(Name.identifier(name)).toSafe()");
		return child;
	}
}
