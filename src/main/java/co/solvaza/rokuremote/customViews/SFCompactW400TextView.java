/*
 * Text view that loads the regular-weight font resource when it is constructed and applies it,
 * with the extra top and bottom font padding turned off. Both constructor arguments must be
 * non-null, so the view fits layout inflation where attributes are supplied.
 */
package co.solvaza.rokuremote.customViews;

import co.solvaza.rokuremote.R;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public class SFCompactW400TextView extends AppCompatTextView {
    public SFCompactW400TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        new LinkedHashMap<>();
        Typeface tf = ResourcesCompat.getFont(context, R.font.sf_pro_regular);
        this.setTypeface(tf);
        this.setIncludeFontPadding(false);
    }
}
