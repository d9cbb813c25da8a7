/*
 * Lottie stroke layer whose paint cap, join, miter, opacity, width and dashes come from a
 * ShapeStroke through BaseLayer, while this class animates the stroke colour and an optional
 * colour filter. The colour animation is built from the stroke's colour and registered with the
 * layer model, and this layer listens to its updates. draw copies its current value into the paint
 * before BaseLayer draws. addValueCallback lets callers override the stroke colour or replace the
 * colour-filter animation at runtime.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

import androidx.annotation.Nullable;

public class StrokeLayer extends BaseLayer {
  public final AnimationContainer animatableContainer;
  public final BaseKeyframeAnimation<Integer, Integer> colorAnimation;
  @Nullable
  public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;
  public final boolean hidden;
  public final String name;

  public StrokeLayer(LottieDrawable lottieDrawable, AnimationContainer layerModel,
                     ShapeStroke strokeToCopy) {
    super(
        lottieDrawable,
        layerModel,
        strokeToCopy.getCapType().toPaintCap(),
        strokeToCopy.getJoinType().toPaintJoin(),
        strokeToCopy.getMiterLimit(), strokeToCopy.getOpacity(),
        strokeToCopy.getWidth(),
        strokeToCopy.getLineDashPattern(),
        strokeToCopy.getDashOffset());

    this.animatableContainer = layerModel;
    this.name = strokeToCopy.getName();
    hidden = strokeToCopy.isHidden();
    colorAnimation = strokeToCopy.getColor().createAnimation();
    // Listening here lets colour changes reach this layer, while adding it to the layer model ties
    // it to that model's animations.
    colorAnimation.addUpdateListener(this);
    layerModel.addAnimation(colorAnimation);
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
    super.addValueCallback(property, callback);
    // Properties are compared by identity, so only the exact LottieProperty constants match.
    if (property == LottieProperty.STROKE_COLOR) {
      colorAnimation.setValueCallback((LottieValueCallback<Integer>) callback);
    } else if (property == LottieProperty.COLOR_FILTER) {
      if (colorFilterAnimation != null) {
        // The previous filter animation is removed first so a replaced or cleared filter is no
        // longer held by the layer model.
        this.animatableContainer.removeAnimation(this.colorFilterAnimation);
      }

      if (callback == null) {
        colorFilterAnimation = null;
      } else {
        this.colorFilterAnimation = new ValueCallbackKeyframeAnimation<>((LottieValueCallback<ColorFilter>) callback);
        colorFilterAnimation.addUpdateListener(this);
        this.animatableContainer.addAnimation(colorFilterAnimation);
      }
    }
  }

  @Override
  public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    // Hidden strokes skip drawing entirely, including BaseLayer's draw.
    if (hidden) {
      return;
    }

    // The cast requires the colour animation to be an IntegerKeyframeAnimation; getIntValue reads
    // the current colour as an int.
    paint.setColor(((IntegerKeyframeAnimation) colorAnimation).getIntValue());
    if (colorFilterAnimation != null) {
      paint.setColorFilter(colorFilterAnimation.getValue());
    }

    super.draw(canvas, parentMatrix, parentAlpha);
  }
}
