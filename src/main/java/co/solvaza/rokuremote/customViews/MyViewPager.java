/*
 * ViewPager whose swipe paging can be switched off at run time. When pagingEnabled is false, both
 * touch methods return false without calling super, so the pager neither handles nor intercepts
 * touches and they stay with its children.
 */
package co.solvaza.rokuremote.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class MyViewPager extends ViewPager {
    public boolean pagingEnabled;

    public final void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

    public boolean onTouchEvent(MotionEvent ev) {
        return this.pagingEnabled && super.onTouchEvent(ev);
    }

    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return this.pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        new LinkedHashMap<>();
        // Paging starts enabled until setPagingEnabled or a direct write to the public field
        // changes it.
        this.pagingEnabled = true;
    }
}
