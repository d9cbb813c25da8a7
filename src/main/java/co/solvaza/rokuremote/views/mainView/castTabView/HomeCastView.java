/*
 * Shows the cast home screen with photo, video and music entries. Each entry is a RippleView whose
 * completion listener receives its own index: 0, 1 and 2. Setup asks the activity-wide
 * MainActivityViewModel to show the header. That view model comes from the host activity's store,
 * extras and factory, so this fragment shares the instance the activity and its other fragments
 * use. Injected members are filled by Hilt_HomeCastView during attach, and view lookups go through
 * a cache cleared with the view.
 */
package co.solvaza.rokuremote.views.mainView.castTabView;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavOptions;

import co.solvaza.rokuremote.R;
import co.solvaza.rokuremote.database.MySharePreference;
import co.solvaza.rokuremote.views.mainView.mainActivity.MainActivityViewModel;

import com.andexert.library.RippleView;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;

import unnamed.AdsManager;
import unnamed.BillingManager;
import unnamed.Intrinsics;
import unnamed.Reflection;
import unnamed.RemoteConfig2;
import unnamed.RippleCompleteListener;

public final class HomeCastView extends Hilt_HomeCastView {
    public static final int DEFAULT_FLAGS;
    public final Lazy viewModelLazy$delegate;
    public AdsManager adsManager;
    public RemoteConfig2 appManager;
    public MySharePreference mySharePreference;
    public BillingManager billingClientManager;
    public Map<Integer, View> views = new LinkedHashMap<>();

    static {
        DEFAULT_FLAGS = 0;
    }

    public HomeCastView() {
        super();
        // With the activity's store, extras and factory, the lazy resolves the activity-scoped
        // MainActivityViewModel instead of a fragment-scoped copy.
        this.viewModelLazy$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainActivityViewModel.class), new ViewModelStoreProvider(this), new CreationExtrasProvider(null, this), new ViewModelFactoryProvider(this));
    }

    public final MainActivityViewModel getActivityViewModel() {
        return (MainActivityViewModel)this.viewModelLazy$delegate.getValue();
    }

    /**
     * Throws if read before the field is set, such as before attach injection.
     */
    public final AdsManager getAdsManager() {
        AdsManager manager = this.adsManager;
        if (manager != null) {
            return manager;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adsManager");
            return null;
        }
    }

    public final NavOptions createNavOptions() {
        // Forward navigation slides in from the right and out to the left, and popping reverses
        // both directions.
        NavOptions options = (new NavOptions.Builder()).setEnterAnim(R.anim.slide_in_right).setExitAnim(R.anim.slide_out_left).setPopEnterAnim(R.anim.slide_in_left).setPopExitAnim(R.anim.slide_out_right).build();
        return options;
    }

    @Override
    public void setupView(ViewDataBinding binding, Bundle savedInstanceState) {
        // postValue delivers on the main thread later, so observers see the header flag after this
        // call returns.
        this.getActivityViewModel().isShowHeader().postValue(true);
        ((RippleView)this._$_findCachedViewById(R.id.photoItem)).setOnRippleCompleteListener(new RippleCompleteListener(this, 0));
        ((RippleView)this._$_findCachedViewById(R.id.videoItem)).setOnRippleCompleteListener(new RippleCompleteListener(this, 1));
        ((RippleView)this._$_findCachedViewById(R.id.musicItem)).setOnRippleCompleteListener(new RippleCompleteListener(this, 2));
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this.views.clear();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> cache = this.views;
        // A miss looks the id up in the current root, caching only hits, and returns null while
        // there is no view.
        View view = cache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            if (view == null) {
                return null;
            }

            cache.put(id, view);
        }

        return view;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.home_cast_view;
    }

    @Override
    public void onDestroyView() {
        // Cleared after the view is destroyed so a later view does not get stale cached children.
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }
}
