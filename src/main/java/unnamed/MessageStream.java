/*
 * Callbacks for readiness and for a producer of message input streams.
 */
package unnamed;

import java.io.InputStream;

public interface MessageStream {
    void onReady();

    void messagesAvailable(Message producer);

    public interface Message {
        InputStream next();
    }
}
