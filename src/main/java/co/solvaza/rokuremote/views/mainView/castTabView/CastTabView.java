/*
 * Hosts a nested navigation host inside the cast tab. onCreate registers NavHostFactory under the
 * key "BaseNavHostFragment". The lazy getter later reads the holder for that key and creates the
 * fragment when none exists or the existing one is being removed. setupView then places that
 * fragment into R.id.navHostFragment. onBackPress hands back presses to the first child of the nav
 * host and pops its back stack only when that child declines. The key must be registered before
 * getNavHostFragment is first called, or the lazy check throws.
 */
package co.solvaza.rokuremote.views.mainView.castTabView;

import co.solvaza.rokuremote.R;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.fragment.FragmentKt;

import co.solvaza.library.views.base.CommonBaseFragment;
import co.solvaza.rokuremote.base.BaseFragment;
import co.solvaza.rokuremote.base.BaseNavHostFragment;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import unnamed.AppUtils;
import unnamed.FragmentHolder;
import unnamed.Function0;
import unnamed.Intrinsics;

public final class CastTabView extends Hilt_CastTabView {
    /**
     * View lookup cache keyed by resource id, filled by _$_findCachedViewById and emptied in
     * onDestroyView so views from a destroyed hierarchy are not returned.
     */
    public Map<Integer, View> views = new LinkedHashMap<>();
    /**
     * A Kotlin Lazy runs its block once, so the recreate-on-removal logic applies only to the
     * first getNavHostFragment call; later calls return the cached fragment.
     */
    public final Lazy navHostLazy$delegate;

    public CastTabView() {
        super();
        // Resolves the maintained nav host fragment, recreating it when missing or being removed
        this.navHostLazy$delegate = LazyKt.lazy(new Function0<BaseNavHostFragment>() {
            @Override
            public final BaseNavHostFragment invoke() {
                FragmentHolder holder = (FragmentHolder) CastTabView.this.getMaintainFragmentList().get("BaseNavHostFragment");
                Fragment navHost = null;
                if (holder != null) {
                    if (holder.getFragment() == null) {
                        holder.setFragment((Fragment) holder.getCreator().invoke());
                    } else {
                        Fragment existing = holder.getFragment();
                        // A fragment that is being removed cannot be shown again, so a fresh one
                        // is built from the creator instead.
                        boolean isFinishing = existing != null && existing.isRemoving();

                        if (isFinishing) {
                            holder.setFragment((Fragment) holder.getCreator().invoke());
                        }
                    }

                    Fragment current = holder.getFragment();
                    // When the holder's fragment is not a BaseNavHostFragment, navHost stays null
                    // and the check below throws.
                    if (current instanceof BaseNavHostFragment) {
                        navHost = current;
                    }
                }

                // Throws when no holder was registered under the key, for example if this runs
                // before onCreate.
                Intrinsics.checkNotNull(navHost);
                return (BaseNavHostFragment) navHost;
            }
        });
    }

    public final BaseNavHostFragment getNavHostFragment() {
        return (BaseNavHostFragment) this.navHostLazy$delegate.getValue();
    }

    @Override
    public boolean onBackPress() {
        // Returning false when the host is not added or has no earlier entry lets the caller
        // handle the back press itself.
        if (this.getNavHostFragment().isAdded() && FragmentKt.findNavController(this.getNavHostFragment()).getPreviousBackStackEntry() != null) {
            List<Fragment> fragmentList = this.getNavHostFragment().getChildFragmentManager().getFragments();
            Intrinsics.checkNotNullExpressionValue(fragmentList, "navHostFragment.childFra\u2026               .fragments");
            // getOrNull yields null on an empty child list; then nothing is popped, yet the press
            // still counts as handled.
            Fragment firstFragment = CollectionsKt.getOrNull(fragmentList, 0);
            if (firstFragment != null) {
                CommonBaseFragment fragment = (BaseFragment) AppUtils.convert(firstFragment);
                if (fragment != null) {
                    // The visible child gets the first chance; the nav stack is popped only when
                    // its own onBackPress returns false.
                    if (!fragment.onBackPress()) {
                        FragmentKt.findNavController(this.getNavHostFragment()).popBackStack();
                    }
                }
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String key = "BaseNavHostFragment";
        Intrinsics.checkNotNullExpressionValue(key, "BaseNavHostFragment::class.java.simpleName");
        // Must run before anything reads getNavHostFragment, since the lazy block looks up this
        // same key.
        this.addMaintainFragment(key, null, NavHostFactory.INSTANCE);
    }

    @Override
    public void setupView(ViewDataBinding binding, Bundle savedInstanceState) {
        FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
        // replace swaps out any fragment already in the container, and commit applies the change
        // asynchronously rather than at once.
        transaction.replace(R.id.navHostFragment, this.getNavHostFragment());
        transaction.commit();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this.views.clear();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        // A cache miss falls back to findViewById on the current root and stores only non-null
        // hits, so a missing id or detached view returns null each time.
        Map<Integer, View> cache = this.views;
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
        return R.layout.cast_tab_view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }
}
