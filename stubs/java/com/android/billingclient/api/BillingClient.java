package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play Billing's BillingClient: the Play Store's billing service is not rebuilt and
 * does not answer here. The client connects at once, lists the products it is asked for
 * (PlayStoreStandIn.productDetails), answers every purchase as not purchased, and reports a
 * purchase only when a test's own call (PlayStoreStandIn.setPurchased) has made one. A connection
 * or a query fails only while a test's own call (PlayStoreStandIn.setFailing) names it. No network.
 * Answers come back on the calling thread.
 */
public class BillingClient {
    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int ITEM_ALREADY_OWNED = 7;

        private BillingResponseCode() {
        }
    }

    private final Context context;
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(context.getApplicationContext(), listener);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = !PlayStoreStandIn.fails(PlayStoreStandIn.CONNECTION);
        stateListener.onBillingSetupFinished(BillingResult.of(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_UNAVAILABLE));
    }

    public void endConnection() {
        ready = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        if (!ready || PlayStoreStandIn.fails(PlayStoreStandIn.PRODUCTS)) {
            responseListener.onProductDetailsResponse(BillingResult.of(ready ? BillingResponseCode.SERVICE_UNAVAILABLE : BillingResponseCode.SERVICE_DISCONNECTED), new ArrayList<>());
            return;
        }
        List<ProductDetails> list = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            list.add(PlayStoreStandIn.productDetails(product.getProductId(), product.getProductType()));
        }
        responseListener.onProductDetailsResponse(BillingResult.ok(), list);
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        if (!ready || PlayStoreStandIn.fails(PlayStoreStandIn.PURCHASES)) {
            responseListener.onQueryPurchasesResponse(BillingResult.of(ready ? BillingResponseCode.SERVICE_UNAVAILABLE : BillingResponseCode.SERVICE_DISCONNECTED), new ArrayList<>());
            return;
        }
        responseListener.onQueryPurchasesResponse(BillingResult.ok(), PlayStoreStandIn.purchases(context, params.getProductType()));
    }

    /**
     * There is no Play Store sheet to buy in: the flow ends at once, cancelled by the user, unless
     * a test has set the product purchased, in which case its purchase is delivered.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return BillingResult.of(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        List<Purchase> bought = new ArrayList<>();
        for (BillingFlowParams.ProductDetailsParams item : params.getProductDetailsParamsList()) {
            ProductDetails details = item.getProductDetails();
            bought.addAll(PlayStoreStandIn.purchasesOf(context, details.getProductId()));
        }
        if (listener != null) {
            if (bought.isEmpty()) {
                listener.onPurchasesUpdated(BillingResult.of(BillingResponseCode.USER_CANCELED), null);
            } else {
                listener.onPurchasesUpdated(BillingResult.ok(), bought);
            }
        }
        return BillingResult.ok();
    }
}
