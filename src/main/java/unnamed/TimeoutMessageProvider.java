/*
 * Extends DelaySupport with a method that builds a message for a given timeout value.
 */
package unnamed;

public interface TimeoutMessageProvider extends DelaySupport {
    String timeoutMessage_LRDsOJo(long timeout);
}
