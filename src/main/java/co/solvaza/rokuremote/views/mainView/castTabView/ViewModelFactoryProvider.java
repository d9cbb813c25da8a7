/*
 * Returns the host activity's default ViewModelProvider.Factory, so view models requested through
 * it are built as the activity would build them. requireActivity throws IllegalStateException when
 * the fragment is not attached, so invoke only after attach.
 */
package co.solvaza.rokuremote.views.mainView.castTabView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import unnamed.Function0;
import unnamed.Intrinsics;
import unnamed.Lambda;

public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment $this_viewModels;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factory = this.$this_viewModels.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}
