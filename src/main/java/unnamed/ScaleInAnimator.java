/*
 * Builds a one-second eased value animation that scales from 0 to 1 while driving alpha between
 * 255 and 0.
 */
package unnamed;

import android.animation.ValueAnimator;

public class ScaleInAnimator extends BaseAnimator {

    public ScaleInAnimator() {
        // Starts at scale zero, so the first frame grows from nothing.
        setScale(0f);
    }

    @Override public ValueAnimator onCreateAnimation() {
        float[] value = {0, 1};
        return new AnimatorBuilder(this).scale(value, 0f, 1f)
                .alpha(value, 255, 0)
                .duration(1000L)
                .easeInOut(value)
                .build();
    }
}
