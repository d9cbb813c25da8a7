/*
 * Turns strings into bytes, either as ASCII or in a named charset, after checking that the
 * arguments are present.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class StringEncoding {
    public static byte[] getAsciiBytes(final String data) {
        Args.notNull(data, "Input");
        return data.getBytes(Charsets.ASCII);
    }

    public static byte[] getBytes(final String data, final String charset) {
        Args.notNull(data, "Input");
        Args.notEmpty(charset, "Charset");
        try {
            return data.getBytes(charset);
        } catch (final UnsupportedEncodingException ex) {
            return data.getBytes();
        }
    }
}
