/*
 * Appends two strings to builder, copies the builder's whole text into buffer, and returns a fresh
 * builder holding only next.
 */
package unnamed;

public final class StringBuilders2
{
  public static StringBuilder appendBoth(StringBuilder builder, String first, String second, StringBuffer buffer, String next)
  {
    builder.append(first);
    builder.append(second);
    buffer.append(builder.toString());
    return new StringBuilder().append(next);
  }
}
