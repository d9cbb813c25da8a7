/*
 * Base fragment whose subclasses must supply pause and resume hooks. It also caches view lookups
 * by id and clears that cache when the view is destroyed. A miss is looked up in the current root
 * view and stored only if it is found. No root, or an id that is not found, returns null without
 * caching.
 */
package co.solvaza.rokuremote.base;

import android.view.View;

import co.solvaza.library.views.base.CommonBaseFragment;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseResumableFragment extends CommonBaseFragment {

    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    public abstract void onPauseFragment();

    public abstract void onResumedFragment();


    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> cache = this._$_findViewCache;
        // A hit returns the stored view without touching the hierarchy, which is why the cache
        // must be cleared in onDestroyView.
        View view = cache.get(id);
        if(view == null) {
            View root = this.getView();
            if(root == null) {
                return null;
            } else {
                view = root.findViewById(id);
                if(view == null) {
                    return view;
                } else {
                    cache.put(id, view);
                    return view;
                }
            }
        } else {
            return view;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }

}
