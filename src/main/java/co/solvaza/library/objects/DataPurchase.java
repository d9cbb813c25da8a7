/*
 * Carries the fields of one billing purchase, all nullable: order id, token, product list, state,
 * time and a subscription period. The companion's map fills them from a billing library Purchase
 * and ProductDetails, either of which may be null. Only the period is taken from the product
 * details; every other field is taken from the purchase.
 */
package co.solvaza.library.objects;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.ProductDetails;

import java.util.List;

import unnamed.BillingExtension;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DataPurchase {

    public static final Companion Companion = new Companion(null);
    private String orderId;
    private String purchaseToken;
    private List<String> products;
    /**
     * Boxed so that null can stand for "no purchase given", which stays distinct from a state of
     * 0.
     */
    private Integer purchaseState;
    /**
     * Boxed for the same reason: null means no purchase was given, not a time of 0.
     */
    private Long purchaseTime;
    private String purchasePeriod;

    /**
     * Leaves every field null.
     */
    public DataPurchase() {
    }

    public DataPurchase(String orderId, String purchaseToken, List<String> products, Integer purchaseState, Long purchaseTime, String purchasePeriod) {
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
        // The list reference passed in is stored as is, and getProducts returns that same
        // reference.
        this.products = products;
        this.purchaseState = purchaseState;
        this.purchaseTime = purchaseTime;
        this.purchasePeriod = purchasePeriod;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public final String getPurchaseToken() {
        return this.purchaseToken;
    }

    public final void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public final String getPurchasePeriod() {
        return this.purchasePeriod;
    }

    public final void setPurchasePeriod(String purchasePeriod) {
        this.purchasePeriod = purchasePeriod;
    }

    public final List<String> getProducts() {
        return this.products;
    }

    public final void setProducts(List<String> products) {
        this.products = products;
    }

    public final Integer getPurchaseState() {
        return this.purchaseState;
    }

    public final void setPurchaseState(Integer purchaseState) {
        this.purchaseState = purchaseState;
    }

    public final Long getPurchaseTime() {
        return this.purchaseTime;
    }

    public final void setPurchaseTime(Long purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final DataPurchase map(Purchase purchase, ProductDetails skuDetails) {
            // The two inputs are checked separately. Each purchase field becomes null when
            // purchase is null, and purchasePeriod becomes null when skuDetails is null. For
            // example, map(null, details) yields an object with only purchasePeriod set, and
            // map(purchase, null) yields one with every field but the period.
            return new DataPurchase(purchase != null ? purchase.getOrderId() : null, purchase != null ? purchase.getPurchaseToken() : null, purchase != null ? purchase.getProducts() : null, purchase != null ? Integer.valueOf(purchase.getPurchaseState()) : null, purchase != null ? Long.valueOf(purchase.getPurchaseTime()) : null, skuDetails != null ? BillingExtension.getSubscriptionPeriod(skuDetails) : null);
        }
    }
}
