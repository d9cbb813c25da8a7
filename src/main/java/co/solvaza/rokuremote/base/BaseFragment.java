/*
 * Base fragment that caches view lookups by id and drops the cache when the fragment's view is
 * destroyed, so cached views never outlive their hierarchy.
 */
package co.solvaza.rokuremote.base;

import android.view.View;

import co.solvaza.library.views.base.CommonBaseFragment;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseFragment extends CommonBaseFragment {


    public Map<Integer, View> viewCache = new LinkedHashMap<>();


    @Override
    public void _$_clearFindViewByIdCache() {
        this.viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        if(view == null) {
            View root = this.getView();
            // There is no root before the view is created or after it is destroyed, so null is
            // returned and nothing is cached.
            if(root == null) {
                return null;
            } else {
                view = root.findViewById(id);
                // An id that is not found is not cached, so a later call searches again.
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
}
