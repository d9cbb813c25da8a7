/*
 * Edit field that keeps the caret pinned to the end of its text: any selection or caret placed
 * elsewhere is replaced with an empty selection at the end.
 */
package co.solvaza.rokuremote.customViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

public class MyAppCompatEditText extends AppCompatEditText {
    public MyAppCompatEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        CharSequence text = this.getText();

        // With null text the check is skipped and the change goes straight to super; rejected
        // positions return before super sees them.
        if (text != null) {
            if (selStart != text.length() || selEnd != text.length()) {
                this.setSelection(text.length(), text.length());
                return;
            }
        }

        super.onSelectionChanged(selStart, selEnd);
    }
}
