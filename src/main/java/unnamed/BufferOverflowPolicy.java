/*
 * Five overflow policies; ordinals follow declaration order, with MISSING at zero.
 */
package unnamed;

public enum BufferOverflowPolicy {
    MISSING,
    ERROR,
    BUFFER,
    DROP,
    LATEST;

    BufferOverflowPolicy() {
    }
}
