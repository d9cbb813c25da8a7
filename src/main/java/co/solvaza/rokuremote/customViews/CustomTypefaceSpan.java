/*
 * Swaps in a fixed typeface for the spanned text at both draw and measure time, so measured widths
 * match the drawn glyphs. Any style the old typeface had that the new one lacks is imitated with
 * fake bold or a skew.
 */
package co.solvaza.rokuremote.customViews;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan {
   public final Typeface typeface;

   public CustomTypefaceSpan(String family, Typeface type) {
      super(family);
      this.typeface = type;
   }

   @Override
   public void updateDrawState(TextPaint ds) {
      applyTypefaceStyle(ds, this.typeface);
   }

   @Override
   public void updateMeasureState(TextPaint paint) {
      applyTypefaceStyle(paint, this.typeface);
   }

   public static void applyTypefaceStyle(Paint paint, Typeface typeface) {
      Typeface oldTypeface = paint.getTypeface();
      int oldStyle = oldTypeface == null ? 0 : oldTypeface.getStyle();
      // Example: an old BOLD_ITALIC (3) and a new BOLD (1) give 3 & ~1 = 2, so only italic is
      // faked, with a -0.25 skew.
      int fake = oldStyle & ~typeface.getStyle();
      if ((fake & Typeface.BOLD) != 0) {
         paint.setFakeBoldText(true);
      }
      if ((fake & Typeface.ITALIC) != 0) {
         paint.setTextSkewX(-0.25F);
      }
      paint.setTypeface(typeface);
   }
}
