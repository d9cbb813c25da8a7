/*
 * Immutable hash map that groups keys by hashCode into buckets kept in an IntTreePMap. Each bucket
 * is a ConsPStack of the entries whose keys share that hash. A lookup walks a single bucket and
 * compares keys with equals. plus never changes this map; it returns a new one built from a new
 * bucket and a new bucket tree, with the size adjusted. A null key throws because both methods
 * call key.hashCode().
 */
package unnamed;

/**
 * Persistent hash map.
 *
 */
@SuppressWarnings("unchecked")
public final class PersistentHashMap<K, V> {
    // singleton
    @SuppressWarnings("ConstantConditions")
    public static final PersistentHashMap<Object, Object> EMPTY = new PersistentHashMap<>(IntTreePMap.empty(), 0);

    public static <K, V> PersistentHashMap<K, V> empty() {
        PersistentHashMap<K, V> result = (PersistentHashMap<K, V>) EMPTY;
        if (result == null) {
            throw new IllegalStateException(String.format("@NotNull method %s.%s must not return null", "kotlin/reflect/jvm/internal/pcollections/HashPMap", "empty"));
        }
        return result;
    }

    public final IntTreePMap<ConsPStack<MapEntry<K, V>>> buckets;
    public final int size;

    public PersistentHashMap(IntTreePMap<ConsPStack<MapEntry<K, V>>> buckets, int size) {
        this.buckets = buckets;
        this.size = size;
    }

    @SuppressWarnings("SuspiciousMethodCalls")
    public V get(Object key) {
        int hash = key.hashCode();
        ConsPStack<MapEntry<K, V>> bucket = this.buckets.get(hash);
        if (bucket == null) {
            bucket = ConsPStack.empty();
        }
        // A missing bucket is treated as empty, so an absent key returns null, and a stored null
        // value also returns null.
        for (ConsPStack<MapEntry<K, V>> p = bucket; p != null && p.size() > 0; p = p.rest) {
            MapEntry<K, V> entry = p.first;
            if (entry.key.equals(key)) {
                return entry.value;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public PersistentHashMap<K, V> plus(K key, V value) {
        int hash = key.hashCode();
        ConsPStack<MapEntry<K, V>> bucket = this.buckets.get(hash);
        if (bucket == null) {
            bucket = ConsPStack.empty();
        }

        ConsPStack<MapEntry<K, V>> newBucket;

        int bucketSize = bucket.size();

        int i = 0;
        ConsPStack<MapEntry<K, V>> p = bucket;
        for (; p != null && p.size() > 0; p = p.rest) {
            MapEntry<K, V> entry = p.first;
            if (entry.key.equals(key)) {
                break;
            }
            i++;
        }
        // key not present in the bucket
        if (p == null || p.size() <= 0) {
            i = -1;
        }
        // Removing the old entry at its position first keeps a single entry per key before the new
        // entry is pushed onto the front.
        if (i != -1) {
            bucket = bucket.minus(i);
        }
        bucket = bucket.plus(new MapEntry<>(key, value));

        newBucket = bucket;
        IntTreePMap<ConsPStack<MapEntry<K, V>>> newBuckets = (IntTreePMap<ConsPStack<MapEntry<K, V>>>) this.buckets.plus(key.hashCode(), newBucket);
        // The size changes by the bucket's growth: replacing a key leaves a bucket of 2 at 2, but
        // a new key turns 2 into 3 and adds one.
        return new PersistentHashMap<>(newBuckets, this.size - bucketSize + bucket.size());
    }
}
