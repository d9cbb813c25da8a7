/*
 * A NamedValue that exposes its ValueElement array; getElements may throw ValueParseException.
 */
package unnamed;

public interface ElementContainer extends NamedValue {
    ValueElement[] getElements() throws ValueParseException;
}
