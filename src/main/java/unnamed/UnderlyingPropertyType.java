/*
 * Holds one required property name and its type and reports them as a list of name-to-type pairs.
 * The superclass constructor receives null, and both fields are final after the non-null checks.
 */
package unnamed;

import java.util.List;

public final class UnderlyingPropertyType<Type extends TypeModel> extends PropertyTypeRepresentation<Type> {
    public final Name underlyingPropertyName;
    public final Type underlyingType;

    public UnderlyingPropertyType(Name underlyingPropertyName, Type underlyingType) {
        super(null);
        Intrinsics.checkNotNullParameter(underlyingPropertyName, "underlyingPropertyName");
        Intrinsics.checkNotNullParameter(underlyingType, "underlyingType");
        this.underlyingPropertyName = underlyingPropertyName;
        this.underlyingType = underlyingType;
    }

    public final Name getUnderlyingPropertyName() {
        return this.underlyingPropertyName;
    }

    public final Type getUnderlyingType() {
        return this.underlyingType;
    }

    @Override
    public List<Pair<Name, Type>> getUnderlyingPropertyNamesToTypes() {
        // Returns a one-element list, e.g. [(name, type)], because this representation has exactly
        // one underlying property.
        return CollectionsKt__CollectionsJVMKt.listOf(TuplesKt.to(this.underlyingPropertyName, this.underlyingType));
    }
}
