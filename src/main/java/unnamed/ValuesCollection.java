/*
 * Presents a backing map's values as a live view. Size, lookup, iteration, removal and clearing
 * all go straight to the map, while add and addAll throw UnsupportedOperationException.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class ValuesCollection<V>
  extends AbstractCollectionView<V>
{
  public final BackingMap<?, V> backing;
  
  public ValuesCollection(BackingMap<?, V> backing)
  {
    this.backing = backing;
  }
  
  @Override
  public boolean add(V element)
  {
    throw new UnsupportedOperationException();
  }
  
  @Override
  public boolean addAll(Collection<? extends V> elements)
  {
    throw new UnsupportedOperationException();
  }
  
  @Override
  public void clear()
  {
    this.backing.clear();
  }
  
  @Override
  public boolean contains(Object element)
  {
    return this.backing.containsValue(element);
  }
  
  @Override
  public int getSize()
  {
    return this.backing.size();
  }
  
  @Override
  public boolean isEmpty()
  {
    return this.backing.isEmpty();
  }
  
  @Override
  public Iterator<V> iterator()
  {
    return this.backing.valuesIterator$kotlin_stdlib();
  }
  
  @Override
  public boolean remove(Object element)
  {
    // The unchecked cast lets any object reach removeValue typed as V. No type test happens at
    // this point.
    return this.backing.removeValue$kotlin_stdlib((V) element);
  }
  
  @Override
  public boolean removeAll(Collection<? extends Object> elements)
  {
    // The mutability check runs before the inherited removeAll does any work, so it applies even
    // when elements is empty. retainAll below does the same.
    this.backing.checkIsMutable$kotlin_stdlib();
    return super.removeAll(elements);
  }
  
  @Override
  public boolean retainAll(Collection<? extends Object> elements)
  {
    this.backing.checkIsMutable$kotlin_stdlib();
    return super.retainAll(elements);
  }
}
