/*
 * View binding for item_cast_detail, whose root is a RippleView that also fills the rippleView
 * field. bind looks up the duration text, image and title text beneath the root and throws a
 * NullPointerException naming the first one missing. inflate creates the tree detached, optionally
 * adds it to the parent, and then binds it. On success, all four public fields are non-null.
 */
package co.solvaza.rokuremote.databinding;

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

public final class ItemCastDetailBinding implements ViewBinding {

    @NonNull
    private final RippleView rootView;

    @NonNull
    public final AppCompatTextView durationTextView;

    @NonNull
    public final AppCompatImageView image;

    /**
     * Refers to the same object as the root, so getRoot and rippleView give back one view.
     */
    @NonNull
    public final RippleView rippleView;

    @NonNull
    public final AppCompatTextView titleTextView;

    private ItemCastDetailBinding(@NonNull RippleView rootView,
            @NonNull AppCompatTextView durationTextView, @NonNull AppCompatImageView image,
            @NonNull RippleView rippleView, @NonNull AppCompatTextView titleTextView) {
        this.rootView = rootView;
        this.durationTextView = durationTextView;
        this.image = image;
        this.rippleView = rippleView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public RippleView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCastDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCastDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false only shapes the layout params. The view is added
        // below when attachToParent is true, and that requires a non-null parent.
        View root = inflater.inflate(R.layout.item_cast_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCastDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup so the error path can name the view that was absent.
        // Duration is checked first, then image, then title.
        missingId: {
            id = R.id.durationTextView;
            // findChildViewById searches under the root's children, never the root itself, which
            // is why the ripple view is taken by a cast rather than by id.
            AppCompatTextView durationTextView = ViewBindings.findChildViewById(rootView, id);
            if (durationTextView == null) {
                break missingId;
            }

            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The root view itself is the ripple view
            RippleView rippleView = (RippleView) rootView;

            // The root cast above runs before this lookup. A root that is not a RippleView throws
            // ClassCastException even when titleTextView is present.
            id = R.id.titleTextView;
            AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as rippleView.
            return new ItemCastDetailBinding((RippleView) rootView, durationTextView, image, rippleView, titleTextView);
        }
        // Turns the missing numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
