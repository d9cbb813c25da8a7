package co.solvaza.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.solvaza.rokuremote.R;

/**
 * The type Store fragment binding.
 */
public final class StoreFragmentBinding implements ViewBinding {
    
    /**
     * The root is a NestedScrollView; bind casts to it after all three lookups succeed.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * The End sku view.
     */
    @NonNull
    public final View endSkuView;
    /**
     * The List view.
     */
    @NonNull
    public final RecyclerView listView;

    /**
     * The Subscription terms view.
     */
    @NonNull
    public final LinearLayout subscriptionTermsView;

    private StoreFragmentBinding(@NonNull NestedScrollView rootView, @NonNull View endSkuView,
            @NonNull RecyclerView listView, @NonNull LinearLayout subscriptionTermsView) {
        this.rootView = rootView;
        this.endSkuView = endSkuView;
        this.listView = listView;
        this.subscriptionTermsView = subscriptionTermsView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflate store fragment binding.
     *
     * @param inflater the inflater
     * @return the store fragment binding
     */
    @NonNull
    public static StoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes produce no layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate store fragment binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the store fragment binding
     */
    @NonNull
    public static StoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflate keeps the NestedScrollView root as the result for bind.
        View root = inflater.inflate(R.layout.store_fragment, parent, false);
        // A null parent with attachToParent true throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind store fragment binding.
     *
     * @param rootView the root view
     * @return the store fragment binding
     */
    @NonNull
    public static StoreFragmentBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view ID, reported if that view is missing.
        int id;
        // The checks run in order endSkuView, listView, subscriptionTermsView, and the first
        // absent one is reported. This layout's endSkuView is looked up under this root only.
        missingId: {
            id = R.id.endSkuView;
            View endSkuView = ViewBindings.findChildViewById(rootView, id);
            if (endSkuView == null) {
                break missingId;
            }

            id = R.id.listView;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.subscriptionTermsView;
            LinearLayout subscriptionTermsView = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionTermsView == null) {
                break missingId;
            }

            // This throws ClassCastException if rootView is not a NestedScrollView.
            return new StoreFragmentBinding((NestedScrollView) rootView, endSkuView, listView,
                    subscriptionTermsView);
        }
        // For example, a missing terms container gives "…:id/subscriptionTermsView".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
