package unnamed;

/** kotlin.jvm.functions.Function0 under a lost name. */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
