/*
 * An IOException subtype built from a message alone, with no cause.
 */
package unnamed;

import java.io.IOException;

public class ParseFailureException extends IOException {
	private static final long serialVersionUID = 2158560246948994524L;

	public ParseFailureException(String message) {
		super(message);
	}
}
