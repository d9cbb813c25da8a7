/*
 * Produces a Shape of type T from a given substitution context.
 */
package unnamed;

public interface ValueSubstitutor<T extends Shape> {
    T substitute(SubstituteContext substituteContext);
}
