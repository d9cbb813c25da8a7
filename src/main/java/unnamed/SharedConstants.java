/*
 * Holds shared boxed numbers, points, a color filter and an empty array as interface fields, which
 * are implicitly public, static and final.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PointF;

public interface SharedConstants {
    static Integer ONE = 1;

    static Integer TWO = 2;
    static Integer THREE = 3;
    static Integer FOUR = 4;
    /**
     * The references are final but each PointF is mutable, so code that sets x or y on one changes
     * it for every user.
     */
    static PointF POINT_A = new PointF();
    static PointF POINT_B = new PointF();
    static PointF POINT_C = new PointF();
    static PointF POINT_D = new PointF();
    static Float ZERO_FLOAT = 0.0f;
    static PointF POINT_E = new PointF();
    static PointHolder POINT_HOLDER = new PointHolder();
    static Float ONE_FLOAT = 1.0f;
    /**
     * Initialized in declaration order, ZERO_FLOAT_COPY and ZERO_FLOAT_ALIAS refer to the same
     * Float object as ZERO_FLOAT.
     */
    static Float ZERO_FLOAT_COPY = ZERO_FLOAT;
    static Float ZERO_FLOAT_ALIAS = ZERO_FLOAT_COPY;
    static Float TWO_FLOAT = 2.0f;
    static Float THREE_FLOAT = 3.0f;
    static Float FOUR_FLOAT = 4.0f;
    static Float FIVE_FLOAT = 5.0f;
    static Float SIX_FLOAT = 6.0f;
    static Float SEVEN_FLOAT = 7.0f;
    static Float EIGHT_FLOAT = 8.0f;
    static Float NINE_FLOAT = 9.0f;
    static Float TEN_FLOAT = 10.0f;
    static Float ELEVEN_FLOAT = 11.0f;
    static Float TWELVE_FLOAT = 12.0f;
    static Float TWELVE_POINT_ONE_FLOAT = 12.1f;
    static Float THIRTEEN_FLOAT = 13.0f;
    static Float FOURTEEN_FLOAT = 14.0f;
    static ColorFilter EMPTY_COLOR_FILTER = new ColorFilter();
    /**
     * A zero-length array holds no elements, so one instance can be shared.
     */
    static Integer[] EMPTY_INTEGER_ARRAY = new Integer[0];
}
