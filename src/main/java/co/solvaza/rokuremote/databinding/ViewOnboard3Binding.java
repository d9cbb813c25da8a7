/*
 * Binds the third onboarding layout to typed fields for a banner image, a constraint Guideline and
 * a title text. Both inflate overloads create the tree and hand its root to bind. bind insists on
 * all three views in order and names the first missing one in its exception; only when all three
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

public final class ViewOnboard3Binding implements ViewBinding {
    @NonNull
    public final AppCompatImageView bannerImg;

    @NonNull
    public final Guideline guidelineOBHorizontal;

    @NonNull
    public final AppCompatTextView titleTxt;

    /**
     * Stored as a plain View; unlike a ConstraintLayout root, nothing is cast, so any root class
     * is accepted.
     */
    @NonNull
    private final View rootView;

    private ViewOnboard3Binding(@NonNull View rootView, @NonNull AppCompatImageView bannerImg, @NonNull Guideline guidelineOBHorizontal, @NonNull AppCompatTextView titleTxt) {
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
    public static ViewOnboard3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the inflater give the root matching layout parameters; attaching happens
     * only through addView, which needs a non-null parent.
     */
    @NonNull
    public static ViewOnboard3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_onboard3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewOnboard3Binding bind(@NonNull View rootView) {
        // id is updated before each lookup, so if bannerImg is present but guidelineOBHorizontal
        // is not, the message names guidelineOBHorizontal.
        int id = R.id.bannerImg;
        AppCompatImageView bannerImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.bannerImg);
        if (bannerImg != null) {
            id = R.id.guidelineOBHorizontal;
            Guideline guidelineOBHorizontal = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guidelineOBHorizontal);
            if (guidelineOBHorizontal != null) {
                id = R.id.titleTxt;
                AppCompatTextView titleTxt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.titleTxt);
                if (titleTxt != null) {
                    return new ViewOnboard3Binding(rootView, bannerImg, guidelineOBHorizontal, titleTxt);
                }
            }
        }
        // Any failed null check above falls through to here; the message carries the full resource
        // name of the last id assigned.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
