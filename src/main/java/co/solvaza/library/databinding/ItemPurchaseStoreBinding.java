package co.solvaza.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andexert.library.RippleView;

import co.solvaza.rokuremote.R;

/**
 * The type Item purchase store binding.
 */
public final class ItemPurchaseStoreBinding implements ViewBinding {
    
    /**
     * The same object as btnShareThisApp, because bind uses the layout root itself as the share
     * button.
     */
    @NonNull
    private final RippleView rootView;

    /**
     * The Btn share this app.
     */
    @NonNull
    public final RippleView btnShareThisApp;
    /**
     * The Description text view.
     */
    @NonNull
    public final AppCompatTextView descriptionTextView;
    /**
     * The End sku view.
     */
    @NonNull
    public final View endSkuView;
    /**
     * The Price text view.
     */
    @NonNull
    public final AppCompatTextView priceTextView;
    /**
     * The Sku icon.
     */
    @NonNull
    public final AppCompatImageView skuIcon;
    /**
     * The Sku text view.
     */
    @NonNull
    public final AppCompatTextView skuTextView;

    private ItemPurchaseStoreBinding(@NonNull RippleView rootView,
            @NonNull RippleView btnShareThisApp, @NonNull AppCompatTextView descriptionTextView,
            @NonNull View endSkuView, @NonNull AppCompatTextView priceTextView,
            @NonNull AppCompatImageView skuIcon, @NonNull AppCompatTextView skuTextView) {
        this.rootView = rootView;
        this.btnShareThisApp = btnShareThisApp;
        this.descriptionTextView = descriptionTextView;
        this.endSkuView = endSkuView;
        this.priceTextView = priceTextView;
        this.skuIcon = skuIcon;
        this.skuTextView = skuTextView;
    }

    @Override
    @NonNull
    public RippleView getRoot() {
        return rootView;
    }

    /**
     * Inflate item purchase store binding.
     *
     * @param inflater the inflater
     * @return the item purchase store binding
     */
    @NonNull
    public static ItemPurchaseStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item purchase store binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the item purchase store binding
     */
    @NonNull
    public static ItemPurchaseStoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false even when attaching, so the call returns the layout root
        // rather than parent. Parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.item_purchase_store, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item purchase store binding.
     *
     * @param rootView the root view
     * @return the item purchase store binding
     */
    @NonNull
    public static ItemPurchaseStoreBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view ID, reported if that view is missing.
        int id;
        // id is set before each lookup, and a null result breaks out here. The throw below then
        // names the first missing view, in the order checked.
        missingId: {
            // The share button is the root itself, with no lookup. A root that isn't a RippleView
            // fails with ClassCastException, not with the missing-view message.
            RippleView btnShareThisApp = (RippleView) rootView;
            id = R.id.descriptionTextView;
            AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            id = R.id.endSkuView;
            View endSkuView = ViewBindings.findChildViewById(rootView, id);
            if (endSkuView == null) {
                break missingId;
            }

            id = R.id.priceTextView;
            AppCompatTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
            if (priceTextView == null) {
                break missingId;
            }

            id = R.id.skuIcon;
            AppCompatImageView skuIcon = ViewBindings.findChildViewById(rootView, id);
            if (skuIcon == null) {
                break missingId;
            }

            id = R.id.skuTextView;
            AppCompatTextView skuTextView = ViewBindings.findChildViewById(rootView, id);
            if (skuTextView == null) {
                break missingId;
            }

            return new ItemPurchaseStoreBinding((RippleView) rootView, btnShareThisApp,
                    descriptionTextView, endSkuView, priceTextView, skuIcon, skuTextView);
        }
        // getResourceName returns "package:type/entry", so a missing price view is reported as
        // "…:id/priceTextView".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
