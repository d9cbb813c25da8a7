/*
 * Plain loading dialog built from loading_view. It cannot be cancelled by the framework, and its
 * title text view shows loadingInfo or an empty string. LoadingViewFactory creates it for
 * CommonBaseDialogFragment's LoadingView entry. The back key listener is installed again on every
 * resume.
 */
package co.solvaza.library.views.customs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import co.solvaza.rokuremote.R;
import co.solvaza.library.views.base.CommonBaseDialogFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.BackKeyListener;

public final class LoadingView extends CommonBaseDialogFragment {
    public static final int DEFAULT_CODE = 0;
    public String loadingInfo;
    public Function0<Unit> dismissCallback;
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    @Override
    public int getLayoutResourceId() {
        return R.layout.loading_view;
    }

    public final void setOnDismissPressed(Function0<Unit> dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    /**
     * The text is applied only in setupView, so it must be set before the view is created; later
     * calls do not change what is shown.
     */
    public final void setLoadingInfo(String loadingInfo) {
        this.loadingInfo = loadingInfo;
    }

    @Override
    public void setupView(ViewDataBinding binding, Bundle savedInstanceState) {
        setCancelable(false);
        // A null loadingInfo sets the title to "" instead of keeping any text from the layout.
        if (this.loadingInfo != null) {
            ((AppCompatTextView) _$_findCachedViewById(R.id.loadingTitleTextView)).setText(this.loadingInfo);
        } else {
            ((AppCompatTextView) _$_findCachedViewById(R.id.loadingTitleTextView)).setText("");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // getDialog returns null when the fragment is not shown as a dialog, and in that case no
        // listener is set.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnKeyListener(new BackKeyListener(this));
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    /**
     * Checks the cache, then the root view. Returns null when there is no view, and does not cache
     * misses.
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
}
