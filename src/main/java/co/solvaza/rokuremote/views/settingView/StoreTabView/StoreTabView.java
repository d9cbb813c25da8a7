/*
 * Fragment for the store tab. Injection supplies the billing manager and the config object.
 * setupView switches the config to the main store configs and starts a SkuListObserver over the
 * tab's list when the host is a CommonBaseActivity. It then wires the privacy and terms rows to
 * link listeners. Views are found through a per-instance cache that onDestroyView clears, so a
 * recreated view never sees views from the old one.
 */
package co.solvaza.rokuremote.views.settingView.StoreTabView;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import co.solvaza.library.views.base.CommonBaseActivity;
import co.solvaza.rokuremote.R;

import com.andexert.library.RippleView;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.BillingManager;
import unnamed.Intrinsics;
import unnamed.LinkClickListener;
import unnamed.RemoteConfig2;
import unnamed.Settings;
import unnamed.SkuItemBinder;

public final class StoreTabView extends Hilt_StoreTabView {

    public static final int STABILITY;

    /**
     * Nothing in this class assigns it; getBillingClientManager throws while it is still null.
     */
    public BillingManager billingClientManager;

    public RemoteConfig2 appManager;

    public Map<Integer, View> _$_findViewCache;

    static {
        STABILITY = 0;
    }

    public StoreTabView() {
        super();
        this._$_findViewCache = new LinkedHashMap<>();
    }

    /**
     * Kotlin's uninitialized-property exception is thrown when the field is still null, so callers
     * never get null back; the return null after it only satisfies the compiler.
     */
    public final RemoteConfig2 getAppManager() {
        RemoteConfig2 manager = this.appManager;
        if (manager != null) {
            return manager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appManager");
        return null;
    }

    public final BillingManager getBillingClientManager() {
        BillingManager manager = this.billingClientManager;
        if (manager != null) {
            return manager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("billingClientManager");
        return null;
    }

    // Layout resource of the store tab
    @Override
    public int getLayoutResourceId() {
        return R.layout.store_fragment_view;
    }

    @Override
    public View _$_findCachedViewById(int id) {
        // A cache hit returns at once. On a miss the id is looked up under the root view and
        // stored only if found, so a missing id or an absent root returns null and is looked up
        // again on the next call.
        Map<Integer, View> cache = this._$_findViewCache;
        View cached = cache.get(id);
        View result;
        if (cached == null) {
            View root = this.getView();
            if (root != null) {
                cached = root.findViewById(id);
                if (cached != null) {
                    cache.put(id, cached);
                    result = cached;
                    return result;
                }
            }

            result = null;
        } else {
            result = cached;
        }

        return result;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    @Override
    public void setupView(ViewDataBinding binding, Bundle savedInstanceState) {
        // Replaces the current store configs with the main set each time the view is set up.
        getAppManager().setStoreConfigs(getAppManager().getMainStoreConfigs());
        FragmentActivity activity = getActivity();
        CommonBaseActivity baseActivity;
        if (activity instanceof CommonBaseActivity) {
            baseActivity = (CommonBaseActivity) activity;
        } else {
            baseActivity = null;
        }
        // If the host is not a CommonBaseActivity, no product list is started, but the link
        // listeners below are still attached with a null activity.
        if (baseActivity != null) {
            BillingManager billingManager = getBillingClientManager();
            SkuItemBinder skuItemBinder = new SkuItemBinder();
            boolean isTesting = Settings.INSTANCE.getTESTING_PURCHASE();
            View listView = _$_findCachedViewById(R.id.listView);
            // The observer is not kept in a field; a new one is created and started on each
            // setupView call.
            new SkuListObserver(baseActivity, this, billingManager, skuItemBinder, isTesting, listView).start();
        }
        ((RippleView) _$_findCachedViewById(R.id.privacyTextView)).setOnRippleCompleteListener(new LinkClickListener(baseActivity, 0));
        ((RippleView) _$_findCachedViewById(R.id.termConditionTextView))
                .setOnRippleCompleteListener(new LinkClickListener(baseActivity, 1));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super.onDestroyView drops references to the destroyed view tree, so
        // lookups on the next view start empty.
        this._$_clearFindViewByIdCache();
    }
}
