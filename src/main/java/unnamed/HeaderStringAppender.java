/*
 * Writes each key-value pair it receives into a shared builder as one header line, "key: value"
 * ending in CRLF.
 */
package unnamed;

import java.util.function.BiConsumer;

public final class HeaderStringAppender implements BiConsumer<String, String> {
    public final StringBuilder builder;

    public HeaderStringAppender(StringBuilder builder) {
        super();
        this.builder = builder;
    }

    @Override
    public final void accept(String key, String value) {
        this.builder.append(key + ": " + value + "\r\n");
    }
}
