/*
 * Appends an int and then a char to the builder and returns its whole contents; for example, a
 * builder holding "x" with 12 and ';' gives "x12;".
 */
package unnamed;

public final class StringBuilderUtil {
    public static String appendToString(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }
}
