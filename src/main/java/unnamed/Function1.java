package unnamed;

/** kotlin.jvm.functions.Function1 under a lost name. */
public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
