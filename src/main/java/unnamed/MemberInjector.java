package unnamed;

/** The other lost name of dagger.MembersInjector. */
public interface MemberInjector<T> extends MembersInjector<T> {
}
