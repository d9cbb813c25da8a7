package co.solvaza.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andexert.library.RippleView;

import co.solvaza.rokuremote.R;

/**
 * The type Subcription terms view binding.
 */
public final class SubcriptionTermsViewBinding implements ViewBinding {
    
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Privacy policy text view.
     */
    @NonNull
    public final RippleView privacyPolicyTextView;
    /**
     * The Subscription terms text view.
     */
    @NonNull
    public final AppCompatTextView subscriptionTermsTextView;
    /**
     * The Term and conditions text view.
     */
    @NonNull
    public final RippleView termAndConditionsTextView;
    /**
     * The Term text view.
     */
    @NonNull
    public final AppCompatTextView termTextView;
    /**
     * The Tv privacy.
     */
    @NonNull
    public final AppCompatTextView tvPrivacy;
    /**
     * The Tv term.
     */
    @NonNull
    public final AppCompatTextView tvTerm;

    /**
     * The parameter order must match the call at the end of bind, where the two RippleView
     * arguments sit in the second and fourth positions.
     */
    private SubcriptionTermsViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull RippleView privacyPolicyTextView,
            @NonNull AppCompatTextView subscriptionTermsTextView,
            @NonNull RippleView termAndConditionsTextView, @NonNull AppCompatTextView termTextView,
            @NonNull AppCompatTextView tvPrivacy, @NonNull AppCompatTextView tvTerm) {
        this.rootView = rootView;
        this.privacyPolicyTextView = privacyPolicyTextView;
        this.subscriptionTermsTextView = subscriptionTermsTextView;
        this.termAndConditionsTextView = termAndConditionsTextView;
        this.termTextView = termTextView;
        this.tvPrivacy = tvPrivacy;
        this.tvTerm = tvTerm;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate subcription terms view binding.
     *
     * @param inflater the inflater
     * @return the subcription terms view binding
     */
    @NonNull
    public static SubcriptionTermsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate subcription terms view binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the subcription terms view binding
     */
    @NonNull
    public static SubcriptionTermsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the ConstraintLayout root, not parent, reaches bind.
        View root = inflater.inflate(R.layout.subcription_terms_view, parent, false);
        // attachToParent true needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind subcription terms view binding.
     *
     * @param rootView the root view
     * @return the subcription terms view binding
     */
    @NonNull
    public static SubcriptionTermsViewBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view ID, reported if that view is missing.
        int id;
        // Six lookups run in field order, and each sets id first so the throw below names the
        // first one that came back null.
        missingId: {
            id = R.id.privacyPolicyTextView;
            // This view is typed RippleView despite its name. The lookup's generic return is cast
            // on assignment, so a view of another type under this id throws ClassCastException.
            RippleView privacyPolicyTextView = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicyTextView == null) {
                break missingId;
            }

            id = R.id.subscriptionTermsTextView;
            AppCompatTextView subscriptionTermsTextView = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionTermsTextView == null) {
                break missingId;
            }

            id = R.id.termAndConditionsTextView;
            // As with privacyPolicyTextView, this view is typed RippleView, so a non-RippleView
            // under this id fails with ClassCastException, not the missing-view message.
            RippleView termAndConditionsTextView = ViewBindings.findChildViewById(rootView, id);
            if (termAndConditionsTextView == null) {
                break missingId;
            }

            id = R.id.termTextView;
            AppCompatTextView termTextView = ViewBindings.findChildViewById(rootView, id);
            if (termTextView == null) {
                break missingId;
            }

            id = R.id.tvPrivacy;
            AppCompatTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacy == null) {
                break missingId;
            }

            id = R.id.tvTerm;
            AppCompatTextView tvTerm = ViewBindings.findChildViewById(rootView, id);
            if (tvTerm == null) {
                break missingId;
            }

            // The cast to ConstraintLayout runs only after all six lookups succeed.
            return new SubcriptionTermsViewBinding((ConstraintLayout) rootView,
                    privacyPolicyTextView, subscriptionTermsTextView, termAndConditionsTextView,
                    termTextView, tvPrivacy, tvTerm);
        }
        // The message carries the resource name, e.g. "…:id/tvTerm", when the last view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
