/*
 * Gives typed access to the views of the remote_view_fold layout: a back, home, input-source,
 * keyboard, options and power button row, directional and enter keys, media keys, volume keys and
 * a toggle. inflate builds the view tree from that layout, attaches it to a parent if asked, and
 * hands the root to bind. bind looks up each required child by id in a fixed order and, once all
 * are found, passes them to the private constructor, which stores them in final fields. If any id
 * is absent, bind stops at that id and throws a NullPointerException naming its resource, so a
 * returned binding always has every field set.
 */
package co.solvaza.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import co.solvaza.library.views.customs.AppImageView;
import co.solvaza.rokuremote.R;

import com.andexert.library.RippleView;
import com.zcw.togglebutton.ToggleButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, so callers reach the layout root through getRoot() and each child
 * through a public final field with no further lookups.
 */
public final class RemoteViewFoldBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RippleView backButton;
    @NonNull
    public final AppImageView backImage;
    @NonNull
    public final RippleView downButton;
    @NonNull
    public final RippleView enterButton;
    @NonNull
    public final RippleView fastForwardButton;
    /**
     * A constraint guideline is found by id like any other child, so it must exist in the layout
     * or bind fails.
     */
    @NonNull
    public final Guideline guidelineRemoteVertical;
    @NonNull
    public final RippleView homeButton;
    @NonNull
    public final AppImageView homeImage;
    @NonNull
    public final RippleView inputSourceButton;
    @NonNull
    public final AppImageView inputSourceImage;
    /**
     * The text view of the input-source control, held next to its image and button so callers can
     * change the label without a lookup.
     */
    @NonNull
    public final AppCompatTextView inputSourceText;
    @NonNull
    public final RippleView keyboardButton;
    @NonNull
    public final AppImageView keyboardImage;
    @NonNull
    public final LinearLayout layoutFunction;
    @NonNull
    public final LinearLayout layoutPower;
    @NonNull
    public final RippleView leftButton;
    @NonNull
    public final RelativeLayout mediaController;
    @NonNull
    public final ConstraintLayout navigationButtons;
    @NonNull
    public final ConstraintLayout navigationContainer;
    @NonNull
    public final AppImageView optionImage;
    @NonNull
    public final RippleView optionsButton;
    @NonNull
    public final RippleView playPauseButton;
    @NonNull
    public final RippleView powerButton;
    @NonNull
    public final AppImageView powerImage;
    /**
     * A toggle from the com.zcw.togglebutton library; bind casts the found view to this type, so
     * the layout must declare this class for the id.
     */
    @NonNull
    public final ToggleButton remoteToggleButton;
    /**
     * Not looked up by id; bind fills it by casting the root itself, so it always equals rootView.
     */
    @NonNull
    public final ConstraintLayout remoteView;
    @NonNull
    public final RippleView repeatButton;
    @NonNull
    public final AppImageView repeatImage;
    @NonNull
    public final RippleView rewindButton;
    @NonNull
    public final RippleView rightButton;
    /**
     * Typed as plain View, so bind accepts any view class under this id and does no cast.
     */
    @NonNull
    public final View touchBar;
    @NonNull
    public final RippleView upButton;
    @NonNull
    public final RelativeLayout volumeContainer;
    @NonNull
    public final RippleView volumeDecrease;
    @NonNull
    public final RippleView volumeIncrease;
    @NonNull
    public final RippleView volumeOff;

    /**
     * Private, so instances come only from bind, or from inflate through bind; every argument is
     * already resolved and non-null. The parameter order must match the argument order of the call
     * at the end of bind, since several adjacent parameters share a type and a swap would still
     * compile.
     */
    private RemoteViewFoldBinding(@NonNull ConstraintLayout rootView, @NonNull RippleView backButton,
            @NonNull AppImageView backImage, @NonNull RippleView downButton,
            @NonNull RippleView enterButton, @NonNull RippleView fastForwardButton,
            @NonNull Guideline guidelineRemoteVertical, @NonNull RippleView homeButton,
            @NonNull AppImageView homeImage, @NonNull RippleView inputSourceButton,
            @NonNull AppImageView inputSourceImage, @NonNull AppCompatTextView inputSourceText,
            @NonNull RippleView keyboardButton, @NonNull AppImageView keyboardImage,
            @NonNull LinearLayout layoutFunction, @NonNull LinearLayout layoutPower,
            @NonNull RippleView leftButton, @NonNull RelativeLayout mediaController,
            @NonNull ConstraintLayout navigationButtons, @NonNull ConstraintLayout navigationContainer,
            @NonNull AppImageView optionImage, @NonNull RippleView optionsButton,
            @NonNull RippleView playPauseButton, @NonNull RippleView powerButton,
            @NonNull AppImageView powerImage, @NonNull ToggleButton remoteToggleButton,
            @NonNull ConstraintLayout remoteView, @NonNull RippleView repeatButton,
            @NonNull AppImageView repeatImage, @NonNull RippleView rewindButton,
            @NonNull RippleView rightButton, @NonNull View touchBar, @NonNull RippleView upButton,
            @NonNull RelativeLayout volumeContainer, @NonNull RippleView volumeDecrease,
            @NonNull RippleView volumeIncrease, @NonNull RippleView volumeOff) {
        // Plain field assignments; the fields are final, so a binding never changes which views it
        // points to after construction.
        this.rootView = rootView;
        this.backButton = backButton;
        this.backImage = backImage;
        this.downButton = downButton;
        this.enterButton = enterButton;
        this.fastForwardButton = fastForwardButton;
        this.guidelineRemoteVertical = guidelineRemoteVertical;
        this.homeButton = homeButton;
        this.homeImage = homeImage;
        this.inputSourceButton = inputSourceButton;
        this.inputSourceImage = inputSourceImage;
        this.inputSourceText = inputSourceText;
        this.keyboardButton = keyboardButton;
        this.keyboardImage = keyboardImage;
        this.layoutFunction = layoutFunction;
        this.layoutPower = layoutPower;
        this.leftButton = leftButton;
        this.mediaController = mediaController;
        this.navigationButtons = navigationButtons;
        this.navigationContainer = navigationContainer;
        this.optionImage = optionImage;
        this.optionsButton = optionsButton;
        this.playPauseButton = playPauseButton;
        this.powerButton = powerButton;
        this.powerImage = powerImage;
        this.remoteToggleButton = remoteToggleButton;
        this.remoteView = remoteView;
        this.repeatButton = repeatButton;
        this.repeatImage = repeatImage;
        this.rewindButton = rewindButton;
        this.rightButton = rightButton;
        this.touchBar = touchBar;
        this.upButton = upButton;
        this.volumeContainer = volumeContainer;
        this.volumeDecrease = volumeDecrease;
        this.volumeIncrease = volumeIncrease;
        this.volumeOff = volumeOff;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the inflated or bound root as a ConstraintLayout, the type bind cast it to.
        return rootView;
    }

    @NonNull
    public static RemoteViewFoldBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment. With a null parent the inflater cannot build
        // layout params for the root, so attributes on the XML root that need a parent are not
        // applied until the caller adds the view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RemoteViewFoldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. With attachment on, inflate would return the
        // parent instead of the layout root, and bind needs the layout root to cast it to
        // ConstraintLayout and search its children.
        View root = inflater.inflate(R.layout.remote_view_fold, parent, false);
        // Attaching is done by hand after inflation. A caller passing true must also pass a
        // non-null parent, or addView is called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every lookup and missing-id check is delegated to bind, so both inflate paths fail in
        // the same way when the layout lacks a required id.
        return bind(root);
    }

    @NonNull
    public static RemoteViewFoldBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id that
        // failed the lookup and the error message below can name it.
        int id;
        // A labeled block: each lookup that returns null breaks out to the code after the block,
        // skipping the constructor call. Lookups run in alphabetical id order, so when several ids
        // are missing only the first in that order is reported. For example, if backButton is
        // present but backImage is not, id is left at R.id.backImage and the message names that
        // resource.
        missingId: {
            id = R.id.backButton;
            // Each lookup casts its result to the declared field type. A view with the right id
            // but another class raises a ClassCastException here, not the missing-id
            // NullPointerException.
            RippleView backButton = (RippleView) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.backImage;
            AppImageView backImage = (AppImageView) ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.downButton;
            RippleView downButton = (RippleView) ViewBindings.findChildViewById(rootView, id);
            if (downButton == null) {
                break missingId;
            }

            id = R.id.enterButton;
            RippleView enterButton = (RippleView) ViewBindings.findChildViewById(rootView, id);
            if (enterButton == null) {
                break missingId;
            }

            id = R.id.fastForwardButton;
            RippleView fastForwardButton = (RippleView) ViewBindings.findChildViewById(rootView, id);
            if (fastForwardButton == null) {
                break missingId;
            }

            id = R.id.guidelineRemoteVertical;
            // A missing guideline fails the same way as a missing button, even though it draws
            // nothing.
            Guideline guidelineRemoteVertical = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineRemoteVertical == null) {
                break missingId;
            }

            id = R.id.homeButton;
            RippleView homeButton = (RippleView) ViewBindings.findChildViewById(rootView, id);
            if (homeButton == null) {
                break missingId;
            }

            id = R.id.homeImage;
            AppImageView homeImage = (AppImageView) ViewBindings.findChildViewById(rootView, id);
            if (homeImage == null) {
                break missingId;
            }

            id = R.id.inputSourceButton;
            RippleView inputSourceButton = (RippleView) ViewBindings.findChildViewById(rootView, id);
            if (inputSourceButton == null) {
                break missingId;
            }

            id = R.id.inputSourceImage;
            AppImageView inputSourceImage = (AppImageView) ViewBindings.findChildViewById(rootView, id);
            if (inputSourceImage == null) {
                break missingId;
            }

            id = R.id.inputSourceText;
            AppCompatTextView inputSourceText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (inputSourceText == null) {
                break missingId;
            }

            id = R.id.keyboardButton;
            RippleView keyboardButton = (RippleView) ViewBindings.findChildViewById(rootView, id);
            if (keyboardButton == null) {
                break missingId;
            }

            id = R.id.keyboardImage;
            AppImageView keyboardImage = (AppImageView) ViewBindings.findChildViewById(rootView, id);
            if (keyboardImage == null) {
                break missingId;
            }

            id = R.id.layoutFunction;
            LinearLayout layoutFunction = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutFunction == null) {
                break missingId;
            }

            id = R.id.layoutPower;
            LinearLayout layoutPower = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutPower == null) {
                break missingId;
            }

            id = R.id.leftButton;
            RippleView leftButton = (RippleView) ViewBindings.findChildViewById(rootView, id);
            if (leftButton == null) {
                break missingId;
            }

            id = R.id.mediaController;
            RelativeLayout mediaController = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (mediaController == null) {
                break missingId;
            }

            id = R.id.navigationButtons;
            // navigationButtons and navigationContainer are both ConstraintLayouts; each is found
            // by its own id, so nesting one inside the other does not affect the lookup.
            ConstraintLayout navigationButtons = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (navigationButtons == null) {
                break missingId;
            }

            id = R.id.navigationContainer;
            ConstraintLayout navigationContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (navigationContainer == null) {
                break missingId;
            }

            id = R.id.optionImage;
            AppImageView optionImage = (AppImageView) ViewBindings.findChildViewById(rootView, id);
            if (optionImage == null) {
                break missingId;
            }

            id = R.id.optionsButton;
            RippleView optionsButton = (RippleView) ViewBindings.findChildViewById(rootView, id);
            if (optionsButton == null) {
                break missingId;
            }

            id = R.id.playPauseButton;
            RippleView playPauseButton = (RippleView) ViewBindings.findChildViewById(rootView, id);
            if (playPauseButton == null) {
                break missingId;
            }

            id = R.id.powerButton;
            RippleView powerButton = (RippleView) ViewBindings.findChildViewById(rootView, id);
            if (powerButton == null) {
                break missingId;
            }

            id = R.id.powerImage;
            AppImageView powerImage = (AppImageView) ViewBindings.findChildViewById(rootView, id);
            if (powerImage == null) {
                break missingId;
            }

            id = R.id.remoteToggleButton;
            // The toggle's type comes from the external library, so a layout that declares a
            // different toggle class under this id fails at this cast.
            ToggleButton remoteToggleButton = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
            if (remoteToggleButton == null) {
                break missingId;
            }

            // The root is cast, not searched for, and id is not updated. A non-ConstraintLayout
            // root therefore throws ClassCastException here, not the missing-id error, and
            // remoteView can never be the cause of a break.
            ConstraintLayout remoteView = (ConstraintLayout) rootView;

            id = R.id.repeatButton;
            RippleView repeatButton = (RippleView) ViewBindings.findChildViewById(rootView, id);
            if (repeatButton == null) {
                break missingId;
            }

            id = R.id.repeatImage;
            AppImageView repeatImage = (AppImageView) ViewBindings.findChildViewById(rootView, id);
            if (repeatImage == null) {
                break missingId;
            }

            id = R.id.rewindButton;
            RippleView rewindButton = (RippleView) ViewBindings.findChildViewById(rootView, id);
            if (rewindButton == null) {
                break missingId;
            }

            id = R.id.rightButton;
            RippleView rightButton = (RippleView) ViewBindings.findChildViewById(rootView, id);
            if (rightButton == null) {
                break missingId;
            }

            id = R.id.touchBar;
            // No cast is applied, so this lookup fails only when the id is absent, never because
            // of the view's class.
            View touchBar = ViewBindings.findChildViewById(rootView, id);
            if (touchBar == null) {
                break missingId;
            }

            id = R.id.upButton;
            RippleView upButton = (RippleView) ViewBindings.findChildViewById(rootView, id);
            if (upButton == null) {
                break missingId;
            }

            id = R.id.volumeContainer;
            RelativeLayout volumeContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (volumeContainer == null) {
                break missingId;
            }

            id = R.id.volumeDecrease;
            RippleView volumeDecrease = (RippleView) ViewBindings.findChildViewById(rootView, id);
            if (volumeDecrease == null) {
                break missingId;
            }

            id = R.id.volumeIncrease;
            RippleView volumeIncrease = (RippleView) ViewBindings.findChildViewById(rootView, id);
            if (volumeIncrease == null) {
                break missingId;
            }

            id = R.id.volumeOff;
            RippleView volumeOff = (RippleView) ViewBindings.findChildViewById(rootView, id);
            if (volumeOff == null) {
                break missingId;
            }

            // Reached only when every lookup above found a view. The root is cast a second time
            // for the rootView parameter, so rootView and remoteView receive the same object.
            return new RemoteViewFoldBinding((ConstraintLayout) rootView, backButton, backImage,
                    downButton, enterButton, fastForwardButton, guidelineRemoteVertical, homeButton,
                    homeImage, inputSourceButton, inputSourceImage, inputSourceText, keyboardButton,
                    keyboardImage, layoutFunction, layoutPower, leftButton, mediaController,
                    navigationButtons, navigationContainer, optionImage, optionsButton,
                    playPauseButton, powerButton, powerImage, remoteToggleButton, remoteView,
                    repeatButton, repeatImage, rewindButton, rightButton, touchBar, upButton,
                    volumeContainer, volumeDecrease, volumeIncrease, volumeOff);
        }
        // Runs only after a break. getResourceName turns the numeric id into its full
        // package:type/entry name, so for a missing volumeOff the message ends with the package
        // name, then id/volumeOff.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing layout views are reported as a NullPointerException with the resource name
        // appended. Callers must expect this type from bind and from both inflate overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
