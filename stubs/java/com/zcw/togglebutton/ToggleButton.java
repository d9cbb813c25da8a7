// Stand-in for com.zcw.togglebutton.ToggleButton (zcweng/ToggleButton), a library not served by
// Maven Central: a plain switch view with only the members the app calls.
package com.zcw.togglebutton;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class ToggleButton extends View {
    public interface OnToggleChanged {
        void onToggle(boolean on);
    }

    private boolean toggleOn;
    private OnToggleChanged listener;

    public ToggleButton(Context context) {
        this(context, null);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> toggle());
        takeEffect();
    }

    /** Flips the state and tells the listener, as a tap does. */
    public void toggle() {
        toggle(true);
    }

    /** Flips the state and tells the listener; animate only matters for the real drawing. */
    public void toggle(boolean animate) {
        toggleOn = !toggleOn;
        takeEffect();
        if (listener != null) {
            listener.onToggle(toggleOn);
        }
    }

    public void setToggleOn() {
        toggleOn = true;
        takeEffect();
    }

    public void setToggleOff() {
        toggleOn = false;
        takeEffect();
    }

    public boolean isToggleOn() {
        return toggleOn;
    }

    public void setOnToggleChanged(OnToggleChanged onToggleChanged) {
        listener = onToggleChanged;
    }

    private void takeEffect() {
        setBackgroundColor(toggleOn ? Color.rgb(0x4c, 0xd9, 0x64) : Color.rgb(0xb0, 0xb0, 0xb0));
    }
}
