/*
 * Float helper: computeRemainder returns divisorScale minus dividend times divisor over
 * dividendScale, so inputs 2, 3, 6, 5 give 4.
 */
package unnamed;

public final class FloatMath {

  public static float computeRemainder(float dividend, float divisor, float dividendScale, float divisorScale) {
    return divisorScale - ((dividend * divisor) / dividendScale);
  }
}
