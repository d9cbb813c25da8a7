/*
 * Concrete subclass of AbstractBase that adds no members of its own.
 */
package unnamed;

public class DefaultBase extends AbstractBase {
}
