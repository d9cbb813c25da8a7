/*
 * Reacts to banner ad lifecycle callbacks from the Google Mobile Ads AdListener. It updates the
 * shared ads state in AdsManager, logs tracking events and forwards results to optional callbacks.
 * A failed load marks the banner as failed, removes the container's first child and reports false.
 * It may also schedule a delayed retry, counted in the manager's banner retry counter. A
 * successful load resets that counter to 1, then either reports true or records the loaded AdView
 * on the manager.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import co.solvaza.library.objects.AdBannerClick;
import co.solvaza.library.objects.AdBannerImpression;
import co.solvaza.library.objects.ResultLoadAds;
import co.solvaza.library.objects.StatusShowAds;
import co.solvaza.library.objects.TypeAds;
import co.solvaza.library.objects.TypeLoadAds;
import co.solvaza.library.objects.VulcanAdClickEvent;
import co.solvaza.library.objects.VulcanAdLoadFailEvent;
import co.solvaza.library.objects.VulcanShowAdsResult;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class BannerAdListener extends AdListener {
    public final boolean retryOnFail;
    public final int maxRetries;
    public final ViewGroup container;
    /**
     * Shared mutable holder for the AdView. onAdLoaded reads its current element, and the retry
     * task receives the holder itself, so whatever is stored there at that time is used.
     */
    public final Ref.ObjectRef<AdView> adViewHolder;
    public final AdTrackingInfoProvider trackingInfo;
    public final AdsManager adManager;
    public final Function1<Integer, Unit> onRetry;
    public final Function1<Boolean, Unit> onLoadResult;
    public final String placementId;
    public final BannerAdCallback bannerCallback;
    public final AdRequest adRequest;

    public BannerAdListener(@NonNull AdsManager adManager, @Nullable ViewGroup container, boolean retryOnFail, int maxRetries, @Nullable Function1<? super Integer, Unit> onRetry, @Nullable Function1<? super Boolean, Unit> onLoadResult, @Nullable BannerAdCallback bannerCallback, @Nullable Ref.ObjectRef<AdView> adViewHolder, @Nullable AdRequest adRequest, @Nullable String placementId, @Nullable AdTrackingInfoProvider trackingInfo) {
        super();
        this.adManager = adManager;
        this.container = container;
        this.retryOnFail = retryOnFail;
        this.maxRetries = maxRetries;
        this.onRetry = (Function1<Integer, Unit>) onRetry;
        this.onLoadResult = (Function1<Boolean, Unit>) onLoadResult;
        this.bannerCallback = bannerCallback;
        this.adViewHolder = adViewHolder;
        this.adRequest = adRequest;
        this.placementId = placementId;
        this.trackingInfo = trackingInfo;
    }

    /**
     * Logs a banner click event and notifies the manager's click counter callback when one is set,
     * before the base listener handling runs.
     */
    public void onAdClicked() {
        EventTrackingKt.logEventTracking(new VulcanAdClickEvent("banner"));
        CounterAdsCallback it = this.adManager.getCounterAdsCallback();
        if (it != null) {
            it.onAdsClick();
        }

        super.onAdClicked();
    }

    public void onAdFailedToLoad(@NonNull LoadAdError p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The current ResultLoadAds is changed in place and then posted again, so observers are
        // notified even though the object is the same; postValue delivers on the main thread, so
        // this works from any thread.
        MutableLiveData adsState = this.adManager.adsState;
        ResultLoadAds it = (ResultLoadAds)adsState.getValue();
        if (it != null) {
            it.setBanner(TypeLoadAds.LOAD_FAIL);
        }

        adsState.postValue(adsState.getValue());
        ViewGroup container = this.container;
        if (container != null) {
            Function1<Boolean, Unit> onLoadResult = this.onLoadResult;
            BannerAdCallback bannerCallback = this.bannerCallback;
            // Only the first child is removed, and only when the container has one; with an empty
            // container this step is skipped.
            if (container.getChildCount() > 0) {
                container.removeViewAt(0);
            }

            if (onLoadResult != null) {
                onLoadResult.invoke(false);
            }

            if (bannerCallback != null) {
                bannerCallback.onBannerAdLoaded(false);
            }
        }

        String message = p0.getMessage();
        Intrinsics.checkNotNullExpressionValue(message, "p0.message");
        // A missing banner id becomes an empty string, so the failure event always gets a non-null
        // id.
        String bannerId = this.adManager.getBannerId();
        if (bannerId == null) {
            bannerId = "";
        }

        EventTrackingKt.logEventTracking(new VulcanAdLoadFailEvent(null, TypeAds.BANNER, message, bannerId, 1, null));
        // getAndIncrement checks the count before raising it, and the counter grows only when
        // retryOnFail is true. After onAdLoaded resets it to 1 with maxRetries 3, failures see 1,
        // 2 and 3 and retry; the fourth sees 4 and stops.
        if (this.retryOnFail && this.adManager.bannerRetryCounter.getAndIncrement() <= this.maxRetries) {
            // Anything thrown by onRetry or by posting the delayed task is caught here, so failure
            // handling still returns normally.
            try {
                Function1<Integer, Unit> onRetry = this.onRetry;
                if (onRetry != null) {
                    // Reads the counter after the increment and subtracts one, so onRetry receives
                    // the value the limit check just used, 1 on the first retry.
                    onRetry.invoke(this.adManager.bannerRetryCounter.get() - 1);
                }

                (new Handler(Looper.getMainLooper())).postDelayed(new AdLoadRunnable(this.adViewHolder, this.adRequest, 1), 1000L);
            } catch (Throwable e) {
                e.fillInStackTrace();
            }
        }

    }

    public void onAdImpression() {
        // Logs two events per impression: a generic banner show success and a placement-level
        // impression with extra info from trackingInfo.
        EventTrackingKt.logEventTracking(new VulcanShowAdsResult(TypeAds.BANNER, StatusShowAds.SUCCESS, (String)null, 4, (DefaultConstructorMarker)null));
        EventTrackingKt.logEventTracking(new AdBannerImpression(this.placementId, this.trackingInfo.getImpressionExtraTrackingInfo()));
        BannerAdCallback it = this.bannerCallback;
        if (it != null) {
            it.onBannerAdImpression();
        }

    }

    public void onAdLoaded() {
        // Resetting to 1 gives the next run of failures its full retry budget under the check in
        // onAdFailedToLoad.
        this.adManager.bannerRetryCounter.set(1);
        MutableLiveData adsState = this.adManager.adsState;
        ResultLoadAds it = (ResultLoadAds)adsState.getValue();
        if (it != null) {
            it.setBanner(TypeLoadAds.LOAD_SUCCESS);
        }

        adsState.postValue(adsState.getValue());
        // With both a container and a callback, the callback gets true and the method returns
        // early, so lastBannerView is not updated; otherwise the holder's AdView, if any, is saved
        // on the manager.
        if (this.container != null) {
            BannerAdCallback callback = this.bannerCallback;
            Unit handled;
            if (callback != null) {
                callback.onBannerAdLoaded(true);
                handled = Unit.INSTANCE;
            } else {
                handled = null;
            }

            if (handled != null) {
                return;
            }
        }

        Ref.ObjectRef<AdView> holder = this.adViewHolder;
        AdsManager manager = this.adManager;
        AdView adView = holder.element;
        if (adView != null) {
            manager.lastBannerView = adView;
        }

    }

    public void onAdOpened() {
        // Opening the ad logs the placement-level click event with click extra info, separate from
        // the event logged in onAdClicked.
        EventTrackingKt.logEventTracking(new AdBannerClick(this.placementId, this.trackingInfo.getClickExtraTrackingInfo()));
        BannerAdCallback it = this.bannerCallback;
        if (it != null) {
            it.onBannerAdOpen();
        }

    }
}
