/*
 * Exception subclass whose only addition is a message constructor that forwards to BaseException.
 */
package unnamed;

public class NamedException extends BaseException {

  /** UID for serialization. */
  private static final long serialVersionUID = 814586927989932284L;

  public NamedException(final String error) {
    super(error);
  }

}
