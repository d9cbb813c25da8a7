/*
 * Draws four dots that fade and flip in turn around the centre of a square. onCreateChild staggers
 * the dots' start times, onBoundsChange gives every dot the top-left quarter with its pivot at
 * that quarter's inner corner, and drawChild rotates the canvas so each dot sits at its own angle.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.view.animation.LinearInterpolator;

public class DotsSpinnerDrawable extends ChildrenDrawable {

  @Override
  public void drawChild(Canvas canvas) {
    final Rect bounds = clipSquare(getBounds());
    for (int i = 0; i < getChildCount(); i++) {
      // Saving and restoring keeps each rotation to one child; without it the angles would add up.
      int count = canvas.save();
      // The angles are 45, 135, 225 and 315 degrees for i = 0 to 3.
      canvas.rotate(45 + 90 * i, bounds.centerX(), bounds.centerY());
      getChildAt(i).draw(canvas);
      canvas.restoreToCount(count);
    }
  }

  @Override
  public void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    final Rect bounds2 = clipSquare(bounds);
    int length = Math.min(bounds2.width(), bounds2.height());
    // For a 100 px square at (0,0), each child gets (0,0)-(51,51) and pivot (51,51).
    int width = bounds2.left + length / 2 + 1;
    int height = bounds2.top + length / 2 + 1;
    for (int i = 0; i < getChildCount(); i++) {
      ChildDrawable drawable = getChildAt(i);
      drawable.setDrawBounds(bounds2.left, bounds2.top, width, height);
      drawable.setPivotX(drawable.getDrawBounds().right);
      drawable.setPivotY(drawable.getDrawBounds().bottom);
    }
  }

  @Override
  public ChildDrawable[] onCreateChild() {
    DotDrawable[] children = new DotDrawable[4];
    for (int i = 0; i < 4; i++) {
      children[i] = new DotDrawable();
      // The delays are 0, 300, 600 and 900 ms; below N they become -1200, -900, -600 and -300.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        children[i].setAnimationDelay(i * 300);
      } else {
        children[i].setAnimationDelay(i * 300 - 1200);
      }
    }
    return children;
  }

  public class DotDrawable extends AnimatedChildDrawable{
    public DotDrawable() {
      setAlpha(0);
      setRotateX(-180);
    }

    @Override
    public ValueAnimator onCreateAnimation() {
      // Over 2400 ms the dot fades in and turns upright on X between 240 and 600 ms, holds, then
      // fades out while turning 180 degrees on Y between 1800 and 2160 ms.
      final float[] fractions = {0, 0.1f, 0.25f, 0.75f, 0.9f, 1};
      return new AnimatorBuilder(this)
          .alpha(fractions, 0, 0, 255, 255, 0, 0)
          .rotateX(fractions, -180, -180, 0, 0, 0, 0)
          .rotateY(fractions, 0, 0, 0, 0, 180, 180)
          .duration(2400)
          .interpolator(new LinearInterpolator())
          .build();
    }
  }
}
