/*
 * Shared one-argument function that returns a coroutine context element as a TargetElement when it
 * is one, and null otherwise.
 */
package unnamed;

public final class ElementCaster extends Lambda<TargetElement> implements Function1<CoroutineContext.Element, TargetElement> {
    public static final ElementCaster INSTANCE = new ElementCaster();

    @Override
    public final TargetElement invoke(CoroutineContext.Element el) {
        return (TargetElement)(!(el instanceof TargetElement) ? null : el);
    }

    public ElementCaster() {
        super(1);
    }
}
