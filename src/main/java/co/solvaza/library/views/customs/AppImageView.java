/*
 * Image view that, when inflated from XML, reads its initColor attribute and applies it through
 * JsonHelper.changeColor. When the attribute is absent, it falls back to the transparent color
 * resource.
 */
package co.solvaza.library.views.customs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import co.solvaza.rokuremote.R;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import unnamed.JsonHelper;

public final class AppImageView extends AppCompatImageView {
    public AppImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        new LinkedHashMap<>();
        // attrs is null when the view is built in code, and in that case no color is applied.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AppImageView, 0, 0);
            Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr…eView, 0, 0\n            )");
            try {
                JsonHelper.changeColor(this, context, typedArray.getColor(R.styleable.AppImageView_initColor, JsonHelper.getColorRessource(context, R.color.transparent)), false);
            } finally {
                // Recycling in finally returns the TypedArray even if changeColor throws.
                typedArray.recycle();
            }
        }
    }
}
