/*
 * Binds the views of the direct_store_engagement_one_view layout to typed fields so callers reach
 * its buttons, texts, list, images and video view without their own lookups. Both inflate methods
 * inflate the layout and pass the new view to bind, and bind can also be called directly on a view
 * inflated elsewhere. bind walks the children by id in a fixed order and throws at the first
 * required one that is absent, naming its resource. videoContainer is the one child looked up
 * without a check, and it may be null. The root is kept as a plain View with no cast, and
 * parentLayout is a separate child found by id, not the root itself.
 */
package co.solvaza.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import co.solvaza.rokuremote.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DirectStoreEngagementOneViewBinding implements ViewBinding {
    /**
     * bind looks up the children in the same order as these fields are declared, so when a layout
     * lacks several of them the exception names only the first one in that order.
     */
    @NonNull public final AppCompatTextView adsRewardTextView;
    @NonNull public final AppCompatTextView cancelAnyTimeTextView;
    /**
     * Like privacyPolicyTextView, termAndConditionsTextView and watchRewardsAdsButton, this is a
     * RippleView from com.andexert.library; bind casts to that type, so the layout must declare a
     * RippleView under this id or bind throws ClassCastException.
     */
    @NonNull public final RippleView closeButton;
    /**
     * The only text child typed as plain android.widget.TextView; the others are
     * AppCompatTextView, so changing a type in the layout means changing the matching cast in bind
     * as well.
     */
    @NonNull public final TextView closeText;
    /**
     * dayRemainingTxt, hourRemainingTxt, minRemainingTxt and secondRemainingTxt are four separate
     * required views, each with its own lookup and null check; a layout lacking any one of them
     * fails bind.
     */
    @NonNull public final AppCompatTextView dayRemainingTxt;
    @NonNull public final AppCompatTextView dotCenter;
    /**
     * Typed as plain View, like separateSubscriptionView and separateView, so bind stores it
     * without a cast and any view class under this id satisfies the lookup.
     */
    @NonNull public final View headerContainer;
    @NonNull public final AppCompatImageView headerImage;
    @NonNull public final AppCompatTextView hourRemainingTxt;
    @NonNull public final AppCompatImageView icon;
    @NonNull public final RecyclerView listView;
    @NonNull public final AppCompatTextView minRemainingTxt;
    /**
     * A child found by id like the others and distinct from rootView, which bind takes directly
     * from its argument; a layout without a child under this id fails bind even though it has a
     * root.
     */
    @NonNull public final ConstraintLayout parentLayout;
    @NonNull public final RippleView privacyPolicyTextView;
    @NonNull public final AppCompatTextView secondRemainingTxt;
    @NonNull public final View separateSubscriptionView;
    @NonNull public final View separateView;
    @NonNull public final AppCompatTextView subHeaderTxt;
    @NonNull public final AppCompatTextView subscriptionTermsTextView;
    @NonNull public final RippleView termAndConditionsTextView;
    @NonNull public final AppCompatTextView termTextView;
    /**
     * Required like the other ConstraintLayout child, parentLayout; bind casts to
     * ConstraintLayout, so another layout class under this id throws ClassCastException.
     */
    @NonNull public final ConstraintLayout timeContainerView;
    @NonNull public final AppCompatTextView titleHeaderTxt;
    /**
     * The only field that may hold null, because bind stores whatever its lookup returns without
     * checking; code reading it must test for null before use.
     */
    @Nullable public final ConstraintLayout videoContainer;
    /**
     * Required even though videoContainer may be absent: bind throws if no view with this id is
     * found.
     */
    @NonNull public final VideoView videoView;
    @NonNull public final RippleView watchRewardsAdsButton;
    /**
     * Whatever view was passed to bind, kept as a plain View with no cast, so bind accepts a root
     * of any view type.
     */
    @NonNull
    private final View rootView;

    /**
     * Private, so it is reached only from bind; it stores each argument as given, and
     * videoContainer is the only one that can arrive null.
     */
    private DirectStoreEngagementOneViewBinding(@NonNull View rootView,
                                                @NonNull AppCompatTextView adsRewardTextView,
                                                @NonNull AppCompatTextView cancelAnyTimeTextView,
                                                @NonNull RippleView closeButton,
                                                @NonNull TextView closeText,
                                                @NonNull AppCompatTextView dayRemainingTxt,
                                                @NonNull AppCompatTextView dotCenter,
                                                @NonNull View headerContainer,
                                                @NonNull AppCompatImageView headerImage,
                                                @NonNull AppCompatTextView hourRemainingTxt,
                                                @NonNull AppCompatImageView icon,
                                                @NonNull RecyclerView listView,
                                                @NonNull AppCompatTextView minRemainingTxt,
                                                @NonNull ConstraintLayout parentLayout,
                                                @NonNull RippleView privacyPolicyTextView,
                                                @NonNull AppCompatTextView secondRemainingTxt,
                                                @NonNull View separateSubscriptionView,
                                                @NonNull View separateView,
                                                @NonNull AppCompatTextView subHeaderTxt,
                                                @NonNull AppCompatTextView subscriptionTermsTextView,
                                                @NonNull RippleView termAndConditionsTextView,
                                                @NonNull AppCompatTextView termTextView,
                                                @NonNull ConstraintLayout timeContainerView,
                                                @NonNull AppCompatTextView titleHeaderTxt,
                                                @Nullable ConstraintLayout videoContainer,
                                                @NonNull VideoView videoView,
                                                @NonNull RippleView watchRewardsAdsButton) {
        // rootView is the view bind received, never parentLayout, so getRoot and parentLayout
        // refer to different views.
        this.rootView =
                rootView;
        this.adsRewardTextView =
                adsRewardTextView;
        this.cancelAnyTimeTextView =
                cancelAnyTimeTextView;
        this.closeButton =
                closeButton;
        this.closeText =
                closeText;
        this.dayRemainingTxt =
                dayRemainingTxt;
        this.dotCenter =
                dotCenter;
        this.headerContainer =
                headerContainer;
        this.headerImage =
                headerImage;
        this.hourRemainingTxt =
                hourRemainingTxt;
        this.icon =
                icon;
        this.listView =
                listView;
        this.minRemainingTxt =
                minRemainingTxt;
        this.parentLayout =
                parentLayout;
        this.privacyPolicyTextView =
                privacyPolicyTextView;
        this.secondRemainingTxt =
                secondRemainingTxt;
        this.separateSubscriptionView =
                separateSubscriptionView;
        this.separateView =
                separateView;
        this.subHeaderTxt =
                subHeaderTxt;
        this.subscriptionTermsTextView =
                subscriptionTermsTextView;
        this.termAndConditionsTextView =
                termAndConditionsTextView;
        this.termTextView =
                termTextView;
        this.timeContainerView =
                timeContainerView;
        this.titleHeaderTxt =
                titleHeaderTxt;
        // Null here when the inflated layout has no view with the videoContainer id; bind passes
        // that result through unchanged.
        this.videoContainer =
                videoContainer;
        this.videoView =
                videoView;
        this.watchRewardsAdsButton =
                watchRewardsAdsButton;
    }

    /**
     * Shorthand for inflating with no parent and no attach; the caller must put getRoot() into a
     * view hierarchy itself.
     */
    @NonNull
    public static DirectStoreEngagementOneViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the view bind received, typed as View because bind never cast it.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and binds it; attachToParent decides only whether the new view is added
     * to parent, never how it is inflated.
     */
    @NonNull
    public static DirectStoreEngagementOneViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root instead
        // of parent, and that root is the view bind searches beneath; attaching is done separately
        // below.
        View view = inflater.inflate(R.layout.direct_store_engagement_one_view, parent, false);
        // addView is called on parent, so parent must be non-null whenever attachToParent is true.
        // The view is added before bind runs, so if bind then throws, the view stays attached to
        // parent.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Builds the binding from a view already inflated from this layout. It throws
     * NullPointerException naming the first required id not found, and ClassCastException if a
     * view under an id has a different type than its field.
     */
    @NonNull
    public static DirectStoreEngagementOneViewBinding bind(@NonNull View view) {
        // id is reassigned before each required lookup and the same variable is passed to
        // findChildViewById, so the id looked up and the id later reported on failure are always
        // the same value.
        int id;
        id = R.id.adsRewardTextView;
        AppCompatTextView adsRewardTextView =
                (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        // Each check nests the next lookup, so a null here skips every later lookup and falls to
        // the throw at the end with id still R.id.adsRewardTextView.
        if (adsRewardTextView != null) {
            id = R.id.cancelAnyTimeTextView;
            AppCompatTextView cancelAnyTimeTextView =
                    (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (cancelAnyTimeTextView != null) {
                id = R.id.closeButton;
                RippleView closeButton =
                        (RippleView) ViewBindings.findChildViewById(view, id);
                if (closeButton != null) {
                    id = R.id.closeText;
                    TextView closeText =
                            (TextView) ViewBindings.findChildViewById(view, id);
                    if (closeText != null) {
                        id = R.id.dayRemainingTxt;
                        AppCompatTextView dayRemainingTxt =
                                (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (dayRemainingTxt != null) {
                            id = R.id.dotCenter;
                            AppCompatTextView dotCenter =
                                    (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                            if (dotCenter != null) {
                                id = R.id.headerContainer;
                                // No cast, since the field is a plain View; only a missing view,
                                // never a type mismatch, can fail this step.
                                View headerContainer =
                                        ViewBindings.findChildViewById(view, id);
                                if (headerContainer != null) {
                                    id = R.id.headerImage;
                                    AppCompatImageView headerImage =
                                            (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                    if (headerImage != null) {
                                        id = R.id.hourRemainingTxt;
                                        AppCompatTextView hourRemainingTxt =
                                                (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                        if (hourRemainingTxt != null) {
                                            id = R.id.icon;
                                            AppCompatImageView icon =
                                                    (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                            if (icon != null) {
                                                id = R.id.listView;
                                                RecyclerView listView =
                                                        (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                if (listView != null) {
                                                    id = R.id.minRemainingTxt;
                                                    AppCompatTextView minRemainingTxt =
                                                            (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                    if (minRemainingTxt != null) {
                                                        id = R.id.parentLayout;
                                                        ConstraintLayout parentLayout =
                                                                (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                        // Checked like any other child: the root passed to
                                                        // bind does not stand in for parentLayout, which
                                                        // must exist under its own id.
                                                        if (parentLayout != null) {
                                                            id = R.id.privacyPolicyTextView;
                                                            RippleView privacyPolicyTextView =
                                                                    (RippleView) ViewBindings.findChildViewById(view, id);
                                                            if (privacyPolicyTextView != null) {
                                                                id = R.id.secondRemainingTxt;
                                                                AppCompatTextView secondRemainingTxt =
                                                                        (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                if (secondRemainingTxt != null) {
                                                                    id = R.id.separateSubscriptionView;
                                                                    View separateSubscriptionView =
                                                                            ViewBindings.findChildViewById(view, id);
                                                                    // Like headerContainer, found without a cast; only
                                                                    // its presence is checked, as with separateView
                                                                    // next.
                                                                    if (separateSubscriptionView != null) {
                                                                        id = R.id.separateView;
                                                                        View separateView =
                                                                                ViewBindings.findChildViewById(view, id);
                                                                        if (separateView != null) {
                                                                            id = R.id.subHeaderTxt;
                                                                            AppCompatTextView subHeaderTxt =
                                                                                    (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                            if (subHeaderTxt != null) {
                                                                                id = R.id.subscriptionTermsTextView;
                                                                                AppCompatTextView subscriptionTermsTextView =
                                                                                        (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                                if (subscriptionTermsTextView != null) {
                                                                                    id = R.id.termAndConditionsTextView;
                                                                                    RippleView termAndConditionsTextView =
                                                                                            (RippleView) ViewBindings.findChildViewById(view, id);
                                                                                    if (termAndConditionsTextView != null) {
                                                                                        id = R.id.termTextView;
                                                                                        AppCompatTextView termTextView =
                                                                                                (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                                        if (termTextView != null) {
                                                                                            id = R.id.timeContainerView;
                                                                                            ConstraintLayout timeContainerView =
                                                                                                    (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                            // timeContainerView is cast to ConstraintLayout and
                                                                                            // required; a different layout class under this id
                                                                                            // throws ClassCastException before the null check is
                                                                                            // reached.
                                                                                            if (timeContainerView != null) {
                                                                                                id = R.id.titleHeaderTxt;
                                                                                                AppCompatTextView titleHeaderTxt =
                                                                                                        (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (titleHeaderTxt != null) {
                                                                                                    // Optional view: not present in every layout variant
                                                                                                    ConstraintLayout videoContainer =
                                                                                                            (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.videoContainer);
                                                                                                    // id is not set for the videoContainer lookup above,
                                                                                                    // so no outcome of that lookup can cause the throw,
                                                                                                    // and if videoView is missing the message names
                                                                                                    // videoView.
                                                                                                    id = R.id.videoView;
                                                                                                    VideoView videoView =
                                                                                                            (VideoView) ViewBindings.findChildViewById(view, id);
                                                                                                    if (videoView != null) {
                                                                                                        id = R.id.watchRewardsAdsButton;
                                                                                                        RippleView watchRewardsAdsButton =
                                                                                                                (RippleView) ViewBindings.findChildViewById(view, id);
                                                                                                        if (watchRewardsAdsButton != null) {
                                                                                                            // Reached only when all 25 required lookups returned
                                                                                                            // non-null; view itself becomes the root, and
                                                                                                            // videoContainer is passed as found, possibly null.
                                                                                                            return new DirectStoreEngagementOneViewBinding(
                                                                                                                    view,
                                                                                                                    adsRewardTextView,
                                                                                                                    cancelAnyTimeTextView,
                                                                                                                    closeButton,
                                                                                                                    closeText,
                                                                                                                    dayRemainingTxt,
                                                                                                                    dotCenter,
                                                                                                                    headerContainer,
                                                                                                                    headerImage,
                                                                                                                    hourRemainingTxt,
                                                                                                                    icon,
                                                                                                                    listView,
                                                                                                                    minRemainingTxt,
                                                                                                                    parentLayout,
                                                                                                                    privacyPolicyTextView,
                                                                                                                    secondRemainingTxt,
                                                                                                                    separateSubscriptionView,
                                                                                                                    separateView,
                                                                                                                    subHeaderTxt,
                                                                                                                    subscriptionTermsTextView,
                                                                                                                    termAndConditionsTextView,
                                                                                                                    termTextView,
                                                                                                                    timeContainerView,
                                                                                                                    titleHeaderTxt,
                                                                                                                    videoContainer,
                                                                                                                    videoView,
                                                                                                                    watchRewardsAdsButton);
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any required check failed. Example: if the first four lookups succeed
        // and dayRemainingTxt is absent, id still holds R.id.dayRemainingTxt, and getResourceName
        // returns its full name in package:type/entry form for the message.
        String missingId =
                view.getResources()
                        .getResourceName(id);
        // bind throws instead of returning null, so bind and both inflate methods return either a
        // fully filled binding or nothing at all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
