/*
 * Loading indicator made of nine dots laid out on a three-by-three grid inside a square.
 * onCreateChild builds the dots with staggered delays, onBoundsChange places them whenever the
 * bounds change, and each dot runs its own scale animation.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;

public class LoadingDotsDrawable extends ChildrenDrawable {
  @Override
  public void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);

    Rect drawBounds = clipSquare(bounds);
    // At 0.33, a 100-pixel square gives 33-pixel cells, so the three cells in a row cover 99
    // pixels.
    int w = (int) (drawBounds.width() * 0.33f);
    int h = (int) (drawBounds.height() * 0.33f);

    for (int i = 0; i < getChildCount(); ++i) {
      // Children fill the rows from left to right, so index 5 lands in column 2 of row 1.
      int x = i % 3;
      int y = i / 3;
      int left = drawBounds.left + (x * w);
      int top = drawBounds.top + (y * h);
      int right = left + w;
      int bottom = top + h;

      getChildAt(i).setDrawBounds(left, top, right, bottom);
    }
  }

  @Override
  public ChildDrawable[] onCreateChild() {
    // The delays are listed in row order, and the bottom-left cell (index 6) starts first at 0
    // while the top-right cell (index 2) starts last at 400.
    int[] animDelays = {200, 300, 400, 100, 200, 300, 0, 100, 200};
    DotChild[] children = new DotChild[9];

    for (int i = 0; i < children.length; ++i) {
      children[i] = new DotChild();
      children[i].setAnimationDelay(animDelays[i]);
    }

    return children;
  }

  public class DotChild extends AnimatedChildDrawable {
    @Override
    public ValueAnimator onCreateAnimation() {
      float stopA = 0.35f;
      float stopB = 0.7f;
      float[] fractions = {0, stopA, stopB, 1f};

      return new AnimatorBuilder(this)
              .scale(fractions, 1f, 0f, 1f, 1f)
              .duration(1300L)
              .easeInOut(fractions)
              .build();
    }
  }
}
