/*
 * Binds the views of the fold_cast_view_unfold_land layout to typed final fields, so callers can
 * reach them directly. Either inflate overload inflates R.layout.fold_cast_view_unfold_land and
 * hands the resulting root to bind. bind resolves every required child by ID in a fixed order,
 * casts the root to ConstraintLayout, and then calls the private constructor. A missing child
 * makes bind throw, so no instance exists with a null field. bind can also be used on an already
 * inflated root, provided it is a ConstraintLayout containing all the IDs.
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

public final class FoldCastViewUnfoldLandBinding implements ViewBinding {
    /**
     * The view bind was given, cast to ConstraintLayout. getRoot returns it, and foldCastView
     * refers to the same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * All public view fields are final and set only by the constructor, from lookups that bind has
     * verified are non-null before constructing.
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
     * Filled from the root view rather than a child lookup, so it is identical to rootView.
     */
    @NonNull
    public final ConstraintLayout foldCastView;

    @NonNull
    public final RecyclerView galleryDetailListView;

    /**
     * A Guideline has no drawing of its own and only serves as a positioning reference within the
     * ConstraintLayout. bind still fails if it is absent.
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
     * Refers to the stub found at bind time. Once the stub is inflated it detaches itself from its
     * parent, and this reference then points at a view outside the hierarchy.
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
     * Called only from bind after every argument has passed its null check, so it just copies the
     * references into the fields.
     */
    private FoldCastViewUnfoldLandBinding(@NonNull ConstraintLayout rootView,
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
     * Implements ViewBinding. The returned layout is the one passed to bind, directly or through
     * inflate.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent, so nothing is attached and the root's layout_ attributes have no parent
     * to take effect against. Adding getRoot() to a container is left to the caller.
     */
    @NonNull
    public static FoldCastViewUnfoldLandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FoldCastViewUnfoldLandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attaching, so a supplied parent only provides layout params.
        // Attaching is done separately just below when requested.
        View root = inflater.inflate(R.layout.fold_cast_view_unfold_land, parent, false);
        // parent must not be null when attachToParent is true, since addView is invoked on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so if an ID is missing the exception comes with
        // the root already inside parent.
        return bind(root);
    }

    /**
     * Finds each required child of rootView, in the order written, and stops at the first one
     * missing. Passing a root that is not a ConstraintLayout ends in ClassCastException at the
     * root cast.
     */
    @NonNull
    public static FoldCastViewUnfoldLandBinding bind(@NonNull View rootView) {
        // Tracks the ID currently being looked up, so that after a break it identifies the first
        // missing view.
        int id;
        // Any null check that fails leaves this labeled block early and falls through to the
        // exception. The return at its end is reached only when all lookups succeed.
        missingId: {
            id = R.id.autoPlaySwitch;
            // findChildViewById looks among the children of rootView, and its result is cast to
            // the declared type. A child with this ID but another class therefore throws
            // ClassCastException instead of the missing-view error.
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

            // No lookup here, since foldCastView is the root itself. The cast happens before the
            // later lookups, so a wrong root type is reported here even if later IDs are missing
            // too.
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

            // The stub has to be uninflated when bind runs. After inflation a ViewStub is no
            // longer in the hierarchy, so this lookup would not find it as a ViewStub.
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

            // Final lookup. Passing it means all locals handed to the constructor are non-null.
            id = R.id.viewController;
            ConstraintLayout viewController = ViewBindings.findChildViewById(rootView, id);
            if (viewController == null) {
                break missingId;
            }

            // The root is cast once more and supplied as rootView, while the foldCastView local
            // carries the same object into its own field.
            return new FoldCastViewUnfoldLandBinding((ConstraintLayout) rootView, autoPlaySwitch,
                    autoPlayTitle, currentPositionTextView, fastForwardButton, foldCastView,
                    galleryDetailListView, guidelineCastUnfold, imageHeaderContainer,
                    loadingImageView, nextButton, playButtonIcon, playPauseButton, previousButton,
                    progressStub, seekbar, selectedFileName, selectedImageView, skipToStartButton,
                    statusTextView, totalPositionTextView, viewController);
        }
        // Only reachable by a break. getResourceName gives the full resource name of the ID that
        // failed. For example, if autoPlaySwitch, autoPlayTitle and currentPositionTextView are
        // found but fastForwardButton is not, id is R.id.fastForwardButton and the name ends in
        // id/fastForwardButton.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null keeps bind's @NonNull result and every @NonNull
        // field valid.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
