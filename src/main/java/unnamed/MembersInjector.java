package unnamed;

/**
 * dagger.MembersInjector under a lost name. The tree's injectors use only their static setters,
 * so the instance method has a default that does nothing.
 */
public interface MembersInjector<T> extends dagger.MembersInjector<T> {
    @Override
    default void injectMembers(T instance) {
    }
}
