package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.Locale;

/**
 * Prints a value as text to a {@link StringBuffer} or a {@link Writer}.
 */
public interface n30 {

    /**
     * Returns an estimate of the number of characters required to print.
     *
     * @return the estimated length of the printed text
     */
    int estimatePrintedLength();

    /**
     * Prints to the specified buffer.
     *
     * @param buf    the destination to format to
     * @param locale the locale to use for printing
     */
    void printTo(StringBuffer buf, long instant, op chrono,
                 int bucketIndex, r30 context, Locale locale);

    /**
     * Prints to the specified writer.
     *
     * @param out    the destination to format to
     * @param locale the locale to use for printing
     * @throws IOException if an error occurs
     */
    void printTo(Writer out, long instant, op chrono,
                 int bucketIndex, r30 context, Locale locale) throws IOException;

}
