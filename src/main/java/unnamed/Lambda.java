package unnamed;

/** kotlin.jvm.internal.Lambda under a lost name. */
public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
