package unnamed;

/** javax.inject.Provider under a lost name. */
public interface Provider<T> extends javax.inject.Provider<T> {
}
