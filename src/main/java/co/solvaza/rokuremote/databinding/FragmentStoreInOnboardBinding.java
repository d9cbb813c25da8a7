/*
 * Binds the views of the fragment_store_in_onboard layout to typed fields, so callers reach them
 * without repeated lookups. inflate builds the view tree and hands it to bind. bind looks up every
 * id in a fixed order, requires twelve of them and lets seven come back null, then calls the
 * private constructor. After that the binding holds fixed references and nothing is looked up
 * again. A missing required view stops binding with a NullPointerException that names its
 * resource.
 */
package co.solvaza.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import co.solvaza.rokuremote.R;
import co.solvaza.rokuremote.customViews.SFCompactW400TextView;
import co.solvaza.rokuremote.customViews.SFCompactW600TextView;

import com.andexert.library.RippleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentStoreInOnboardBinding implements ViewBinding {
    /**
     * bind passes the same view for both this field and the public rootView, so the two always
     * refer to one object; getRoot reads this one.
     */
    @NonNull
    private final View root;

    @Nullable
    public final RippleView backButton;

    @NonNull
    public final RippleView closeButton;

    @Nullable
    public final CardView headerContainer;

    @NonNull
    public final AppCompatImageView headerImage;

    @NonNull
    public final RecyclerView listView;

    @Nullable
    public final ConstraintLayout parentLayout;

    /**
     * Public alias of the view passed to bind, identical to root.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final SFCompactW600TextView txtContinueLimited;

    @NonNull
    public final SFCompactW400TextView txtFeature1;

    @NonNull
    public final SFCompactW400TextView txtFeature2;

    @NonNull
    public final SFCompactW600TextView txtPremium;

    @NonNull
    public final SFCompactW400TextView txtPrivacyPolicy;

    @NonNull
    public final SFCompactW600TextView txtRemote;

    @NonNull
    public final SFCompactW400TextView txtSubscriptionTerms;

    @NonNull
    public final SFCompactW400TextView txtTermAndCondition;

    @NonNull
    public final SFCompactW400TextView txtTermContent;

    @Nullable
    public final Guideline verticalGuideline;

    @Nullable
    public final ConstraintLayout videoContainer;

    @Nullable
    public final VideoView videoView;

    @Nullable
    public final View viewCenter;

    /**
     * Private, so the only way to get an instance is through bind. It stores each argument as
     * given and does no checks of its own. rootView fills the private root field and rootView0
     * fills the public rootView field.
     */
    private FragmentStoreInOnboardBinding(@NonNull View rootView,
            @Nullable RippleView backButton, @NonNull RippleView closeButton,
            @Nullable CardView headerContainer, @NonNull AppCompatImageView headerImage,
            @NonNull RecyclerView listView, @Nullable ConstraintLayout parentLayout,
            @NonNull View rootView0, @NonNull SFCompactW600TextView txtContinueLimited,
            @NonNull SFCompactW400TextView txtFeature1, @NonNull SFCompactW400TextView txtFeature2,
            @NonNull SFCompactW600TextView txtPremium,
            @NonNull SFCompactW400TextView txtPrivacyPolicy,
            @NonNull SFCompactW600TextView txtRemote,
            @NonNull SFCompactW400TextView txtSubscriptionTerms,
            @NonNull SFCompactW400TextView txtTermAndCondition,
            @NonNull SFCompactW400TextView txtTermContent, @Nullable Guideline verticalGuideline,
            @Nullable ConstraintLayout videoContainer, @Nullable VideoView videoView,
            @Nullable View viewCenter) {
        this.root = rootView;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.headerContainer = headerContainer;
        this.headerImage = headerImage;
        this.listView = listView;
        this.parentLayout = parentLayout;
        this.rootView = rootView0;
        this.txtContinueLimited = txtContinueLimited;
        this.txtFeature1 = txtFeature1;
        this.txtFeature2 = txtFeature2;
        this.txtPremium = txtPremium;
        this.txtPrivacyPolicy = txtPrivacyPolicy;
        this.txtRemote = txtRemote;
        this.txtSubscriptionTerms = txtSubscriptionTerms;
        this.txtTermAndCondition = txtTermAndCondition;
        this.txtTermContent = txtTermContent;
        this.verticalGuideline = verticalGuideline;
        this.videoContainer = videoContainer;
        this.videoView = videoView;
        this.viewCenter = viewCenter;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returned as a plain View because bind accepts any View and never casts it to a layout
        // type.
        return root;
    }

    @NonNull
    public static FragmentStoreInOnboardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStoreInOnboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, because with true the inflater returns parent rather
        // than the inflated layout, and bind needs the layout's own top view. Passing parent still
        // lets the inflater build layout params from it.
        View root = inflater.inflate(R.layout.fragment_store_in_onboard, parent, false);
        // attachToParent set to true needs a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The same inflated view is bound whether or not it was attached.
        return bind(root);
    }

    @NonNull
    public static FragmentStoreInOnboardBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing required view.
        int id;
        // Each lookup first stores its id in id, so when a break leaves the block, id holds the
        // one that failed. Lookups run in field order: if both closeButton and listView are
        // absent, the message names closeButton.
        missingId: {
            // Optional lookups also overwrite id but never break, so at a break id always belongs
            // to a required view.
            id = R.id.backButton;
            RippleView backButton = ViewBindings.findChildViewById(rootView, id);

            id = R.id.closeButton;
            RippleView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.headerContainer;
            CardView headerContainer = ViewBindings.findChildViewById(rootView, id);

            id = R.id.headerImage;
            AppCompatImageView headerImage = ViewBindings.findChildViewById(rootView, id);
            if (headerImage == null) {
                break missingId;
            }

            id = R.id.listView;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.parentLayout;
            ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);

            id = R.id.txtContinueLimited;
            SFCompactW600TextView txtContinueLimited = ViewBindings.findChildViewById(rootView, id);
            if (txtContinueLimited == null) {
                break missingId;
            }

            id = R.id.txtFeature1;
            SFCompactW400TextView txtFeature1 = ViewBindings.findChildViewById(rootView, id);
            if (txtFeature1 == null) {
                break missingId;
            }

            id = R.id.txtFeature2;
            SFCompactW400TextView txtFeature2 = ViewBindings.findChildViewById(rootView, id);
            if (txtFeature2 == null) {
                break missingId;
            }

            id = R.id.txtPremium;
            SFCompactW600TextView txtPremium = ViewBindings.findChildViewById(rootView, id);
            if (txtPremium == null) {
                break missingId;
            }

            id = R.id.txtPrivacyPolicy;
            SFCompactW400TextView txtPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (txtPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.txtRemote;
            SFCompactW600TextView txtRemote = ViewBindings.findChildViewById(rootView, id);
            if (txtRemote == null) {
                break missingId;
            }

            id = R.id.txtSubscriptionTerms;
            SFCompactW400TextView txtSubscriptionTerms = ViewBindings.findChildViewById(rootView, id);
            if (txtSubscriptionTerms == null) {
                break missingId;
            }

            id = R.id.txtTermAndCondition;
            SFCompactW400TextView txtTermAndCondition = ViewBindings.findChildViewById(rootView, id);
            if (txtTermAndCondition == null) {
                break missingId;
            }

            id = R.id.txtTermContent;
            SFCompactW400TextView txtTermContent = ViewBindings.findChildViewById(rootView, id);
            if (txtTermContent == null) {
                break missingId;
            }

            id = R.id.verticalGuideline;
            Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);

            id = R.id.videoContainer;
            ConstraintLayout videoContainer = ViewBindings.findChildViewById(rootView, id);

            id = R.id.videoView;
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);

            id = R.id.viewCenter;
            View viewCenter = ViewBindings.findChildViewById(rootView, id);

            // rootView is passed twice, filling both root and the public rootView field.
            return new FragmentStoreInOnboardBinding(rootView, backButton,
                    closeButton, headerContainer, headerImage, listView, parentLayout, rootView,
                    txtContinueLimited, txtFeature1, txtFeature2, txtPremium, txtPrivacyPolicy,
                    txtRemote, txtSubscriptionTerms, txtTermAndCondition, txtTermContent,
                    verticalGuideline, videoContainer, videoView, viewCenter);
        }
        // Reached only through a break. getResourceName turns the int id into its full resource
        // name; for example, a missing txtPremium gives a name ending in id/txtPremium.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
