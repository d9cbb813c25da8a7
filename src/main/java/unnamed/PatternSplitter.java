/*
 * Splits text on a regular expression, a comma by default, and trims whitespace from each piece.
 */
package unnamed;

import java.util.regex.Pattern;

public class PatternSplitter implements StringTransform<String[]> {

    public final Pattern pattern;

    public PatternSplitter() {
        this(",");
    }

    public PatternSplitter(String regex) {
        pattern = Pattern.compile(regex);
    }

    @Override
    public String[] read(String source) {
        // Pattern.split drops trailing empty pieces, so "a,b," gives two, while an empty source
        // gives one empty piece.
        String[] result = pattern.split(source);
        for (int i = 0; i < result.length; i++) {
            if (result[i] != null) {
                result[i] = result[i].trim();
            }
        }
        return result;
    }
}
