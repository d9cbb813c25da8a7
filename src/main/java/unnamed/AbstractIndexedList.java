/*
 * Declares an abstract iterable, mutable container read and written by index, whose subclasses
 * supply get, set, size and iteration.
 */
package unnamed;

import java.util.Iterator;

public abstract class AbstractIndexedList<T> implements Iterable<T>, MappedMarker {
    public AbstractIndexedList(ConstructorMarker marker) {
    }

    public abstract T get(int index);

    public abstract int getSize();

    @Override
    public abstract Iterator<T> iterator();

    public abstract void set(int index, T value);
}
