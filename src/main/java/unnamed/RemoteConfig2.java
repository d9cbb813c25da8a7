/*
 * Holds remote-configuration values as mutable fields with getters and setters. String fields
 * start empty, singleAdsId starts true, premiumAccount starts false and castQuality starts at
 * C_480. Every String or Resolution setter passes its argument through Kotlin's Intrinsics null
 * check before assigning it, so these getters never return null. The Application given to the
 * constructor is only null-checked and is not kept.
 */
package unnamed;

import android.app.Application;

import co.solvaza.rokuremote.objects.Resolution;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfig2 {

    /**
     * String settings default to an empty string rather than null, so a getter called before its
     * setter still returns a usable non-null value.
     */
    public String quotaLimit = "";
    public String interstitialThreshold = "";
    public String storeConfigs = "";
    public String iapItemConfigs = "";
    public String adsRewardsQuotaReset = "";
    /**
     * This is the only boolean that starts true, so it reads as true until setPremiumAccount-style
     * code or another caller changes it.
     */
    public boolean singleAdsId = true;
    public String mainStoreConfigs = "";
    public boolean premiumAccount;
    public Resolution castQuality = Resolution.C_480;
    /** The most times the engagement store opens (null: no limit) and how many times it has opened. */
    public Integer modifiedDirectStoreCount;
    public int directStoreCurrentCount;

    public RemoteConfig2(Application app) {
        // A null app throws here, and nothing else is done with it.
        Intrinsics.checkNotNullParameter(app, "app");
    }

    public final String getAds_rewards_quota_reset() {
        return this.adsRewardsQuotaReset;
    }

    public final Resolution getCastQuality() {
        return this.castQuality;
    }

    public final String getIapItemConfigs() {
        return this.iapItemConfigs;
    }

    public final String getInterstitial_threshold() {
        return this.interstitialThreshold;
    }

    public final String getMainStoreConfigs() {
        return this.mainStoreConfigs;
    }

    public final String getQuota_limit() {
        return this.quotaLimit;
    }

    public final String getStoreConfigs() {
        return this.storeConfigs;
    }

    public final boolean isPremiumAccount() {
        return this.premiumAccount;
    }

    public final boolean isSingleAdsId() {
        return this.singleAdsId;
    }

    public final void setAds_rewards_quota_reset(String str) {
        // A null argument throws before the assignment, so the field keeps its old non-null value
        // and callers never see null.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.adsRewardsQuotaReset = str;
    }

    public final void setCastQuality(Resolution resolution) {
        Intrinsics.checkNotNullParameter(resolution, "<set-?>");
        this.castQuality = resolution;
    }

    public final void setIapItemConfigs(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.iapItemConfigs = str;
    }

    public final void setInterstitial_threshold(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.interstitialThreshold = str;
    }

    public final void setMainStoreConfigs(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.mainStoreConfigs = str;
    }

    // The value is checked but not stored.
    public final void setMulti_interstitial_threshold(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
    }

    /**
     * No null check is needed here because the parameter is a primitive boolean.
     */
    public final void setPremiumAccount(boolean z) {
        this.premiumAccount = z;
    }

    public final void setQuota_limit(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.quotaLimit = str;
    }

    public final void setStoreConfigs(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.storeConfigs = str;
    }
}
