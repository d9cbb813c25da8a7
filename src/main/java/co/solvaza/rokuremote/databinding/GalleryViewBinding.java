/*
 * Gives typed access to the eight views of the gallery_view layout, whose top view must be a
 * ConstraintLayout. inflate creates the tree and passes it to bind. bind looks up each child id in
 * field order, stops at the first one not found and throws with its resource name. Otherwise it
 * casts the root and builds the binding. All eight children are required, so a returned binding
 * never holds a null field.
 */
package co.solvaza.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import co.solvaza.library.views.customs.AppImageView;
import co.solvaza.rokuremote.R;
import co.solvaza.rokuremote.customViews.SFCompactW500TextView;
import co.solvaza.rokuremote.customViews.SFCompactW700TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GalleryViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppImageView backButton;

    @NonNull
    public final SFCompactW700TextView btnReSelectMedia;

    @NonNull
    public final RecyclerView galleryListView;

    @NonNull
    public final AppCompatTextView galleryTitle;

    @NonNull
    public final CardView headerLayout;

    /**
     * Holds the stub itself. Once inflated, a ViewStub removes itself from its parent, so this
     * reference no longer points at the content shown in its place.
     */
    @NonNull
    public final ViewStub progressStub;

    @NonNull
    public final LinearLayoutCompat reSelectMedias;

    @NonNull
    public final SFCompactW500TextView txtReSelectMedia;

    /**
     * Private; only bind calls it, and only after every lookup has succeeded.
     */
    private GalleryViewBinding(@NonNull ConstraintLayout rootView, @NonNull AppImageView backButton,
            @NonNull SFCompactW700TextView btnReSelectMedia,
            @NonNull RecyclerView galleryListView, @NonNull AppCompatTextView galleryTitle,
            @NonNull CardView headerLayout, @NonNull ViewStub progressStub,
            @NonNull LinearLayoutCompat reSelectMedias,
            @NonNull SFCompactW500TextView txtReSelectMedia) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.btnReSelectMedia = btnReSelectMedia;
        this.galleryListView = galleryListView;
        this.galleryTitle = galleryTitle;
        this.headerLayout = headerLayout;
        this.progressStub = progressStub;
        this.reSelectMedias = reSelectMedias;
        this.txtReSelectMedia = txtReSelectMedia;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GalleryViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GalleryViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the call returns the layout's own root. With true it
        // would return parent, which is not the view bind expects.
        View root = inflater.inflate(R.layout.gallery_view, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GalleryViewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing required view.
        int id;
        // A failed required lookup breaks out with id still set to that lookup's id. For example,
        // a missing galleryTitle leaves id equal to R.id.galleryTitle, and later lookups are
        // skipped.
        missingId: {
            id = R.id.backButton;
            AppImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.btn_re_select_media;
            SFCompactW700TextView btnReSelectMedia = ViewBindings.findChildViewById(rootView, id);
            if (btnReSelectMedia == null) {
                break missingId;
            }

            id = R.id.galleryListView;
            RecyclerView galleryListView = ViewBindings.findChildViewById(rootView, id);
            if (galleryListView == null) {
                break missingId;
            }

            id = R.id.galleryTitle;
            AppCompatTextView galleryTitle = ViewBindings.findChildViewById(rootView, id);
            if (galleryTitle == null) {
                break missingId;
            }

            id = R.id.headerLayout;
            CardView headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.progressStub;
            ViewStub progressStub = ViewBindings.findChildViewById(rootView, id);
            if (progressStub == null) {
                break missingId;
            }

            id = R.id.re_select_medias;
            LinearLayoutCompat reSelectMedias = ViewBindings.findChildViewById(rootView, id);
            if (reSelectMedias == null) {
                break missingId;
            }

            id = R.id.txt_re_select_media;
            SFCompactW500TextView txtReSelectMedia = ViewBindings.findChildViewById(rootView, id);
            if (txtReSelectMedia == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view given to bind is not a
            // ConstraintLayout, even though every lookup has already passed by this point.
            return new GalleryViewBinding((ConstraintLayout) rootView, backButton,
                    btnReSelectMedia, galleryListView, galleryTitle, headerLayout, progressStub,
                    reSelectMedias, txtReSelectMedia);
        }
        // Only reached on a break, so id always names a required child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
