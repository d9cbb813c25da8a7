package unnamed;

/**
 * A store mapping {@link StoreKey}s to {@link StoreEntry} values.
 */
public interface KeyedStore {

    StoreEntry get(StoreKey key);

    /**
     * Stores the entry under the key; remove deletes that mapping.
     */
    void put(StoreKey key, StoreEntry task);

    void remove(StoreKey key);
}
