/*
 * Coroutine context key tied to a base key, which matches elements through a safe-cast function.
 * The base is flattened when the key is built, so chained keys all share the topmost base key.
 */
package unnamed;

public abstract class TypedContextKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
  public final CoroutineContext.Key<?> baseKeyRoot;

  public final Function1<CoroutineContext.Element, E> safeCastFunction;

  public TypedContextKey(CoroutineContext.Key<B> baseKey, Function1<? super CoroutineContext.Element, ? extends E> safeCast) {
    Intrinsics.checkNotNullParameter(baseKey, "baseKey");
    Intrinsics.checkNotNullParameter(safeCast, "safeCast");
    // A key built on B, which is itself built on A, records A as its root, not B.
    this.baseKeyRoot = ((baseKey instanceof TypedContextKey) ? ((TypedContextKey)baseKey).baseKeyRoot : baseKey);
    this.safeCastFunction = (Function1)safeCast;
  }

  public final boolean isSubKey$kotlin_stdlib(CoroutineContext.Key<?> key) {
    Intrinsics.checkNotNullParameter(key, "key");
    boolean bool = false;
    // This matches only this key or its root, never an intermediate key in the chain.
    if (key == this || this.baseKeyRoot == key)
      bool = true;
    return bool;
  }

  public final E tryCast$kotlin_stdlib(CoroutineContext.Element element) {
    Intrinsics.checkNotNullParameter(element, "element");
    return this.safeCastFunction.invoke(element);
  }
}
