/*
 * Wraps the remote_control_view layout in an object whose fields point straight at its views:
 * direction, enter, back, home, power, options, keyboard, input source, media, volume and toggle
 * controls, plus the groups around them. Callers either inflate the layout through one of the
 * inflate overloads or hand an already inflated root to bind. Both routes end in bind, which looks
 * up every required id under the root and builds the binding only when all of them are present.
 * Once built, the object holds only final references and changes nothing in the views; getRoot
 * hands back the root for attaching or for use as content.
 */
package co.solvaza.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.solvaza.library.views.customs.AppImageView;
import co.solvaza.rokuremote.R;

import com.andexert.library.RippleView;
import com.zcw.togglebutton.ToggleButton;

/**
 * Holds one final reference per id-bearing view of the layout, plus the root. Instances come only
 * from bind, because the constructor is private, and the inflate methods also finish by calling
 * bind. So every path to an instance passes the same complete lookup.
 */
public final class RemoteControlViewBinding implements ViewBinding {
    /**
     * Each public view field is filled from the id of the same name found under the root. Because
     * bind returns only after every lookup succeeds, no field of a constructed binding is null,
     * which is what the NonNull markers assert.
     */
    @NonNull
    public final RippleView backButton;
    /**
     * Typed as AppImageView, so the element with this id must be that class or a subclass. Any
     * other class makes the cast in bind throw ClassCastException instead of the missing-view
     * error.
     */
    @NonNull
    public final AppImageView backImage;
    @NonNull
    public final RippleView downButton;
    @NonNull
    public final RippleView enterButton;
    @NonNull
    public final RippleView fastForwardButton;
    @NonNull
    public final RippleView homeButton;
    @NonNull
    public final AppImageView homeImage;
    @NonNull
    public final RippleView inputSourceButton;
    @NonNull
    public final AppImageView inputSourceImage;
    /**
     * The cast in bind expects an AppCompatTextView under this id; a view of another class fails
     * with ClassCastException.
     */
    @NonNull
    public final AppCompatTextView inputSourceText;
    @NonNull
    public final RippleView keyboardButton;
    @NonNull
    public final AppImageView keyboardImage;
    @NonNull
    public final RippleView leftButton;
    /**
     * A RelativeLayout group rather than a single control. The lookup in bind searches all
     * descendants of the root, so views nested inside groups like this one are found by id as
     * well.
     */
    @NonNull
    public final RelativeLayout mediaController;
    /**
     * A nested ConstraintLayout, distinct from the root: the root is also a ConstraintLayout but
     * is held privately in rootView.
     */
    @NonNull
    public final ConstraintLayout navigationButtons;
    @NonNull
    public final ConstraintLayout navigationContainer;
    @NonNull
    public final AppImageView optionImage;
    @NonNull
    public final RippleView optionsButton;
    @NonNull
    public final RippleView plButton;
    @NonNull
    public final AppImageView plIcon;
    @NonNull
    public final RippleView playPauseButton;
    @NonNull
    public final RippleView powerButton;
    @NonNull
    public final AppImageView powerImage;
    /**
     * ToggleButton here is the com.zcw.togglebutton class from the imports, not
     * android.widget.ToggleButton. Code that treats this field as the platform class will not
     * type-check.
     */
    @NonNull
    public final ToggleButton remoteToggleButton;
    @NonNull
    public final RippleView repeatButton;
    @NonNull
    public final AppImageView repeatImage;
    @NonNull
    public final RippleView rewindButton;
    @NonNull
    public final RippleView rightButton;
    /**
     * The layout's root, kept private and exposed only through getRoot. bind obtains it by casting
     * the view it was given, so that view must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Despite its name, this field is typed RelativeLayout, not RippleView, and bind casts it as
     * RelativeLayout too.
     */
    @NonNull
    public final RelativeLayout rippleView2;
    /**
     * A ConstraintLayout Barrier is a layout helper rather than a control, but it is still a View
     * with an id. bind therefore looks it up and requires it like every other field.
     */
    @NonNull
    public final Barrier topBarrier;
    /**
     * Typed as plain View, so any view class under this id satisfies bind; only an absent id makes
     * it fail.
     */
    @NonNull
    public final View touchBar;
    @NonNull
    public final RippleView upButton;
    @NonNull
    public final RelativeLayout volumeContainer;
    /**
     * volumeDecrease, volumeIncrease and volumeOff are the last three lookups in bind. A layout
     * missing any of them fails only after all earlier ids have been found.
     */
    @NonNull
    public final RippleView volumeDecrease;
    @NonNull
    public final RippleView volumeIncrease;
    @NonNull
    public final RippleView volumeOff;

