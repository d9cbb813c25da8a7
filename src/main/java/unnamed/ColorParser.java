/*
 * Reads a color as three or four numbers, optionally wrapped in an array, and packs them into an
 * ARGB int.
 */
package unnamed;

import android.graphics.Color;

import java.io.IOException;

public class ColorParser implements ValueParser<Integer> {
  public static final ColorParser INSTANCE = new ColorParser();

  @Override
  public Integer parse(JsonReader2 reader, float scale) throws IOException {
    final boolean isArray = reader.peek() == JsonReader2.Token.BEGIN_ARRAY;
    if (isArray) {
      reader.beginArray();
    }
    double r = reader.nextDouble();
    double g = reader.nextDouble();
    double b = reader.nextDouble();

    double a = 1;
    if (reader.peek() == JsonReader2.Token.NUMBER) {
      a = reader.nextDouble();
    }
    if (isArray) {
      reader.endArray();
    }
    // Channels are scaled to 0–255 only when r, g and b are all at most 1, so [0.5, 0.2, 1] gives
    // argb(255, 127, 51, 255).
    if (r <= 1 && g <= 1 && b <= 1) {
      r *= 255;
      g *= 255;
      b *= 255;
      if (a <= 1) {
        a *= 255;
      }
    }
    return Color.argb((int) a, (int) r, (int) g, (int) b);
  }
}
