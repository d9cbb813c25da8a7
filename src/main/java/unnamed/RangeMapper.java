/*
 * Rescales a value linearly between ranges, e.g. 5 in [0,10] mapped to [100,200] gives 150.
 */
package unnamed;

public class RangeMapper {
    public static double mapValueFromRangeToRange(
            double value,
            double fromLow,
            double fromHigh,
            double toLow,
            double toHigh
    ) {
        return (value - fromLow) / (fromHigh - fromLow) * (toHigh - toLow) + toLow;
    }
}
