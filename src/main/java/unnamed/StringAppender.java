/*
 * Appends four strings to the builder in argument order; a null argument appends the text null.
 */
package unnamed;

public final class StringAppender {

    public static void appendAll(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }
}
