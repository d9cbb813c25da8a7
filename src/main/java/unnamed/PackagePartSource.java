/*
 * Acts as a source element for a package fragment: it reports no containing file by returning the
 * shared NO_SOURCE_FILE constant, and its text form joins the fragment with the key set of its
 * binary-class map, as in "fragment: [A, B]".
 */
package unnamed;

/**
 * Source element backed by a package fragment.
 */
public final class PackagePartSource implements SourceElement {

    public final PackageFragment packageFragment;

    public PackagePartSource(PackageFragment packageFragment) {
        Intrinsics.checkNotNullParameter(packageFragment, "packageFragment");
        this.packageFragment = packageFragment;
    }

    @Override
    public SourceFile getContainingFile() {
        SourceFile sourceFile = SourceFile.NO_SOURCE_FILE;
        Intrinsics.checkNotNullExpressionValue(sourceFile, "NO_SOURCE_FILE");
        return sourceFile;
    }



    @Override
    public String toString() {
        String str = this.packageFragment + ": " + this.packageFragment.getBinaryClasses$descriptors_jvm().keySet();

        return str;
    }
}
