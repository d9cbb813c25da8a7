/*
 * Fragment that inflates the onboarding container layout and does no view setup of its own. It
 * declares a lazily resolved OnBoardingViewModel, whose store, creation extras and factory all
 * come from the hosting activity through three small function objects. Views looked up by id are
 * kept in a map cache that is emptied when the view is destroyed.
 */
package co.solvaza.rokuremote.views.onboarding.onboard;

import co.solvaza.rokuremote.R;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;

import co.solvaza.library.views.base.CommonBaseFragment;
import co.solvaza.rokuremote.views.onboarding.OnBoardingViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import unnamed.Reflection;

public final class OnBoardContainerFragment extends CommonBaseFragment {
    /**
     * Maps a view id to the view found under getView(). It holds only successful lookups.
     */
    public Map<Integer, View> viewCache;
    // View model shared with the hosting activity.
    public final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(OnBoardingViewModel.class),
            new OnBoardContainerFragmentViewModelStore(this),
            new OnBoardContainerFragmentCreationExtras(null, this),
            new OnBoardContainerFragmentViewModelFactory(this));

    public OnBoardContainerFragment() {
        super();
        viewCache = new LinkedHashMap<>();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        viewCache.clear();
    }

    /**
     * Checks the cache first. On a miss it searches the current root view and caches only a
     * non-null hit. Before the view exists or after it is destroyed, it returns null and caches
     * nothing.
     */
    @Override
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    cache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_onboard_container;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the superclass tear-down keeps views from the destroyed hierarchy from
        // being returned for a later view.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void setupView(ViewDataBinding binding, Bundle savedInstanceState) {
    }
}
