/*
 * Base dialog fragment that, on each start, sizes and styles its dialog window and keeps a view
 * cache that is cleared when the view is destroyed. The full-screen choice comes from the
 * constructor. The no-argument constructor passes mask 1, so it ends up with fullScreen2 = true.
 */
package co.solvaza.rokuremote.base;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import co.solvaza.library.views.base.CommonBaseDialogFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.AppUtils;
import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;

public abstract class BaseDialogFragment extends CommonBaseDialogFragment {

    /**
     * Set once by the constructor; isFullScreen reports it to the base class.
     */
    public final boolean fullScreen2;

    public Map<Integer, View> viewCache;

    public BaseDialogFragment() {
        // Mask 1 sets bit 0, so the false passed here is ignored and fullScreen becomes true.
        this(false, 1, null);
    }

    @Override
    public boolean isFullScreen() {

        return this.fullScreen2;
    }

    @Override
    public void onStart() {

        super.onStart();
        // getDialog can return null, for example when the fragment is not shown as a dialog, so
        // setup is skipped in that case.
        Dialog d = this.getDialog();
        if (d != null) {
            setUpDialog(d);
        }

    }

    public void setUpDialog(Dialog dialog) {

        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Window window = dialog.getWindow();
        if(window != null) {
            // Dimming is set to 0.6 of full black behind the dialog; flag 2 is
            // WindowManager.LayoutParams.FLAG_DIM_BEHIND, which turns that dimming on.
            window.setDimAmount(0.6F);
            window.addFlags(2);
            // Orientation 2 is landscape. For example, a landscape width of 800 dp gives 560 dp,
            // and a portrait width of 400 dp gives 340 dp, before conversion to pixels.
            int width = this.getResources().getConfiguration().orientation == 2 ? ((int)(this.getResources().getConfiguration().screenWidthDp * 0.7D)) :
                    ((int)(this.getResources().getConfiguration().screenWidthDp * 0.85D));
            // A height of -2 is WRAP_CONTENT; a transparent background lets the dialog layout draw
            // its own shape.
            window.setLayout(AppUtils.dpToPx(width), -2);
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    public BaseDialogFragment(boolean fullScreen) {
        super();
        this.viewCache = new LinkedHashMap<>();
        this.fullScreen2 = fullScreen;
    }

    // Default-argument constructor: bit 0 of mask means fullScreen was omitted and defaults to true.
    public BaseDialogFragment(boolean fullScreen, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? true : fullScreen);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this.viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }
}
