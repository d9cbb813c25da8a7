/*
 * Subscription management screen built on BaseDirectStore through Hilt_SubscriptionsActivity. Its
 * overrides supply what BaseDirectStore declares: the layout id, list and term views taken from
 * the inflated layout, a new SubscriptionsAdapter, and the billing, remote-config, ads and quota
 * managers. Those managers sit in public fields that nothing here assigns. Each checked getter
 * hands the property name to Intrinsics when its field is still null. setupView attaches listeners
 * to the term, privacy, cancel, how-to-cancel and back controls, and every view lookup goes
 * through a per-activity id cache.
 */
package co.solvaza.rokuremote.views.settingView;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.solvaza.rokuremote.R;

import com.andexert.library.RippleView;
import com.android.billingclient.api.Purchase;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.AdsManager;
import unnamed.AdsManager2;
import unnamed.BaseRecyclerAdapter;
import unnamed.BenefitAdapter;
import unnamed.BillingManager;
import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;
import unnamed.QuotaManager;
import unnamed.RemoteConfig2;
import unnamed.SubscriptionsAdapter;
import unnamed.SubscriptionsClickListener;
import unnamed.SubscriptionsRippleCompleteListener;

public final class SubscriptionsActivity extends Hilt_SubscriptionsActivity {
    /**
     * Read through getBillingClientManager(), which checks it for null first; the other manager
     * fields follow the same pattern.
     */
    public BillingManager billingClientManagerField;
    public RemoteConfig2 appManagerField;
    public AdsManager2 localAdsManagerField;
    public QuotaManager localQuotaManagerField;
    /**
     * Cache for _$_findCachedViewById, keyed by view id; it holds only views that were actually
     * found.
     */
    public Map<Integer, View> cachedViews = new LinkedHashMap<>();

    public final BillingManager getBillingClientManager() {
        BillingManager manager = this.billingClientManagerField;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClientManager");
        }
        return manager;
    }

    @Override
    public BillingManager getBillingManager() {
        return this.getBillingClientManager();
    }

    @Override
    public BenefitAdapter getBenefitAdapter() {
        return (BenefitAdapter) null;
    }

    @Override
    public RecyclerView getBenefitListView() {
        return (RecyclerView) null;
    }

    @Override
    public RippleView getCloseButtonView() {
        // Each call builds a new RippleView that is not part of the inflated layout.
        return new RippleView(this);
    }

    @Override
    public BaseRecyclerAdapter<?> getDirectStoreAdapter() {
        // Each call returns a new adapter bound to this activity.
        return new SubscriptionsAdapter(this);
    }

    @Override
    public RecyclerView getListView() {
        // Comes from the cached lookup, so this is null if the id is missing from the layout; the
        // same holds for the term text view.
        return (RecyclerView) this._$_findCachedViewById(R.id.listView);
    }

    @Override
    public AppCompatTextView getTermTextView() {
        return (AppCompatTextView) this._$_findCachedViewById(R.id.termTextView);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_manage_subscription;
    }

    public final RemoteConfig2 getAppManager() {
        RemoteConfig2 manager = this.appManagerField;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appManager");
        }

        return manager;
    }

    @Override
    public RemoteConfig2 getAppsManager() {
        return this.getAppManager();
    }

    public final AdsManager2 getLocalAdsManager() {
        AdsManager2 manager = this.localAdsManagerField;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localAdsManager");
        }

        return manager;
    }

    @Override
    public AdsManager getAdsManager() {
        // Unwraps AdsManager2 to the AdsManager type that the overridden method returns.
        return this.getLocalAdsManager().getWrappee();
    }

    public final QuotaManager getLocalQuotaManager() {
        QuotaManager manager = this.localQuotaManagerField;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localQuotaManager");
        }

        return manager;
    }

    @Override
    public QuotaManager getQuotaManager() {
        return this.getLocalQuotaManager();
    }

    /**
     * Looks up each control through the view cache and attaches a listener built with this
     * activity and an index. The ripple listener gets 0 for terms and 1 for privacy. The click
     * listener gets 0 for cancel, 1 for how-to-cancel and 2 for back.
     */
    @Override
    public void setupView(ViewDataBinding binding, Bundle savedInstanceState) {
        ((RippleView) this._$_findCachedViewById(R.id.termConditionTextView)).setOnRippleCompleteListener(
                new SubscriptionsRippleCompleteListener(this, 0));
        ((RippleView) this._$_findCachedViewById(R.id.privacyTextView)).setOnRippleCompleteListener(
                new SubscriptionsRippleCompleteListener(this, 1));
        ((RippleView) this._$_findCachedViewById(R.id.btnCancelSubscription)).setOnClickListener(
                new SubscriptionsClickListener(this, 0));
        ((RippleView) this._$_findCachedViewById(R.id.btnHowToCancel)).setOnClickListener(
                new SubscriptionsClickListener(this, 1));
        ((AppCompatImageView) this._$_findCachedViewById(R.id.imgBack)).setOnClickListener(
                new SubscriptionsClickListener(this, 2));
    }

    @Override
    public void handleOnPurchaseUpdated(List<Purchase> purchaseList) {
    }

    // Finds a view by id and caches it for later lookups.
    public View _$_findCachedViewById(int id) {
        // A cached id yields its view directly; otherwise the view starts as null and the lookup
        // below decides the result.
        View view = !this.cachedViews.containsKey(id) ? null : (View) this.cachedViews.get(id);
        View found;
        if (!this.cachedViews.containsKey(id)) {
            found = this.findViewById(id);
            // Only non-null results are cached, so an id absent from the layout is searched again
            // on every call. Example: the first call for listView finds it and stores it, and the
            // second returns it without calling findViewById.
            if (found != null) {
                this.cachedViews.put(id, found);
            }

            view = found;
        }

        return view;
    }

    static {
        // Builds one Companion and does not keep it; Companion has no fields or methods.
        new Companion((DefaultConstructorMarker) null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
