package co.solvaza.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.solvaza.rokuremote.R;

/**
 * The type Loading view binding.
 */
public final class LoadingViewBinding implements ViewBinding {
    
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Loading title text view.
     */
    @NonNull
    public final AppCompatTextView loadingTitleTextView;
    /**
     * The Progress view.
     */
    @NonNull
    public final ProgressBar progressView;

    private LoadingViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView loadingTitleTextView, @NonNull ProgressBar progressView) {
        this.rootView = rootView;
        this.loadingTitleTextView = loadingTitleTextView;
        this.progressView = progressView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate loading view binding.
     *
     * @param inflater the inflater
     * @return the loading view binding
     */
    @NonNull
    public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_* attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate loading view binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the loading view binding
     */
    @NonNull
    public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the ConstraintLayout root rather than parent, which
        // bind needs.
        View root = inflater.inflate(R.layout.loading_view, parent, false);
        // attachToParent true requires a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind loading view binding.
     *
     * @param rootView the root view
     * @return the loading view binding
     */
    @NonNull
    public static LoadingViewBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view ID, reported if that view is missing.
        int id;
        // id is assigned before every lookup so the message names the view that was null. The
        // title is checked before the progress bar.
        missingId: {
            id = R.id.loadingTitleTextView;
            AppCompatTextView loadingTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (loadingTitleTextView == null) {
                break missingId;
            }

            id = R.id.progressView;
            ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            // This throws ClassCastException if rootView is not a ConstraintLayout.
            return new LoadingViewBinding((ConstraintLayout) rootView, loadingTitleTextView,
                    progressView);
        }
        // The message uses the resource name, e.g. "…:id/progressView", not the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
