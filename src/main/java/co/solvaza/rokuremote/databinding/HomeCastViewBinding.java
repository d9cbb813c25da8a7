/*
 * Binds the home_cast_view layout, which holds three parallel entries for music, photo and video,
 * each made of a RippleView, an icon image and a title. inflate creates the tree and hands it to
 * bind. bind checks all nine child ids in order and throws with the name of the first one missing.
 * Otherwise it casts the root to ConstraintLayout and builds the binding. Fields are final and set
 * once, so a binding keeps pointing at the views of the tree it was built from.
 */
package co.solvaza.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.solvaza.rokuremote.R;

import com.andexert.library.RippleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeCastViewBinding implements ViewBinding {
    /**
     * The same view bind received, typed as ConstraintLayout so getRoot can return it without a
     * cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Fields come in groups of three per media kind (icon, item, title), matching the order bind
     * looks them up.
     */
    @NonNull
    public final AppCompatImageView musicIconItem;

    @NonNull
    public final RippleView musicItem;

    @NonNull
    public final AppCompatTextView musicTitle;

    @NonNull
    public final AppCompatImageView photoIconItem;

    @NonNull
    public final RippleView photoItem;

    @NonNull
    public final AppCompatTextView photoTitle;

    @NonNull
    public final AppCompatImageView videoIconItem;

    @NonNull
    public final RippleView videoItem;

    @NonNull
    public final AppCompatTextView videoTitle;

    /**
     * Private; bind reaches it only after all nine lookups return non-null views.
     */
    private HomeCastViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView musicIconItem, @NonNull RippleView musicItem,
            @NonNull AppCompatTextView musicTitle, @NonNull AppCompatImageView photoIconItem,
            @NonNull RippleView photoItem, @NonNull AppCompatTextView photoTitle,
            @NonNull AppCompatImageView videoIconItem, @NonNull RippleView videoItem,
            @NonNull AppCompatTextView videoTitle) {
        this.rootView = rootView;
        this.musicIconItem = musicIconItem;
        this.musicItem = musicItem;
        this.musicTitle = musicTitle;
        this.photoIconItem = photoIconItem;
        this.photoItem = photoItem;
        this.photoTitle = photoTitle;
        this.videoIconItem = videoIconItem;
        this.videoItem = videoItem;
        this.videoTitle = videoTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeCastViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeCastViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root instead of
        // parent; attaching is done by hand below.
        View root = inflater.inflate(R.layout.home_cast_view, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here, because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeCastViewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing required view.
        int id;
        // Lookups run music, photo, then video, and the first absent view ends the block. If all
        // photo views and videoTitle are missing, only photoIconItem is reported.
        missingId: {
            id = R.id.musicIconItem;
            AppCompatImageView musicIconItem = ViewBindings.findChildViewById(rootView, id);
            if (musicIconItem == null) {
                break missingId;
            }

            id = R.id.musicItem;
            RippleView musicItem = ViewBindings.findChildViewById(rootView, id);
            if (musicItem == null) {
                break missingId;
            }

            id = R.id.musicTitle;
            AppCompatTextView musicTitle = ViewBindings.findChildViewById(rootView, id);
            if (musicTitle == null) {
                break missingId;
            }

            id = R.id.photoIconItem;
            AppCompatImageView photoIconItem = ViewBindings.findChildViewById(rootView, id);
            if (photoIconItem == null) {
                break missingId;
            }

            id = R.id.photoItem;
            RippleView photoItem = ViewBindings.findChildViewById(rootView, id);
            if (photoItem == null) {
                break missingId;
            }

            id = R.id.photoTitle;
            AppCompatTextView photoTitle = ViewBindings.findChildViewById(rootView, id);
            if (photoTitle == null) {
                break missingId;
            }

            id = R.id.videoIconItem;
            AppCompatImageView videoIconItem = ViewBindings.findChildViewById(rootView, id);
            if (videoIconItem == null) {
                break missingId;
            }

            id = R.id.videoItem;
            RippleView videoItem = ViewBindings.findChildViewById(rootView, id);
            if (videoItem == null) {
                break missingId;
            }

            id = R.id.videoTitle;
            AppCompatTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
            if (videoTitle == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the bound view is not a ConstraintLayout.
            return new HomeCastViewBinding((ConstraintLayout) rootView, musicIconItem, musicItem,
                    musicTitle, photoIconItem, photoItem, photoTitle, videoIconItem, videoItem,
                    videoTitle);
        }
        // id still holds the failed lookup's id, which becomes its full resource name in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
