/*
 * Binds the first onboarding layout, a ConstraintLayout root holding a text view and a VideoView,
 * to typed fields. Both inflate overloads build the tree and pass its root to bind. bind looks up
 * the two required views, throws naming the first one absent, and otherwise calls the private
 * constructor.
 */
package co.solvaza.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.solvaza.rokuremote.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewOnboard1Binding implements ViewBinding {
    @NonNull
    public final AppCompatTextView onboardTxt;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final VideoView videoView;

    private ViewOnboard1Binding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView onboardTxt, @NonNull VideoView videoView) {
        this.rootView = rootView;
        this.onboardTxt = onboardTxt;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewOnboard1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent for addView; the inflater always gets
     * attachToRoot false, so the layout's own root reaches bind.
     */
    @NonNull
    public static ViewOnboard1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_onboard1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewOnboard1Binding bind(@NonNull View rootView) {
        // If onboardTxt is missing, id stays R.id.onboardTxt and the message names it; if only
        // videoView is missing, id has moved on to R.id.videoView.
        int id = R.id.onboardTxt;
        AppCompatTextView onboardTxt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.onboardTxt);
        if (onboardTxt != null) {
            id = R.id.videoView;
            VideoView videoView = (VideoView) ViewBindings.findChildViewById(rootView, R.id.videoView);
            if (videoView != null) {
                // The root is cast to ConstraintLayout only after both lookups succeed; a root of
                // any other class throws ClassCastException.
                return new ViewOnboard1Binding((ConstraintLayout) rootView, onboardTxt, videoView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
