/*
 * Base for full-screen dialog fragments that keep named child fragments across recreation. Each
 * entry in maintainFragments pairs an optional fragment with a creator. onCreate adds the
 * LoadingView entry, lets subclasses add theirs through initMaintainFragment, and then reloads
 * every entry's fragment from the child FragmentManager's saved state. onSaveInstanceState writes
 * back only the entries whose fragment is currently added. The view is inflated from
 * getLayoutResourceId and then configured by the subclass in setupView.
 */
package co.solvaza.library.views.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import co.solvaza.library.views.customs.LoadingView;

import unnamed.BaseFragmentContract;
import unnamed.FragmentHolder;
import unnamed.JsonHelper;
import unnamed.ViewUuidOwner;

public abstract class CommonBaseDialogFragment extends DialogFragment implements BaseFragmentContract, ViewUuidOwner {
    /**
     * Always true here, so onCreate applies the translucent style unless a subclass overrides
     * isFullScreen.
     */
    public final boolean fullScreen = true;

    /**
     * Resolved on the first getViewUUID call through DialogUuidFactory, which asks RxBus for a new
     * id; later calls return that same value.
     */
    public final Lazy viewUuid = LazyKt.lazy(DialogUuidFactory.INSTANCE);
    public Map<Integer, View> cachedViews = new LinkedHashMap<>();

    /**
     * The map key is also the Bundle key under which each child fragment is saved and restored.
     */
    public HashMap<String, FragmentHolder> maintainFragments = new HashMap<>();

    public void _$_clearFindViewByIdCache() {
        this.cachedViews.clear();
    }

    /**
     * A second call with the same key replaces the earlier holder. The value may be null when
     * creator is meant to build the fragment later.
     */
    public final void addMaintainFragment(String key, Fragment value, Function0<? extends Fragment> creator) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(creator, "creator");
        HashMap<String, FragmentHolder> map = this.maintainFragments;
        FragmentHolder fragmentHolder = new FragmentHolder(value, creator);
        map.put(key, fragmentHolder);
    }

    @Override
    public int getViewUUID() {
        return ((Number) this.viewUuid.getValue()).intValue();
    }

    /**
     * Hook run in onCreate after the LoadingView entry exists and before restoring, so entries
     * added here are restored too.
     */
    @CallSuper
    public void initMaintainFragment() {
    }

    public boolean isFullScreen() {
        return this.fullScreen;
    }

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFullScreen()) {
            setStyle(0, android.R.style.Theme_Translucent_NoTitleBar);
        }
        String simpleName = LoadingView.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "LoadingView::class.java.simpleName");
        addMaintainFragment(simpleName, null, LoadingViewFactory.INSTANCE);
        initMaintainFragment();
        List<String> listKeys = CollectionsKt.toList(this.maintainFragments.keySet());
        for (String key : listKeys) {
            FragmentHolder fragmentHolder = this.maintainFragments.get(key);
            if (fragmentHolder != null) {
                FragmentManager fragmentManager = getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                // Without saved state an empty Bundle is used, so getFragment finds nothing. Every
                // holder's fragment is then set to null, including any value passed to
                // addMaintainFragment.
                if (savedInstanceState == null) {
                    savedInstanceState = new Bundle();
                }
                fragmentHolder.setFragment(fragmentManager.getFragment(savedInstanceState, key));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent, so the layout root gets no LayoutParams from a container.
        View inflate = View.inflate(getContext(), getLayoutResourceId(), null);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Fragment fragment;
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        List<String> listKeys = CollectionsKt.toList(this.maintainFragments.keySet());
        Collection destination = new ArrayList();
        for (Object element : listKeys) {
            String key = (String) element;
            boolean z = false;
            // Only entries whose fragment is added are saved, since FragmentManager.putFragment
            // throws IllegalStateException for a fragment that is not in that manager.
            if (this.maintainFragments.get(key) != null) {
                FragmentHolder fragmentHolder = this.maintainFragments.get(key);
                z = (fragmentHolder == null || (fragment = fragmentHolder.getFragment()) == null || !fragment.isAdded()) ? false : true;
            }
            if (z) {
                destination.add(element);
            }
        }
        for (String key : (List<String>) destination) {
            FragmentManager fragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
            FragmentHolder fragmentHolder = this.maintainFragments.get(key);
            Fragment added = fragmentHolder != null ? fragmentHolder.getFragment() : null;
            // This check holds because the filter above kept only keys that have a non-null
            // fragment.
            Intrinsics.checkNotNull(added);
            fragmentManager.putFragment(outState, key, added);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        try {
            // setupView always gets a null binding. Any exception it throws is passed to
            // JsonHelper.handleExecption instead of propagating out of onViewCreated.
            setupView(null, savedInstanceState);
        } catch (Exception e) {
            JsonHelper.handleExecption(e);
        }
    }
}
