/*
 * Creates a new StringBuilder that already holds the single given character.
 */
package unnamed;

public final class StringBuilders {
    public static StringBuilder createBuilder(char c) {
        StringBuilder sb = new StringBuilder();
        sb.append(c);
        return sb;
    }
}
