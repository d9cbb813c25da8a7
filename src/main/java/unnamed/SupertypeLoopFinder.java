/*
 * Strategy for finding loops among a type's supertypes and cutting them, plus a default that does
 * no detection. DefaultLoopFinder only checks that each argument is non-null. It returns
 * superTypes unchanged and never calls neighbors or reportLoop.
 */
package unnamed;

import java.util.Collection;

public interface SupertypeLoopFinder {
    final class DefaultLoopFinder implements SupertypeLoopFinder {
        public static final DefaultLoopFinder INSTANCE = new DefaultLoopFinder();

        @Override
        public Collection<BaseKotlinType> findLoopsInSupertypesAndDisconnect(TypeConstructor currentTypeConstructor, Collection<? extends BaseKotlinType> superTypes, Function1<? super TypeConstructor, ? extends Iterable<? extends BaseKotlinType>> neighbors, Function1<? super BaseKotlinType, Unit> reportLoop) {
            Intrinsics.checkNotNullParameter(currentTypeConstructor, "currentTypeConstructor");
            Intrinsics.checkNotNullParameter(superTypes, "superTypes");
            Intrinsics.checkNotNullParameter(neighbors, "neighbors");
            Intrinsics.checkNotNullParameter(reportLoop, "reportLoop");
            // No copy is made; the cast only widens the type, so the caller gets back the
            // collection it passed in.
            return (Collection<BaseKotlinType>) superTypes;
        }
    }

    Collection<BaseKotlinType> findLoopsInSupertypesAndDisconnect(TypeConstructor typeConstructor, Collection<? extends BaseKotlinType> collection, Function1<? super TypeConstructor, ? extends Iterable<? extends BaseKotlinType>> function1, Function1<? super BaseKotlinType, Unit> function12);
}
