/*
 * Presents a list of fragment providers as one provider by asking each in list order and merging
 * their answers. Fragments from all providers are gathered into one collection. Sub-package names
 * are unioned in a set. A package counts as empty only when every provider reports it empty, and
 * toString returns the debug name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class CompositePackageFragmentProvider implements OptimizedFragmentProvider {
    public final List<FragmentProvider> providers;
    public final String debugName;

    public CompositePackageFragmentProvider(List<? extends FragmentProvider> providers, String str) {
        Intrinsics.checkNotNullParameter(providers, "providers");
        Intrinsics.checkNotNullParameter(str, "debugName");
        this.providers = (List<FragmentProvider>) providers;
        this.debugName = str;
        providers.size();
        CollectionsKt.toSet(providers).size();
    }

    @Override
    public void collectPackageFragments(QualifiedName fqName, Collection<PackageFragment> collection) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        Intrinsics.checkNotNullParameter(collection, "packageFragments");
        Iterator<FragmentProvider> it2 = this.providers.iterator();
        while (it2.hasNext()) {
            // The caller's collection is handed to each provider in turn and is never cleared
            // first, so anything already in it is kept.
            PackageFragmentProviderKt.collectPackageFragmentsOptimizedIfPossible(it2.next(), fqName, collection);
        }
    }

    @Override
    public List<PackageFragment> getPackageFragments(QualifiedName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        ArrayList<PackageFragment> fragments = new ArrayList<>();
        Iterator<FragmentProvider> it2 = this.providers.iterator();
        while (it2.hasNext()) {
            PackageFragmentProviderKt.collectPackageFragmentsOptimizedIfPossible(it2.next(), fqName, fragments);
        }
        // The gathered fragments are returned as a list built by toList, not as the working
        // ArrayList.
        return CollectionsKt.toList(fragments);
    }

    @Override
    public Collection<QualifiedName> getSubPackagesOf(QualifiedName fqName, Function1<? super SimpleName, Boolean> function1) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        Intrinsics.checkNotNullParameter(function1, "nameFilter");
        // A set, so a name reported by several providers appears once and no order is kept.
        HashSet<QualifiedName> set = new HashSet<>();
        Iterator<FragmentProvider> it2 = this.providers.iterator();
        while (it2.hasNext()) {
            set.addAll(it2.next().getSubPackagesOf(fqName, function1));
        }
        return set;
    }

    @Override
    public boolean isEmpty(QualifiedName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        List<FragmentProvider> list = this.providers;
        boolean z = true;
        // With no providers the loop is skipped and true is returned. Otherwise the loop stops at
        // the first provider that is not empty, so [empty, non-empty] gives false, while all empty
        // reaches the hasNext exit and gives true.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator<FragmentProvider> it2 = list.iterator();
            do {
                if (!it2.hasNext()) {
                    return z;
                }
            } while (PackageFragmentProviderKt.isEmpty(it2.next(), fqName));
            z = false;
        }
        return z;
    }

    @Override
    public String toString() {
        return this.debugName;
    }
}