    /**
     * Inflates without a parent, so the layout_* attributes of the root element get no layout
     * parameters from a container. The caller attaches the returned root itself or sets it as
     * content.
     */
    @NonNull
    public static RemoteControlViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates remote_control_view and binds it. When parent is given, it is passed to the
     * inflater so the root's layout parameters come from that parent, even if the root is not
     * attached.
     */
    @NonNull
    public static RemoteControlViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true. LayoutInflater.inflate
        // returns the parent instead of the inflated view when it attaches, and bind needs the
        // inflated root itself, so attaching is done by hand below.
        View root = inflater.inflate(R.layout.remote_control_view, parent, false);
        // attachToParent true requires a non-null parent; with a null parent, the addView call
        // throws NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // If a required view is missing, the exception comes from bind. By then the root has
        // already been added to parent when attachToParent was true.
        return bind(root);
    }

    /**
     * Returns the same root that bind received, typed as ConstraintLayout, for callers to use as a
     * content view or add to a container.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so every instance goes through bind and its null checks. The constructor only
     * stores references and does no lookup or validation of its own.
     */
    private RemoteControlViewBinding(@NonNull ConstraintLayout rootView, @NonNull RippleView backButton, @NonNull AppImageView backImage, @NonNull RippleView downButton, @NonNull RippleView enterButton, @NonNull RippleView fastForwardButton, @NonNull RippleView homeButton, @NonNull AppImageView homeImage, @NonNull RippleView inputSourceButton, @NonNull AppImageView inputSourceImage, @NonNull AppCompatTextView inputSourceText, @NonNull RippleView keyboardButton, @NonNull AppImageView keyboardImage, @NonNull RippleView leftButton, @NonNull RelativeLayout mediaController, @NonNull ConstraintLayout navigationButtons, @NonNull ConstraintLayout navigationContainer, @NonNull AppImageView optionImage, @NonNull RippleView optionsButton, @NonNull RippleView plButton, @NonNull AppImageView plIcon, @NonNull RippleView playPauseButton, @NonNull RippleView powerButton, @NonNull AppImageView powerImage, @NonNull ToggleButton remoteToggleButton, @NonNull RippleView repeatButton, @NonNull AppImageView repeatImage, @NonNull RippleView rewindButton, @NonNull RippleView rightButton, @NonNull RelativeLayout rippleView2, @NonNull Barrier topBarrier, @NonNull View touchBar, @NonNull RippleView upButton, @NonNull RelativeLayout volumeContainer, @NonNull RippleView volumeDecrease, @NonNull RippleView volumeIncrease, @NonNull RippleView volumeOff) {
        // rootView is stored apart from the views and kept private; every other parameter maps
        // one-to-one to the public field of the same name.
        this.rootView = rootView;
        this.backButton = backButton;
        this.backImage = backImage;
        this.downButton = downButton;
        this.enterButton = enterButton;
        this.fastForwardButton = fastForwardButton;
        this.homeButton = homeButton;
        this.homeImage = homeImage;
        this.inputSourceButton = inputSourceButton;
        this.inputSourceImage = inputSourceImage;
        this.inputSourceText = inputSourceText;
        this.keyboardButton = keyboardButton;
        this.keyboardImage = keyboardImage;
        this.leftButton = leftButton;
        this.mediaController = mediaController;
        this.navigationButtons = navigationButtons;
        this.navigationContainer = navigationContainer;
        this.optionImage = optionImage;
        this.optionsButton = optionsButton;
        this.plButton = plButton;
        this.plIcon = plIcon;
        this.playPauseButton = playPauseButton;
        this.powerButton = powerButton;
        this.powerImage = powerImage;
        this.remoteToggleButton = remoteToggleButton;
        this.repeatButton = repeatButton;
        this.repeatImage = repeatImage;
        this.rewindButton = rewindButton;
        this.rightButton = rightButton;
        this.rippleView2 = rippleView2;
        this.topBarrier = topBarrier;
        this.touchBar = touchBar;
        this.upButton = upButton;
        this.volumeContainer = volumeContainer;
        this.volumeDecrease = volumeDecrease;
        this.volumeIncrease = volumeIncrease;
        this.volumeOff = volumeOff;
    }

    /**
     * Looks up each required id among the descendants of rootView in a fixed order, which follows
     * the field names alphabetically, and returns a binding once all are found. At the first id
     * with no match it stops and throws NullPointerException naming that id. A view of the wrong
     * class under an id, or a root that is not a ConstraintLayout, fails with ClassCastException
     * instead.
     */
    @NonNull
    public static RemoteControlViewBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up. When a lookup fails, control falls out
        // of the nested ifs with id still set to the missing one, so the error can name it.
        // Example: if backButton is found but backImage is not, id ends as R.id.backImage and the
        // message names backImage.
        int id = R.id.backButton;
        // ViewBindings.findChildViewById searches the children of rootView and their subtrees, not
        // rootView itself, and returns null when no descendant carries the id. A rootView that is
        // not a ViewGroup therefore gives null here, and bind fails at backButton.
        RippleView backButton = (RippleView) ViewBindings.findChildViewById(rootView, R.id.backButton);
        // Each successful lookup opens one more nested block. Only the innermost block, reached
        // when all ids resolve, returns; every other path leaves the nesting and reaches the throw
        // at the end.
        if (backButton != null) {
            id = R.id.backImage;
            AppImageView backImage = (AppImageView) ViewBindings.findChildViewById(rootView, R.id.backImage);
            if (backImage != null) {
                id = R.id.downButton;
                RippleView downButton = (RippleView) ViewBindings.findChildViewById(rootView, R.id.downButton);
                if (downButton != null) {
                    id = R.id.enterButton;
                    RippleView enterButton = (RippleView) ViewBindings.findChildViewById(rootView, R.id.enterButton);
                    if (enterButton != null) {
                        id = R.id.fastForwardButton;
                        RippleView fastForwardButton = (RippleView) ViewBindings.findChildViewById(rootView, R.id.fastForwardButton);
                        if (fastForwardButton != null) {
                            id = R.id.homeButton;
                            RippleView homeButton = (RippleView) ViewBindings.findChildViewById(rootView, R.id.homeButton);
                            if (homeButton != null) {
                                id = R.id.homeImage;
                                AppImageView homeImage = (AppImageView) ViewBindings.findChildViewById(rootView, R.id.homeImage);
                                if (homeImage != null) {
                                    id = R.id.inputSourceButton;
                                    RippleView inputSourceButton = (RippleView) ViewBindings.findChildViewById(rootView, R.id.inputSourceButton);
                                    if (inputSourceButton != null) {
                                        id = R.id.inputSourceImage;
                                        AppImageView inputSourceImage = (AppImageView) ViewBindings.findChildViewById(rootView, R.id.inputSourceImage);
                                        if (inputSourceImage != null) {
                                            id = R.id.inputSourceText;
                                            AppCompatTextView inputSourceText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.inputSourceText);
                                            if (inputSourceText != null) {
                                                id = R.id.keyboardButton;
                                                RippleView keyboardButton = (RippleView) ViewBindings.findChildViewById(rootView, R.id.keyboardButton);
                                                if (keyboardButton != null) {
                                                    id = R.id.keyboardImage;
                                                    AppImageView keyboardImage = (AppImageView) ViewBindings.findChildViewById(rootView, R.id.keyboardImage);
                                                    if (keyboardImage != null) {
                                                        id = R.id.leftButton;
                                                        RippleView leftButton = (RippleView) ViewBindings.findChildViewById(rootView, R.id.leftButton);
                                                        if (leftButton != null) {
                                                            id = R.id.mediaController;
                                                            // The cast runs on whatever findChildViewById
                                                            // returned. A null passes through to the check
                                                            // below, but a view of another class throws
                                                            // ClassCastException here, before the null check is
                                                            // reached.
                                                            RelativeLayout mediaController = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.mediaController);
                                                            if (mediaController != null) {
                                                                id = R.id.navigationButtons;
                                                                ConstraintLayout navigationButtons = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.navigationButtons);
                                                                if (navigationButtons != null) {
                                                                    id = R.id.navigationContainer;
                                                                    ConstraintLayout navigationContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.navigationContainer);
                                                                    if (navigationContainer != null) {
                                                                        id = R.id.optionImage;
                                                                        AppImageView optionImage = (AppImageView) ViewBindings.findChildViewById(rootView, R.id.optionImage);
                                                                        if (optionImage != null) {
                                                                            id = R.id.optionsButton;
                                                                            RippleView optionsButton = (RippleView) ViewBindings.findChildViewById(rootView, R.id.optionsButton);
                                                                            if (optionsButton != null) {
                                                                                id = R.id.plButton;
                                                                                RippleView plButton = (RippleView) ViewBindings.findChildViewById(rootView, R.id.plButton);
                                                                                if (plButton != null) {
                                                                                    id = R.id.plIcon;
                                                                                    AppImageView plIcon = (AppImageView) ViewBindings.findChildViewById(rootView, R.id.plIcon);
                                                                                    if (plIcon != null) {
                                                                                        id = R.id.playPauseButton;
                                                                                        RippleView playPauseButton = (RippleView) ViewBindings.findChildViewById(rootView, R.id.playPauseButton);
                                                                                        if (playPauseButton != null) {
                                                                                            id = R.id.powerButton;
                                                                                            RippleView powerButton = (RippleView) ViewBindings.findChildViewById(rootView, R.id.powerButton);
                                                                                            if (powerButton != null) {
                                                                                                id = R.id.powerImage;
                                                                                                AppImageView powerImage = (AppImageView) ViewBindings.findChildViewById(rootView, R.id.powerImage);
                                                                                                if (powerImage != null) {
                                                                                                    id = R.id.remoteToggleButton;
                                                                                                    // Casts to the library ToggleButton from the
                                                                                                    // imports. A platform android.widget.ToggleButton
                                                                                                    // under this id would not match and throws
                                                                                                    // ClassCastException.
                                                                                                    ToggleButton remoteToggleButton = (ToggleButton) ViewBindings.findChildViewById(rootView, R.id.remoteToggleButton);
                                                                                                    if (remoteToggleButton != null) {
                                                                                                        id = R.id.repeatButton;
                                                                                                        RippleView repeatButton = (RippleView) ViewBindings.findChildViewById(rootView, R.id.repeatButton);
                                                                                                        if (repeatButton != null) {
                                                                                                            id = R.id.repeatImage;
                                                                                                            AppImageView repeatImage = (AppImageView) ViewBindings.findChildViewById(rootView, R.id.repeatImage);
                                                                                                            if (repeatImage != null) {
                                                                                                                id = R.id.rewindButton;
                                                                                                                RippleView rewindButton = (RippleView) ViewBindings.findChildViewById(rootView, R.id.rewindButton);
                                                                                                                if (rewindButton != null) {
                                                                                                                    id = R.id.rightButton;
                                                                                                                    RippleView rightButton = (RippleView) ViewBindings.findChildViewById(rootView, R.id.rightButton);
                                                                                                                    if (rightButton != null) {
                                                                                                                        id = R.id.rippleView2;
                                                                                                                        RelativeLayout rippleView2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rippleView2);
                                                                                                                        if (rippleView2 != null) {
                                                                                                                            id = R.id.topBarrier;
                                                                                                                            Barrier topBarrier = (Barrier) ViewBindings.findChildViewById(rootView, R.id.topBarrier);
                                                                                                                            if (topBarrier != null) {
                                                                                                                                id = R.id.touchBar;
                                                                                                                                // No cast is needed because touchBar is typed as
                                                                                                                                // plain View, so this lookup can fail only by the id
                                                                                                                                // being absent.
                                                                                                                                View touchBar = ViewBindings.findChildViewById(rootView, R.id.touchBar);
                                                                                                                                if (touchBar != null) {
                                                                                                                                    id = R.id.upButton;
                                                                                                                                    RippleView upButton = (RippleView) ViewBindings.findChildViewById(rootView, R.id.upButton);
                                                                                                                                    if (upButton != null) {
                                                                                                                                        id = R.id.volumeContainer;
                                                                                                                                        RelativeLayout volumeContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.volumeContainer);
                                                                                                                                        if (volumeContainer != null) {
                                                                                                                                            id = R.id.volumeDecrease;
                                                                                                                                            RippleView volumeDecrease = (RippleView) ViewBindings.findChildViewById(rootView, R.id.volumeDecrease);
                                                                                                                                            if (volumeDecrease != null) {
                                                                                                                                                id = R.id.volumeIncrease;
                                                                                                                                                RippleView volumeIncrease = (RippleView) ViewBindings.findChildViewById(rootView, R.id.volumeIncrease);
                                                                                                                                                if (volumeIncrease != null) {
                                                                                                                                                    id = R.id.volumeOff;
                                                                                                                                                    RippleView volumeOff = (RippleView) ViewBindings.findChildViewById(rootView, R.id.volumeOff);
                                                                                                                                                    // volumeOff is the thirty-sixth and last required
                                                                                                                                                    // id. Reaching this check means the thirty-five
                                                                                                                                                    // earlier lookups all found their views.
                                                                                                                                                    if (volumeOff != null) {
                                                                                                                                                        // The root is cast to ConstraintLayout only here,
                                                                                                                                                        // after every descendant lookup has succeeded. A
                                                                                                                                                        // root of another type therefore throws
                                                                                                                                                        // ClassCastException rather than
                                                                                                                                                        // NullPointerException, and only when all ids were
                                                                                                                                                        // found. Arguments follow the constructor's
                                                                                                                                                        // parameter order, with rootView first.
                                                                                                                                                        return new RemoteControlViewBinding((ConstraintLayout) rootView, backButton, backImage, downButton, enterButton, fastForwardButton, homeButton, homeImage, inputSourceButton, inputSourceImage, inputSourceText, keyboardButton, keyboardImage, leftButton, mediaController, navigationButtons, navigationContainer, optionImage, optionsButton, plButton, plIcon, playPauseButton, powerButton, powerImage, remoteToggleButton, repeatButton, repeatImage, rewindButton, rightButton, rippleView2, topBarrier, touchBar, upButton, volumeContainer, volumeDecrease, volumeIncrease, volumeOff);
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, and id then holds that lookup's id.
        // getResourceName returns the full name in package:type/entry form. For example, when only
        // volumeOff is absent, the name ends in id/volumeOff.
        String resourceName = rootView.getResources().getResourceName(id);
        // Only the first missing id is reported. If both keyboardImage and volumeOff were absent,
        // the search stops at keyboardImage and volumeOff is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
