/*
 * AbstractList base whose size() and remove(int) forward to getSize() and removeAt(int), which
 * subclasses supply.
 */
package unnamed;

import java.util.AbstractList;

public abstract class RemovableAbstractList<E> extends AbstractList<E> implements CollectionMarker {
  public final int size() {
    return getSize();
  }

  public final E remove(int index) {
    return removeAt(index);
  }

  public abstract int getSize();

  public abstract E removeAt(int index);
}
