/*
 * Binds the horizontal_discovery_view layout: a RecyclerView list with left and right arrow
 * images, a RippleView with a refresh icon, and two text views. inflate builds the tree and passes
 * it to bind. bind resolves all seven children in order and throws naming the first id that is not
 * found. Otherwise it wraps the ConstraintLayout root and the children in one binding whose fields
 * never change.
 */
package co.solvaza.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import co.solvaza.library.views.customs.AppImageView;
import co.solvaza.rokuremote.R;

import com.andexert.library.RippleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HorizontalDiscoveryViewBinding implements ViewBinding {
    /**
     * The same view bind received, kept as ConstraintLayout so getRoot needs no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppImageView arrowLeft;

    @NonNull
    public final AppImageView arrowRight;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final RippleView refreshButton;

    @NonNull
    public final AppImageView refreshIcon;

    @NonNull
    public final AppCompatTextView titleTextView;

    @NonNull
    public final AppCompatTextView txtSelectDevice;

    /**
     * Private; only bind calls it, after every child has been found.
     */
    private HorizontalDiscoveryViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppImageView arrowLeft, @NonNull AppImageView arrowRight,
            @NonNull RecyclerView listView, @NonNull RippleView refreshButton,
            @NonNull AppImageView refreshIcon, @NonNull AppCompatTextView titleTextView,
            @NonNull AppCompatTextView txtSelectDevice) {
        this.rootView = rootView;
        this.arrowLeft = arrowLeft;
        this.arrowRight = arrowRight;
        this.listView = listView;
        this.refreshButton = refreshButton;
        this.refreshIcon = refreshIcon;
        this.titleTextView = titleTextView;
        this.txtSelectDevice = txtSelectDevice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HorizontalDiscoveryViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HorizontalDiscoveryViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the inflated root rather than parent.
        View root = inflater.inflate(R.layout.horizontal_discovery_view, parent, false);
        if (attachToParent) {
            // attachToParent set to true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HorizontalDiscoveryViewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing required view.
        int id;
        // Every lookup here is required. For example, if refreshButton is absent, the block ends
        // with id equal to R.id.refreshButton and the three later lookups never run.
        missingId: {
            id = R.id.arrowLeft;
            AppImageView arrowLeft = ViewBindings.findChildViewById(rootView, id);
            if (arrowLeft == null) {
                break missingId;
            }

            id = R.id.arrowRight;
            AppImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
            if (arrowRight == null) {
                break missingId;
            }

            id = R.id.listView;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.refreshButton;
            RippleView refreshButton = ViewBindings.findChildViewById(rootView, id);
            if (refreshButton == null) {
                break missingId;
            }

            id = R.id.refreshIcon;
            AppImageView refreshIcon = ViewBindings.findChildViewById(rootView, id);
            if (refreshIcon == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.txtSelectDevice;
            AppCompatTextView txtSelectDevice = ViewBindings.findChildViewById(rootView, id);
            if (txtSelectDevice == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the bound view is not a ConstraintLayout.
            return new HorizontalDiscoveryViewBinding((ConstraintLayout) rootView, arrowLeft,
                    arrowRight, listView, refreshButton, refreshIcon, titleTextView,
                    txtSelectDevice);
        }
        // Reached only after a break, so id names the first child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
