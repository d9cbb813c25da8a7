/*
 * Value holder whose only state is the value source passed to its constructor.
 */
package unnamed;

public final class GenericValueHolder<T> extends AbstractValueHolder<T> {
    public final ValueSource<T> source;


    public GenericValueHolder(ValueSource<T> source) {
        super();
        this.source = source;
    }

}
