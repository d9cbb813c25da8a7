/*
 * Appends a long, then a string, to the given builder, which keeps them, and returns its whole
 * text; for example, "n=", 5 and ";" give "n=5;".
 */
package unnamed;

public final class StringAppendHelper {

    public static String appendLongAndString(StringBuilder builder, long longValue, String string) {
        builder.append(longValue);
        builder.append(string);
        return builder.toString();
    }
}
