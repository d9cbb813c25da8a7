/*
 * Adds a setter to a read-only delegate, taking receiver, property and value.
 */
package unnamed;

public interface ReadWriteDelegate<T, V> extends ReadOnlyDelegate<T, V> {
    @Override
    V getValue(T thisRef, Property<?> property);

    void setValue(T thisRef, Property<?> property, V value);
}
