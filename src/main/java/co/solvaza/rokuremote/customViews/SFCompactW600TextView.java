/*
 * Text view that tries to load the semibold font resource at construction and apply it with font
 * padding turned off. Null context or attributes still throw, since those checks sit outside the
 * try.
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

public class SFCompactW600TextView extends AppCompatTextView {
    public SFCompactW600TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        new LinkedHashMap<>();

        try {
            Typeface tf = ResourcesCompat.getFont(context, R.font.sf_pro_semibold);
            this.setTypeface(tf);
            this.setIncludeFontPadding(false);
        } catch (Exception ex) {
            ex.fillInStackTrace();
        }
    }
}
