/*
 * Gathers the package fragments that a provider holds for a fully qualified name, using the
 * optimized provider interface when the provider implements it.
 * collectPackageFragmentsOptimizedIfPossible fills a collection the caller passes in,
 * packageFragments runs it into a fresh list, and isEmpty either asks an optimized provider
 * directly or builds that full list and tests it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PackageFragmentProviderKt {
    public static final void collectPackageFragmentsOptimizedIfPossible(PackageFragmentProvider provider, FqName fqName, Collection<PackageFragmentDescriptor> collection) {
        Intrinsics.checkNotNullParameter(provider, "<this>");
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        Intrinsics.checkNotNullParameter(collection, "packageFragments");
        // Optimized providers add fragments straight into the caller's collection; other providers
        // return a list whose elements are copied in with addAll.
        if (provider instanceof PackageFragmentProviderOptimized) {
            ((PackageFragmentProviderOptimized) provider).collectPackageFragments(fqName, collection);
        } else {
            collection.addAll(provider.getPackageFragments(fqName));
        }
    }

    public static final boolean isEmpty(PackageFragmentProvider provider, FqName fqName) {
        Intrinsics.checkNotNullParameter(provider, "<this>");
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        if (provider instanceof PackageFragmentProviderOptimized) {
            return ((PackageFragmentProviderOptimized) provider).isEmpty(fqName);
        }
        // On the plain path, testing for emptiness costs collecting every fragment into a new
        // list.
        return packageFragments(provider, fqName).isEmpty();
    }

    public static final List<PackageFragmentDescriptor> packageFragments(PackageFragmentProvider provider, FqName fqName) {
        Intrinsics.checkNotNullParameter(provider, "<this>");
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        ArrayList<PackageFragmentDescriptor> arrayList = new ArrayList<>();
        collectPackageFragmentsOptimizedIfPossible(provider, fqName, arrayList);
        return arrayList;
    }
}
