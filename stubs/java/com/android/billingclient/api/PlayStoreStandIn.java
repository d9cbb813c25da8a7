package com.android.billingclient.api;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Play Store side of the billing stand-in (see BillingClient). It lists every product it is
 * asked for at one plain price, 1.00 USD, recurring weekly, monthly or yearly as its id says
 * (monthly otherwise), a subscription that a test named in setTrial with a free three-day trial
 * first; it holds no purchase until a test calls setPurchased, and fails a connection or a query
 * only while a test's setFailing names it. reset() undoes all of these. Nothing in the app calls
 * setPurchased, setTrial, setFailing or reset.
 */
public final class PlayStoreStandIn {
    private static final Map<String, String> purchased = new LinkedHashMap<>();
    private static final Set<String> trials = new HashSet<>();
    private static final Set<String> failing = new HashSet<>();

    /** The calls that setFailing names. */
    public static final String CONNECTION = "connection", PRODUCTS = "products", PURCHASES = "purchases";

    private PlayStoreStandIn() {
    }

    /** For tests only: the user now owns productId, of type BillingClient.ProductType.*. */
    public static synchronized void setPurchased(String productId, String productType) {
        purchased.put(productId, productType);
    }

    /** For tests only: subscription productId is listed with a free three-day trial as its first pricing phase. */
    public static synchronized void setTrial(String productId) {
        trials.add(productId);
    }

    /** For tests only: call (CONNECTION, PRODUCTS or PURCHASES) answers SERVICE_UNAVAILABLE until reset(). */
    public static synchronized void setFailing(String call) {
        failing.add(call);
    }

    /** For tests only: the user owns nothing, no product has a trial and nothing fails. */
    public static synchronized void reset() {
        purchased.clear();
        trials.clear();
        failing.clear();
    }

    static synchronized boolean fails(String call) {
        return failing.contains(call);
    }

    static synchronized ProductDetails productDetails(String productId, String productType) {
        String id = productId.toLowerCase();
        String period = id.contains("week") ? "P1W" : id.contains("year") ? "P1Y" : "P1M";
        ProductDetails.PricingPhase price = new ProductDetails.PricingPhase(1_000_000L, "USD", "$1.00", period);
        return trials.contains(productId)
                ? new ProductDetails(productId, productType, new ProductDetails.PricingPhase(0L, "USD", "Free", "P3D"), price)
                : new ProductDetails(productId, productType, price);
    }

    static synchronized List<Purchase> purchases(Context context, String productType) {
        List<Purchase> list = new ArrayList<>();
        for (Map.Entry<String, String> entry : purchased.entrySet()) {
            if (entry.getValue().equals(productType)) {
                list.add(purchase(context, entry.getKey(), entry.getValue()));
            }
        }
        return list;
    }

    static synchronized List<Purchase> purchasesOf(Context context, String productId) {
        List<Purchase> list = new ArrayList<>();
        String type = purchased.get(productId);
        if (type != null) {
            list.add(purchase(context, productId, type));
        }
        return list;
    }

    private static Purchase purchase(Context context, String productId, String productType) {
        try {
            JSONObject json = new JSONObject()
                    .put("orderId", "GPA.0000-0000-0000-" + Math.abs(productId.hashCode() % 100000))
                    .put("packageName", context.getPackageName())
                    .put("productId", productId)
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("purchaseToken", "stand-in-token-" + productId)
                    .put("autoRenewing", BillingClient.ProductType.SUBS.equals(productType))
                    .put("acknowledged", true);
            return new Purchase(json.toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
