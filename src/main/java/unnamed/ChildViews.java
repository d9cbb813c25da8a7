package unnamed;

import android.view.View;

/** Lost name of androidx.viewbinding.ViewBindings, kept so the binding classes stay as written. */
public final class ChildViews {
    private ChildViews() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
