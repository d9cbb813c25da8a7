/*
 * Binds the second onboarding layout to typed fields for a banner image, a constraint Guideline
 * and a title text. inflate builds the tree from the layout resource and passes its root to bind.
 * bind requires all three views and reports the first absent one by resource name; only when all
 * are found does it call the private constructor.
 */
package co.solvaza.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

import co.solvaza.rokuremote.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewOnboard2Binding implements ViewBinding {
    @NonNull
    public final AppCompatImageView bannerImg;

    @NonNull
    public final Guideline guidelineOBHorizontal;

    @NonNull
    public final AppCompatTextView titleTxt;

    /**
     * The root is kept as a View with no cast, so bind accepts any root class, and getRoot returns
     * it untyped.
     */
    @NonNull
    private final View rootView;

    private ViewOnboard2Binding(@NonNull View rootView, @NonNull AppCompatImageView bannerImg, @NonNull Guideline guidelineOBHorizontal, @NonNull AppCompatTextView titleTxt) {
        this.rootView = rootView;
        this.bannerImg = bannerImg;
        this.guidelineOBHorizontal = guidelineOBHorizontal;
        this.titleTxt = titleTxt;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewOnboard2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewOnboard2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_onboard2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewOnboard2Binding bind(@NonNull View rootView) {
        int id = R.id.bannerImg;
        AppCompatImageView bannerImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.bannerImg);
        if (bannerImg != null) {
            id = R.id.guidelineOBHorizontal;
            // The Guideline is required even though it only positions other views; bind fails when
            // the layout has no view with this id.
            Guideline guidelineOBHorizontal = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guidelineOBHorizontal);
            if (guidelineOBHorizontal != null) {
                id = R.id.titleTxt;
                AppCompatTextView titleTxt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.titleTxt);
                if (titleTxt != null) {
                    return new ViewOnboard2Binding(rootView, bannerImg, guidelineOBHorizontal, titleTxt);
                }
            }
        }
        // Reached when any of the three lookups returns null; id then holds that first missing
        // view's id, for example R.id.titleTxt if only the title is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
