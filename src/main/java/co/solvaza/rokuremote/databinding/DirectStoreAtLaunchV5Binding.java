/*
 * Binds the views of the direct_store_at_launch_v5_binding layout to typed fields, one per child
 * view, so callers reach them without their own lookups. Both inflate methods inflate the layout
 * and hand the new view to bind, and bind can also be called directly on a view inflated
 * elsewhere. bind looks up each child by id in a fixed order and throws at the first one that is
 * absent, naming that id's resource. Only when all thirteen are found does it build the binding,
 * and the root layout then also serves as rootDSAtLaunch.
 */
package co.solvaza.rokuremote.databinding;

import co.solvaza.rokuremote.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import co.solvaza.rokuremote.customViews.SFCompactW400TextView;
import co.solvaza.rokuremote.customViews.SFCompactW600TextView;
import co.solvaza.rokuremote.customViews.SFCompactW700TextView;

import com.andexert.library.RippleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DirectStoreAtLaunchV5Binding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind fills it by casting the view it is
     * given to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView bannerImg;

    @NonNull
    public final RecyclerView benefitListView;

    @NonNull
    public final RippleView closeButton;

    @NonNull
    public final RippleView gotitBtn;

    /**
     * Both guidelines are looked up and null-checked like every other child, so a layout lacking
     * either of them makes bind throw.
     */
    @NonNull
    public final Guideline guidelineAtLaunchHorizontal;

    @NonNull
    public final Guideline guidelineAtLaunchVertical;

    @NonNull
    public final RippleView privacyPolicyTextView;

    /**
     * Same object as rootView: bind passes its cast root for both constructor arguments, so this
     * field gets no lookup or null check of its own.
     */
    @NonNull
    public final ConstraintLayout rootDSAtLaunch;

    @NonNull
    public final View separateSubscriptionView;

    @NonNull
    public final View separateView;

    @NonNull
    public final SFCompactW600TextView subscriptionTermsTextView;

    @NonNull
    public final RippleView termAndConditionsTextView;

    @NonNull
    public final SFCompactW400TextView termTextView;

    @NonNull
    public final SFCompactW700TextView titleHeaderTxt;

    /**
     * Private, so bind is the only way to build an instance; it stores each view as given without
     * checking it and relies on bind having found every one.
     */
    private DirectStoreAtLaunchV5Binding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView bannerImg, @NonNull RecyclerView benefitListView,
            @NonNull RippleView closeButton, @NonNull RippleView gotitBtn,
            @NonNull Guideline guidelineAtLaunchHorizontal, @NonNull Guideline guidelineAtLaunchVertical,
            @NonNull RippleView privacyPolicyTextView, @NonNull ConstraintLayout rootDSAtLaunch,
            @NonNull View separateSubscriptionView, @NonNull View separateView, @NonNull SFCompactW600TextView subscriptionTermsTextView,
            @NonNull RippleView termAndConditionsTextView, @NonNull SFCompactW400TextView termTextView,
            @NonNull SFCompactW700TextView titleHeaderTxt) {
        this.rootView = rootView;
        this.bannerImg = bannerImg;
        this.benefitListView = benefitListView;
        this.closeButton = closeButton;
        this.gotitBtn = gotitBtn;
        this.guidelineAtLaunchHorizontal = guidelineAtLaunchHorizontal;
        this.guidelineAtLaunchVertical = guidelineAtLaunchVertical;
        this.privacyPolicyTextView = privacyPolicyTextView;
        this.rootDSAtLaunch = rootDSAtLaunch;
        this.separateSubscriptionView = separateSubscriptionView;
        this.separateView = separateView;
        this.subscriptionTermsTextView = subscriptionTermsTextView;
        this.termAndConditionsTextView = termAndConditionsTextView;
        this.termTextView = termTextView;
        this.titleHeaderTxt = titleHeaderTxt;
    }

    @Override // unnamed.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attach; the caller must put getRoot() into a
     * view hierarchy itself.
     */
    @NonNull
    public static DirectStoreAtLaunchV5Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DirectStoreAtLaunchV5Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root rather
        // than the parent, which is the view bind needs to search beneath; attaching is done
        // separately below.
        View inflate = layoutInflater.inflate(R.layout.direct_store_at_launch_v5_binding, viewGroup, false);
        // Attaching calls addView on viewGroup, so viewGroup must be non-null whenever
        // attachToParent is true; the view is added before bind runs, so it stays attached even if
        // bind throws.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Builds the binding from a view already inflated from this layout; that view must be a
     * ConstraintLayout holding every required child id.
     */
    @NonNull
    public static DirectStoreAtLaunchV5Binding bind(@NonNull View view) {
        // id is set to each view's id just before its lookup, so when a check fails and control
        // falls through to the end, id names exactly the view that was missing.
        int id = R.id.bannerImg;
        AppCompatImageView bannerImg = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.bannerImg);
        if (bannerImg != null) {
            id = R.id.benefitListView;
            RecyclerView benefitListView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.benefitListView);
            if (benefitListView != null) {
                id = R.id.closeButton;
                RippleView closeButton = (RippleView) ViewBindings.findChildViewById(view, R.id.closeButton);
                if (closeButton != null) {
                    id = R.id.gotitBtn;
                    RippleView gotitBtn = (RippleView) ViewBindings.findChildViewById(view, R.id.gotitBtn);
                    if (gotitBtn != null) {
                        id = R.id.guidelineAtLaunchHorizontal;
                        Guideline guidelineAtLaunchHorizontal = (Guideline) ViewBindings.findChildViewById(view, R.id.guidelineAtLaunchHorizontal);
                        if (guidelineAtLaunchHorizontal != null) {
                            id = R.id.guidelineAtLaunchVertical;
                            Guideline guidelineAtLaunchVertical = (Guideline) ViewBindings.findChildViewById(view, R.id.guidelineAtLaunchVertical);
                            if (guidelineAtLaunchVertical != null) {
                                id = R.id.privacyPolicyTextView;
                                RippleView privacyPolicyTextView = (RippleView) ViewBindings.findChildViewById(view, R.id.privacyPolicyTextView);
                                if (privacyPolicyTextView != null) {
                                    // The cast runs only after the first seven lookups succeed; a
                                    // root that is not a ConstraintLayout throws
                                    // ClassCastException here instead of the missing-view error.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                    id = R.id.separateSubscriptionView;
                                    View separateSubscriptionView = ViewBindings.findChildViewById(view, R.id.separateSubscriptionView);
                                    if (separateSubscriptionView != null) {
                                        id = R.id.separateView;
                                        View separateView = ViewBindings.findChildViewById(view, R.id.separateView);
                                        if (separateView != null) {
                                            id = R.id.subscriptionTermsTextView;
                                            SFCompactW600TextView subscriptionTermsTextView = (SFCompactW600TextView) ViewBindings.findChildViewById(view, R.id.subscriptionTermsTextView);
                                            if (subscriptionTermsTextView != null) {
                                                id = R.id.termAndConditionsTextView;
                                                RippleView termAndConditionsTextView = (RippleView) ViewBindings.findChildViewById(view, R.id.termAndConditionsTextView);
                                                if (termAndConditionsTextView != null) {
                                                    id = R.id.termTextView;
                                                    SFCompactW400TextView termTextView = (SFCompactW400TextView) ViewBindings.findChildViewById(view, R.id.termTextView);
                                                    if (termTextView != null) {
                                                        id = R.id.titleHeaderTxt;
                                                        SFCompactW700TextView titleHeaderTxt = (SFCompactW700TextView) ViewBindings.findChildViewById(view, R.id.titleHeaderTxt);
                                                        if (titleHeaderTxt != null) {
                                                            // Reached only when all thirteen lookups returned
                                                            // non-null; constraintLayout fills both the root
                                                            // slot and rootDSAtLaunch.
                                                            return new DirectStoreAtLaunchV5Binding(constraintLayout, bannerImg, benefitListView, closeButton, gotitBtn, guidelineAtLaunchHorizontal, guidelineAtLaunchVertical, privacyPolicyTextView, constraintLayout, separateSubscriptionView, separateView, subscriptionTermsTextView, termAndConditionsTextView, termTextView, titleHeaderTxt);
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
        // Reached when any check failed. Example: if bannerImg, benefitListView and closeButton
        // are found but gotitBtn is absent, id was last set to R.id.gotitBtn, and getResourceName
        // yields its full name in package:type/entry form for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
