package co.solvaza.rokuremote.customViews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Text view that sets a fixed font resource at inflation time.
 */
public class SFCompactW400TextView extends AppCompatTextView {
    public SFCompactW400TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        new LinkedHashMap<>();
        Typeface tf = ResourcesCompat.getFont(context, 2131296260);
        this.setTypeface(tf);
        // Drops the extra top and bottom font padding, so the text box sits tighter around the
        // glyphs.
        this.setIncludeFontPadding(false);
    }
}
