/*
 * Shared zero-argument factory that creates a new LoadingView on each invoke;
 * CommonBaseDialogFragment.onCreate registers it as the creator for its LoadingView entry.
 */
package co.solvaza.library.views.base;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import co.solvaza.library.views.customs.LoadingView;

public final class LoadingViewFactory extends Lambda<Fragment> implements Function0<Fragment> {
    public static final LoadingViewFactory INSTANCE = new LoadingViewFactory();

    public LoadingViewFactory() {
        super(0);
    }

    @Override
    public final Fragment invoke() {
        return new LoadingView();
    }
}
