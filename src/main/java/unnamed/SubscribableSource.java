/*
 * Single-method source type that accepts an Observer of T or of any supertype.
 */
package unnamed;

public abstract interface SubscribableSource<T>
{
  public abstract void subscribe(Observer<? super T> observer);
}
