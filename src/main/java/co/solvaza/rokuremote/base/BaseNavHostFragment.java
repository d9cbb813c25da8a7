/*
 * Plain nav host fragment with a view cache that is cleared when the view is destroyed. The
 * companion builds instances with a navigation graph id stored in their arguments.
 */
package co.solvaza.rokuremote.base;

import android.os.Bundle;
import android.view.View;

import co.solvaza.library.views.base.CommonBaseNavHostFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.DefaultConstructorMarker;

public class BaseNavHostFragment extends CommonBaseNavHostFragment {

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Gives static-style access to getInstance through a single shared Companion instance.
     */
    public static final BaseNavHostFragment.Companion Companion = new BaseNavHostFragment.Companion(null);

    @Override
    public void _$_clearFindViewByIdCache() {
        this.viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }

    public static final class Companion {
        public final BaseNavHostFragment getInstance(int graph) {
            BaseNavHostFragment fragment = new BaseNavHostFragment();
            Bundle bundle = new Bundle();
            // This key matches the one androidx NavHostFragment reads its graph resource id from.
            bundle.putInt("android-support-nav:fragment:graphId", graph);
            fragment.setArguments(bundle);
            return fragment;
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
