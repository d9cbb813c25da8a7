/*
 * Loading dialog that posts two timers on its root layout during setup. After timeShowButtonClose
 * seconds, it runs LoadingDialogRunnable with argument 1; after timeoutDismissDS seconds, it runs
 * dismissRunnable. The close button, back key and dismiss events each go to their own listener.
 * dismissDialog finds the dialog shown under TAG, cancels the pending timeout, reports to
 * dismissCallback, and dismisses the dialog when asked to.
 */
package co.solvaza.library.views.customs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import co.solvaza.rokuremote.R;
import co.solvaza.library.views.BaseApplication;
import co.solvaza.library.views.base.CommonBaseDialogFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.BackKeyListener;
import unnamed.CloseClickListener;
import unnamed.DismissListener;
import unnamed.LoadingDialogRunnable;

public final class LoadingDSDialog extends CommonBaseDialogFragment {
    public static final Companion Companion = new Companion(null);
    public static final String TAG;
    /**
     * Kept in a field so that dismissDialog can remove this same posted instance, since
     * removeCallbacks only matches the object that was posted.
     */
    public final Runnable dismissRunnable = new LoadingDialogRunnable(this, 0);
    /**
     * Receives the negation of dismissDialog's argument. For example, dismissDialog(true) calls it
     * with false and then dismisses; dismissDialog(false) calls it with true and leaves the dialog
     * up.
     */
    public Function1<? super Boolean, Unit> dismissCallback;
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    public final void setOnDismissPressed(Function1<? super Boolean, Unit> dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    public final void dismissDialog(boolean dismiss) {
        try {
            FragmentActivity it = getActivity();
            if (it != null) {
                // The lookup uses the activity's support FragmentManager, so the dialog must have
                // been shown with TAG. If none is found, the method returns without calling the
                // callback. The fragment found here, not necessarily this instance, is the one
                // dismissed.
                Fragment loadingDialogStore = it.getSupportFragmentManager().findFragmentByTag(TAG);
                if (loadingDialogStore == null) {
                    return;
                }
                FragmentActivity lastCallActivity = (FragmentActivity) it;
                // When the activity is finishing or destroyed, nothing happens, and the callback
                // is not called either.
                if (!lastCallActivity.isDestroyed() && !lastCallActivity.isFinishing()) {
                    RelativeLayout relativeLayout = (RelativeLayout) _$_findCachedViewById(R.id.layout_root);
                    if (relativeLayout != null) {
                        relativeLayout.removeCallbacks(this.dismissRunnable);
                    }
                    Function1<? super Boolean, Unit> function1 = this.dismissCallback;
                    if (function1 != null) {
                        function1.invoke(Boolean.valueOf(!dismiss));
                    }
                    // dismissAllowingStateLoss avoids an IllegalStateException if the activity
                    // state was already saved.
                    if (dismiss) {
                        ((LoadingDSDialog) loadingDialogStore).dismissAllowingStateLoss();
                    }
                }
            }
        } catch (Exception e) {
            // Errors are printed rather than rethrown, including a ClassCastException if another
            // fragment holds TAG.
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.loading_view_ds;
    }

    @Override
    public void setupView(ViewDataBinding binding, Bundle savedInstanceState) {
        try {
            RelativeLayout relativeLayout = (RelativeLayout) _$_findCachedViewById(R.id.layout_root);
            if (relativeLayout != null) {
                // The delays are settings in seconds scaled to milliseconds; for example, 5 gives
                // 5000 ms. Neither timer is posted if layout_root is not found.
                relativeLayout.postDelayed(new LoadingDialogRunnable(this, 1), BaseApplication.Companion.getInstance().timeShowButtonClose() * 1000L);
                relativeLayout.postDelayed(this.dismissRunnable, BaseApplication.Companion.getInstance().timeoutDismissDS() * 1000L);
            }
            // Back presses and outside touches do not close the dialog; the back key is handled by
            // BackKeyListener instead.
            setCancelable(false);
            ImageView imageView = (ImageView) _$_findCachedViewById(R.id.btn_close);
            if (imageView != null) {
                imageView.setOnClickListener(new CloseClickListener(this));
            }
            Dialog dialog = getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(R.drawable.bg_layout_ds);
                }
                dialog.setOnKeyListener(new BackKeyListener(this));
                dialog.setOnDismissListener(new DismissListener(this));
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    /**
     * Checks the cache, then the fragment's root view. Returns null before the view exists or
     * after it is gone, and does not cache misses, so later calls try again.
     */
    public View _$_findCachedViewById(int i) {
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        if (findViewById == null) {
            return findViewById;
        }
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
        }

        public final String getTAG() {
            return TAG;
        }
    }

    static {
        // dismissDialog looks the dialog up by this tag, so callers must show it with the same
        // string.
        TAG = "LoadingDSDialog";
    }
}
