package co.solvaza.library.views.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import co.solvaza.library.managers.RxBus;
import kotlin.jvm.functions.Function0;
import unnamed.BaseFragmentContract;
import unnamed.FragmentHolder;
import unnamed.ViewUuidOwner;

/**
 * Base of the app's fragments. onCreate runs initMaintainFragment() and takes back the kept child
 * fragments; the view is the layout of getLayoutResourceId(), and setupView(null,
 * savedInstanceState) runs once it is created.
 */
public abstract class CommonBaseFragment extends Fragment implements BaseFragmentContract, ViewUuidOwner {
    private int viewUuid;
    private final Map<Integer, View> cachedViews = new LinkedHashMap<>();
    private final HashMap<String, FragmentHolder> maintainFragmentList = new HashMap<>();

    @Override
    public int getViewUUID() {
        if (viewUuid == 0) {
            viewUuid = RxBus.INSTANCE.getNewUUID();
        }
        return viewUuid;
    }

    public HashMap<String, FragmentHolder> getMaintainFragmentList() {
        return maintainFragmentList;
    }

    /** Keeps a child fragment under key; value may be null until creator makes it. */
    public final void addMaintainFragment(String key, Fragment value, Function0<? extends Fragment> creator) {
        maintainFragmentList.put(key, new FragmentHolder(value, creator));
    }

    /** Subclasses register or place their kept child fragments here. */
    @CallSuper
    public void initMaintainFragment() {
    }

    /** Whether this fragment handled the back key; false lets the activity handle it. */
    public boolean onBackPress() {
        return false;
    }

    /** A screen at least 600dp wide in its shorter side. */
    public boolean isTablet() {
        return getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public void _$_clearFindViewByIdCache() {
        cachedViews.clear();
    }

    public View _$_findCachedViewById(int id) {
        View view = cachedViews.get(id);
        if (view == null && getView() != null) {
            view = getView().findViewById(id);
            if (view != null) {
                cachedViews.put(id, view);
            }
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initMaintainFragment();
        if (savedInstanceState != null) {
            for (Map.Entry<String, FragmentHolder> entry : maintainFragmentList.entrySet()) {
                Fragment restored = getChildFragmentManager().getFragment(savedInstanceState, entry.getKey());
                if (restored != null) {
                    entry.getValue().setFragment(restored);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResourceId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupView(null, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        for (Map.Entry<String, FragmentHolder> entry : maintainFragmentList.entrySet()) {
            Fragment fragment = entry.getValue().getFragment();
            if (fragment != null && fragment.isAdded() && fragment.getParentFragmentManager() == getChildFragmentManager()) {
                getChildFragmentManager().putFragment(outState, entry.getKey(), fragment);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onDestroy() {
        RxBus.INSTANCE.unRegister(this);
        super.onDestroy();
    }
}
