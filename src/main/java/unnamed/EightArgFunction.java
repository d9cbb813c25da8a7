package unnamed;

/**
 * A function of eight parameters returning {@code R}.
 */
public interface EightArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, R> extends ReturnFunction<R> {
}
