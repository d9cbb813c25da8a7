/*
 * View binding for item_direct_store_four. The layout is a LinearLayout root with a CardView, an
 * AppImageView, a ConstraintLayout and five AppCompatTextViews, each exposed as a public final
 * field. inflate builds the tree without attaching it, adds it to the parent when asked, and hands
 * it to bind. bind checks the eight children in a fixed order and stops at the first absent one,
 * reporting its resource name in a NullPointerException. The constructor is private, so a binding
 * is created only after all eight lookups succeed and every field is non-null.
 */
package co.solvaza.rokuremote.databinding;

import co.solvaza.rokuremote.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.solvaza.library.views.customs.AppImageView;

public final class ItemDirectStoreFourBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView bestOfferView;

    @NonNull
    public final AppImageView consumeButton;

    /**
     * Found by findChildViewById, so this layout may sit at any depth below the root, but it
     * cannot be the root itself.
     */
    @NonNull
    public final ConstraintLayout mainView;

    @NonNull
    public final AppCompatTextView priceTextView;

    @NonNull
    public final AppCompatTextView purchasedTextView;

    @NonNull
    public final AppCompatTextView skuDescription;

    @NonNull
    public final AppCompatTextView skuTitle;

    @NonNull
    public final AppCompatTextView thenTitle;

    /**
     * Only bind calls this constructor, and only after confirming that each of the eight views is
     * non-null.
     */
    private ItemDirectStoreFourBinding(@NonNull LinearLayout rootView,
            @NonNull CardView bestOfferView, @NonNull AppImageView consumeButton,
            @NonNull ConstraintLayout mainView, @NonNull AppCompatTextView priceTextView,
            @NonNull AppCompatTextView purchasedTextView, @NonNull AppCompatTextView skuDescription,
            @NonNull AppCompatTextView skuTitle, @NonNull AppCompatTextView thenTitle) {
        this.rootView = rootView;
        this.bestOfferView = bestOfferView;
        this.consumeButton = consumeButton;
        this.mainView = mainView;
        this.priceTextView = priceTextView;
        this.purchasedTextView = purchasedTextView;
        this.skuDescription = skuDescription;
        this.skuTitle = skuTitle;
        this.thenTitle = thenTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDirectStoreFourBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDirectStoreFourBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent while attachToRoot is false lets the inflater create layout params from
        // parent without adding the view. The explicit addView below needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_direct_store_four, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDirectStoreFourBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order decides which id the error names. If both skuTitle and thenTitle are
        // absent, the block breaks at skuTitle first, so the message names skuTitle.
        missingId: {
            id = R.id.bestOfferView;
            // Each result is typed by its target variable. A view found under this id but of
            // another type throws ClassCastException, not the missing-id error.
            CardView bestOfferView = ViewBindings.findChildViewById(rootView, id);
            if (bestOfferView == null) {
                break missingId;
            }

            id = R.id.consumeButton;
            AppImageView consumeButton = ViewBindings.findChildViewById(rootView, id);
            if (consumeButton == null) {
                break missingId;
            }

            id = R.id.mainView;
            ConstraintLayout mainView = ViewBindings.findChildViewById(rootView, id);
            if (mainView == null) {
                break missingId;
            }

            id = R.id.priceTextView;
            AppCompatTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
            if (priceTextView == null) {
                break missingId;
            }

            id = R.id.purchasedTextView;
            AppCompatTextView purchasedTextView = ViewBindings.findChildViewById(rootView, id);
            if (purchasedTextView == null) {
                break missingId;
            }

            id = R.id.skuDescription;
            AppCompatTextView skuDescription = ViewBindings.findChildViewById(rootView, id);
            if (skuDescription == null) {
                break missingId;
            }

            id = R.id.skuTitle;
            AppCompatTextView skuTitle = ViewBindings.findChildViewById(rootView, id);
            if (skuTitle == null) {
                break missingId;
            }

            // thenTitle is checked last. Reaching the constructor call means all eight ids
            // resolved.
            id = R.id.thenTitle;
            AppCompatTextView thenTitle = ViewBindings.findChildViewById(rootView, id);
            if (thenTitle == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Swapping two
            // AppCompatTextView arguments would still compile but would bind the wrong views to
            // fields such as skuTitle and skuDescription.
            return new ItemDirectStoreFourBinding((LinearLayout) rootView, bestOfferView,
                    consumeButton, mainView, priceTextView, purchasedTextView, skuDescription,
                    skuTitle, thenTitle);
        }
        // Resolves the name of whichever id was being sought when the block was left.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
