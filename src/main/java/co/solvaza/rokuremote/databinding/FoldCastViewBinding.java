/*
 * Binds the views of the fold_cast_view layout to typed final fields, so callers can use them
 * without their own findViewById calls. Either inflate overload inflates R.layout.fold_cast_view
 * and passes the root to bind. bind finds each required child by ID, casts the root to
 * ConstraintLayout, and hands everything to the private constructor. If any required child is
 * absent, bind throws instead of returning, so a constructed binding never holds a null field.
 * Callers may also call bind directly on a root they inflated themselves, as long as it is a
 * ConstraintLayout that carries every ID.
 */
package co.solvaza.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import co.solvaza.library.views.customs.AppImageView;
import co.solvaza.rokuremote.R;

import com.andexert.library.RippleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FoldCastViewBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy, returned by getRoot. bind obtains it by casting the view it was
     * given, so it is the same object as foldCastView.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view field is assigned once, in the constructor, from a lookup in bind that has
     * already been checked for null. bind throws before construction otherwise.
     */
    @NonNull
    public final SwitchCompat autoPlaySwitch;

    @NonNull
    public final AppCompatTextView autoPlayTitle;

    @NonNull
    public final AppCompatTextView currentPositionTextView;

    @NonNull
    public final RippleView fastForwardButton;

    /**
     * Not looked up by ID. bind sets it to the root view itself, so it and rootView refer to one
     * object.
     */
    @NonNull
    public final ConstraintLayout foldCastView;

    @NonNull
    public final RecyclerView galleryDetailListView;

    /**
     * A Guideline only positions sibling views inside a ConstraintLayout and draws nothing, yet
     * bind still requires it to be present.
     */
    @NonNull
    public final Guideline guidelineCastUnfold;

    @NonNull
    public final RelativeLayout imageHeaderContainer;

    @NonNull
    public final AppImageView loadingImageView;

    @NonNull
    public final AppCompatImageButton nextButton;

    @NonNull
    public final AppImageView playButtonIcon;

    @NonNull
    public final RippleView playPauseButton;

    @NonNull
    public final AppCompatImageButton previousButton;

    /**
     * Holds the stub as found at bind time. A ViewStub removes itself from its parent when
     * inflated, so after that this field no longer points at a view in the hierarchy.
     */
    @NonNull
    public final ViewStub progressStub;

    @NonNull
    public final SeekBar seekbar;

    @NonNull
    public final AppCompatTextView selectedFileName;

    @NonNull
    public final AppCompatImageView selectedImageView;

    @NonNull
    public final RippleView skipToStartButton;

    @NonNull
    public final AppCompatTextView statusTextView;

    @NonNull
    public final AppCompatTextView totalPositionTextView;

    @NonNull
    public final ConstraintLayout viewController;

    /**
     * Only bind calls this, with every argument already checked for null. It stores the references
     * without further checks.
     */
    private FoldCastViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull SwitchCompat autoPlaySwitch, @NonNull AppCompatTextView autoPlayTitle,
            @NonNull AppCompatTextView currentPositionTextView,
            @NonNull RippleView fastForwardButton, @NonNull ConstraintLayout foldCastView,
            @NonNull RecyclerView galleryDetailListView, @NonNull Guideline guidelineCastUnfold,
            @NonNull RelativeLayout imageHeaderContainer, @NonNull AppImageView loadingImageView,
            @NonNull AppCompatImageButton nextButton, @NonNull AppImageView playButtonIcon,
            @NonNull RippleView playPauseButton, @NonNull AppCompatImageButton previousButton,
            @NonNull ViewStub progressStub, @NonNull SeekBar seekbar,
            @NonNull AppCompatTextView selectedFileName,
            @NonNull AppCompatImageView selectedImageView,
            @NonNull RippleView skipToStartButton, @NonNull AppCompatTextView statusTextView,
            @NonNull AppCompatTextView totalPositionTextView,
            @NonNull ConstraintLayout viewController) {
        this.rootView = rootView;
        this.autoPlaySwitch = autoPlaySwitch;
        this.autoPlayTitle = autoPlayTitle;
        this.currentPositionTextView = currentPositionTextView;
        this.fastForwardButton = fastForwardButton;
        this.foldCastView = foldCastView;
        this.galleryDetailListView = galleryDetailListView;
        this.guidelineCastUnfold = guidelineCastUnfold;
        this.imageHeaderContainer = imageHeaderContainer;
        this.loadingImageView = loadingImageView;
        this.nextButton = nextButton;
        this.playButtonIcon = playButtonIcon;
        this.playPauseButton = playPauseButton;
        this.previousButton = previousButton;
        this.progressStub = progressStub;
        this.seekbar = seekbar;
        this.selectedFileName = selectedFileName;
        this.selectedImageView = selectedImageView;
        this.skipToStartButton = skipToStartButton;
        this.statusTextView = statusTextView;
        this.totalPositionTextView = totalPositionTextView;
        this.viewController = viewController;
    }

    /**
     * Satisfies ViewBinding by returning the ConstraintLayout that bind received, whether the
     * binding came from inflate or from a direct bind call.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout's root layout_ attributes get no parent to apply to
     * and nothing is attached. The caller must add getRoot() to a container itself.
     */
    @NonNull
    public static FoldCastViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FoldCastViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false even when the caller asked to attach, so a non-null parent
        // only supplies layout params here; the attach is done by hand below.
        View root = inflater.inflate(R.layout.fold_cast_view, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing ID throws with the root already added to
        // parent.
        return bind(root);
    }

    /**
     * Looks up each required child of rootView in a fixed order and stops at the first one
     * missing. rootView must be a ConstraintLayout, or the cast to it throws ClassCastException.
     */
    @NonNull
    public static FoldCastViewBinding bind(@NonNull View rootView) {
        // Always holds the ID of the lookup in progress, so after a break it names exactly the
        // view that was not found.
        int id;
        // Every failed check breaks out of this labeled block to the error path after it. Reaching
        // the return at its end means all lookups succeeded.
        missingId: {
            id = R.id.autoPlaySwitch;
            // findChildViewById searches the children of rootView. Its result is cast to the
            // declared type, so a view with this ID but a different class throws
            // ClassCastException here rather than a missing-view error.
            SwitchCompat autoPlaySwitch = ViewBindings.findChildViewById(rootView, id);
            if (autoPlaySwitch == null) {
                break missingId;
            }

            id = R.id.autoPlayTitle;
            AppCompatTextView autoPlayTitle = ViewBindings.findChildViewById(rootView, id);
            if (autoPlayTitle == null) {
                break missingId;
            }

            id = R.id.currentPositionTextView;
            AppCompatTextView currentPositionTextView = ViewBindings.findChildViewById(rootView, id);
            if (currentPositionTextView == null) {
                break missingId;
            }

            id = R.id.fastForwardButton;
            RippleView fastForwardButton = ViewBindings.findChildViewById(rootView, id);
            if (fastForwardButton == null) {
                break missingId;
            }

            // The root itself serves as foldCastView, so no lookup or null check is needed. This
            // cast runs before the remaining lookups, so a root that is not a ConstraintLayout
            // fails here even if later IDs are also absent.
            ConstraintLayout foldCastView = (ConstraintLayout) rootView;

            id = R.id.galleryDetailListView;
            RecyclerView galleryDetailListView = ViewBindings.findChildViewById(rootView, id);
            if (galleryDetailListView == null) {
                break missingId;
            }

            id = R.id.guidelineCastUnfold;
            Guideline guidelineCastUnfold = ViewBindings.findChildViewById(rootView, id);
            if (guidelineCastUnfold == null) {
                break missingId;
            }

            id = R.id.imageHeaderContainer;
            RelativeLayout imageHeaderContainer = ViewBindings.findChildViewById(rootView, id);
            if (imageHeaderContainer == null) {
                break missingId;
            }

            id = R.id.loadingImageView;
            AppImageView loadingImageView = ViewBindings.findChildViewById(rootView, id);
            if (loadingImageView == null) {
                break missingId;
            }

            id = R.id.nextButton;
            AppCompatImageButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.playButtonIcon;
            AppImageView playButtonIcon = ViewBindings.findChildViewById(rootView, id);
            if (playButtonIcon == null) {
                break missingId;
            }

            id = R.id.playPauseButton;
            RippleView playPauseButton = ViewBindings.findChildViewById(rootView, id);
            if (playPauseButton == null) {
                break missingId;
            }

            id = R.id.previousButton;
            AppCompatImageButton previousButton = ViewBindings.findChildViewById(rootView, id);
            if (previousButton == null) {
                break missingId;
            }

            // bind expects the stub not yet inflated, because an inflated ViewStub has removed
            // itself from the hierarchy and no longer answers to this lookup as a ViewStub.
            id = R.id.progressStub;
            ViewStub progressStub = ViewBindings.findChildViewById(rootView, id);
            if (progressStub == null) {
                break missingId;
            }

            id = R.id.seekbar;
            SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
            if (seekbar == null) {
                break missingId;
            }

            id = R.id.selectedFileName;
            AppCompatTextView selectedFileName = ViewBindings.findChildViewById(rootView, id);
            if (selectedFileName == null) {
                break missingId;
            }

            id = R.id.selectedImageView;
            AppCompatImageView selectedImageView = ViewBindings.findChildViewById(rootView, id);
            if (selectedImageView == null) {
                break missingId;
            }

            id = R.id.skipToStartButton;
            RippleView skipToStartButton = ViewBindings.findChildViewById(rootView, id);
            if (skipToStartButton == null) {
                break missingId;
            }

            id = R.id.statusTextView;
            AppCompatTextView statusTextView = ViewBindings.findChildViewById(rootView, id);
            if (statusTextView == null) {
                break missingId;
            }

            id = R.id.totalPositionTextView;
            AppCompatTextView totalPositionTextView = ViewBindings.findChildViewById(rootView, id);
            if (totalPositionTextView == null) {
                break missingId;
            }

            // Last check. If it passes, every local passed to the constructor below is non-null.
            id = R.id.viewController;
            ConstraintLayout viewController = ViewBindings.findChildViewById(rootView, id);
            if (viewController == null) {
                break missingId;
            }

            // The root is cast again and passed both as rootView and, through the foldCastView
            // local, as a public field.
            return new FoldCastViewBinding((ConstraintLayout) rootView, autoPlaySwitch,
                    autoPlayTitle, currentPositionTextView, fastForwardButton, foldCastView,
                    galleryDetailListView, guidelineCastUnfold, imageHeaderContainer,
                    loadingImageView, nextButton, playButtonIcon, playPauseButton, previousButton,
                    progressStub, seekbar, selectedFileName, selectedImageView, skipToStartButton,
                    statusTextView, totalPositionTextView, viewController);
        }
        // Reached only through a break. getResourceName turns the failing id into its full
        // resource name. For example, with autoPlaySwitch found but autoPlayTitle absent, id is
        // R.id.autoPlayTitle and the name ends in id/autoPlayTitle.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null upholds the @NonNull contract of bind and of every
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
