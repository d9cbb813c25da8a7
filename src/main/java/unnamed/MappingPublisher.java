/*
 * Base for Observable types that keep an upstream source whose element type may differ.
 */
package unnamed;

public abstract class MappingPublisher<T, U> extends Observable<U> {

  public final ObservableSource<T> source;

  public MappingPublisher(ObservableSource<T> source) {
    this.source = source;
  }
}
