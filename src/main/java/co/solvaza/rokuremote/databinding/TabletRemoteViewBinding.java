/*
 * Turns the tablet remote-control layout into one object whose final fields point at its buttons,
 * icons, text views and containers, so callers need no view lookups of their own. Either inflate
 * overload builds the view tree from the layout resource and hands its root to bind, the only
 * method that calls the private constructor. bind finds each view by id below the root and checks
 * the required ones in turn. It throws on the first required view that is absent, while optional
 * ones are kept even when null. The finished object refers to the views of a single tree, and
 * getRoot returns that tree's root for the caller to show or attach.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.solvaza.library.views.customs.AppImageView;
import co.solvaza.rokuremote.R;

import com.andexert.library.RippleView;
import com.zcw.togglebutton.ToggleButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the constructor, so a binding stays tied to the tree it was
 * built from; a different tree needs a new inflate or bind call.
 */
public final class TabletRemoteViewBinding implements ViewBinding {
    /**
     * Fields marked NonNull hold views whose presence bind checked before constructing; the
     * annotation itself enforces nothing at runtime.
     */
    @NonNull
    public final RippleView backButton;

    /**
     * Optional: bind neither tests nor requires this view, so it is null whenever the tree has no
     * view with this id and must be checked before use.
     */
    @Nullable
    public final AppImageView backIcon;

    @NonNull
    public final AppImageView backImage;

    /**
     * May be null for the same reason as backIcon: its lookup in bind is stored without a null
     * test.
     */
    @Nullable
    public final RippleView directStoreButton;

    @NonNull
    public final RippleView downButton;

    @Nullable
    public final AppImageView dsImage;

    @NonNull
    public final RippleView enterButton;

    @NonNull
    public final RippleView fastForwardButton;

    /**
     * Possibly null; bind passes on whatever its lookup returned, including null.
     */
    @Nullable
    public final CardView headerLayout;

    @NonNull
    public final RippleView homeButton;

    @NonNull
    public final AppImageView homeImage;

    /**
     * inputSourceButton, inputSourceImage and inputSourceText are all required; if any one is
     * missing, bind throws instead of building a partial binding.
     */
    @NonNull
    public final RippleView inputSourceButton;

    @NonNull
    public final AppImageView inputSourceImage;

    @NonNull
    public final AppCompatTextView inputSourceText;

    @NonNull
    public final RippleView keyboardButton;

    @NonNull
    public final AppImageView keyboardImage;

    /**
     * May be null; bind does not require this layout.
     */
    @Nullable
    public final LinearLayout layoutPower;

    @NonNull
    public final RippleView leftButton;

    @Nullable
    public final LinearLayout linearLayout;

    /**
     * Typed as plain View, so bind applies no cast and accepts whatever view class carries this
     * id; only its presence is required.
     */
    @NonNull
    public final View mediaController;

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
     * Optional text view, null if absent from the tree, unlike inputSourceText, which bind
     * requires.
     */
    @Nullable
    public final AppCompatTextView remoteControlName;

    /**
     * Required toggle control; if it is missing, the whole binding fails.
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

    @Nullable
    public final RelativeLayout rippleView2;

    /**
     * Not found by id: bind casts the root view itself, so this always refers to the same object
     * that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootTabletControlView;

    /**
     * Backing value for getRoot; it is the same object as rootTabletControlView.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @Nullable
    public final RippleView settingButton;

    /**
     * Optional constraint helper; may be null, since bind never tests it.
     */
    @Nullable
    public final Barrier topBarrier;

    /**
     * Plain View like mediaController and volumeContainer: it is required, but accepted without a
     * cast.
     */
    @NonNull
    public final View touchBar;

    @NonNull
    public final RippleView upButton;

    @NonNull
    public final View volumeContainer;

    @NonNull
    public final RippleView volumeDecrease;

    @NonNull
    public final RippleView volumeIncrease;

    /**
     * Last view bind looks up, so its id is reported only when every earlier required view was
     * found.
     */
    @NonNull
    public final RippleView volumeOff;

    /**
     * Private, so every instance comes from bind after all required views were found; it only
     * stores the references it receives and performs no checks itself.
     */
    private TabletRemoteViewBinding(@NonNull ConstraintLayout rootView, @NonNull RippleView backButton, @Nullable AppImageView backIcon, @NonNull AppImageView backImage, @Nullable RippleView directStoreButton, @NonNull RippleView downButton, @Nullable AppImageView dsImage, @NonNull RippleView enterButton, @NonNull RippleView fastForwardButton, @Nullable CardView headerLayout, @NonNull RippleView homeButton, @NonNull AppImageView homeImage, @NonNull RippleView inputSourceButton, @NonNull AppImageView inputSourceImage, @NonNull AppCompatTextView inputSourceText, @NonNull RippleView keyboardButton, @NonNull AppImageView keyboardImage, @Nullable LinearLayout layoutPower, @NonNull RippleView leftButton, @Nullable LinearLayout linearLayout, @NonNull View mediaController, @NonNull ConstraintLayout navigationButtons, @NonNull ConstraintLayout navigationContainer, @NonNull AppImageView optionImage, @NonNull RippleView optionsButton, @NonNull RippleView plButton, @NonNull AppImageView plIcon, @NonNull RippleView playPauseButton, @NonNull RippleView powerButton, @NonNull AppImageView powerImage, @Nullable AppCompatTextView remoteControlName, @NonNull ToggleButton remoteToggleButton, @NonNull RippleView repeatButton, @NonNull AppImageView repeatImage, @NonNull RippleView rewindButton, @NonNull RippleView rightButton, @Nullable RelativeLayout rippleView2, @NonNull ConstraintLayout rootTabletControlView, @Nullable RippleView settingButton, @Nullable Barrier topBarrier, @NonNull View touchBar, @NonNull RippleView upButton, @NonNull View volumeContainer, @NonNull RippleView volumeDecrease, @NonNull RippleView volumeIncrease, @NonNull RippleView volumeOff) {
        // Assignment order has no effect; each parameter is copied to its field once and never
        // reassigned.
        this.rootView = rootView;
        this.backButton = backButton;
        this.backIcon = backIcon;
        this.backImage = backImage;
        this.directStoreButton = directStoreButton;
        this.downButton = downButton;
        this.dsImage = dsImage;
        this.enterButton = enterButton;
        this.fastForwardButton = fastForwardButton;
        this.headerLayout = headerLayout;
        this.homeButton = homeButton;
        this.homeImage = homeImage;
        this.inputSourceButton = inputSourceButton;
        this.inputSourceImage = inputSourceImage;
        this.inputSourceText = inputSourceText;
        this.keyboardButton = keyboardButton;
        this.keyboardImage = keyboardImage;
        this.layoutPower = layoutPower;
        this.leftButton = leftButton;
        this.linearLayout = linearLayout;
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
        this.remoteControlName = remoteControlName;
        this.remoteToggleButton = remoteToggleButton;
        this.repeatButton = repeatButton;
        this.repeatImage = repeatImage;
        this.rewindButton = rewindButton;
        this.rightButton = rightButton;
        this.rippleView2 = rippleView2;
        // Receives the same view as rootView, because bind passes rootTabletControlView for both
        // parameters.
        this.rootTabletControlView = rootTabletControlView;
        this.settingButton = settingButton;
        this.topBarrier = topBarrier;
        this.touchBar = touchBar;
        this.upButton = upButton;
        this.volumeContainer = volumeContainer;
        this.volumeDecrease = volumeDecrease;
        this.volumeIncrease = volumeIncrease;
        this.volumeOff = volumeOff;
    }

    /**
     * Returns the stored root, typed as ConstraintLayout because bind cast it when building the
     * binding.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment; without a parent the inflater creates no layout
     * parameters from the root element's layout attributes.
     */
    @NonNull
    public static TabletRemoteViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, which the three-argument overload
        // accepts because no addView call is made.
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only so the root gets layout parameters suited to that
     * container; any attaching is done afterwards with addView.
     */
    @NonNull
    public static TabletRemoteViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the returned View is the layout's own root; with true,
        // inflate would return parent, and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.tablet_remote_view, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it directly;
        // with a null parent this throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so if it throws for a missing view, the root has already been
        // added to parent.
        return bind(root);
    }

    /**
     * Builds the binding from an existing tree, looking views up in the order the fields are
     * declared. ViewBindings.findChildViewById searches the root's children and their descendants
     * but never the root itself. It returns null for every id if rootView is not a ViewGroup, and
     * bind then fails at backButton. Each result is cast to its field's type, so a view of the
     * wrong class under a known id throws ClassCastException rather than the missing-view error.
     */
    @NonNull
    public static TabletRemoteViewBinding bind(@NonNull View rootView) {
        // id of the last required view looked up, reported if it is missing
        int id = R.id.backButton;
        // Each required view follows the same steps: set id, look it up, then nest everything
        // after it inside a null check. Success reaches the constructor in the innermost block;
        // any failed check skips all remaining blocks and falls through to the throw.
        RippleView backButton = (RippleView) ViewBindings.findChildViewById(rootView, R.id.backButton);
        if (backButton != null) {
            // Optional lookups leave id unchanged and are never tested, because their result is
            // allowed to be null; the value goes to the constructor as found.
            AppImageView backIcon = (AppImageView) ViewBindings.findChildViewById(rootView, R.id.backIcon);
            // Worked case: backButton is found but backImage is not, so id is R.id.backImage when
            // the check below fails, and the exception message names backImage.
            id = R.id.backImage;
            AppImageView backImage = (AppImageView) ViewBindings.findChildViewById(rootView, R.id.backImage);
            if (backImage != null) {
                RippleView directStoreButton = (RippleView) ViewBindings.findChildViewById(rootView, R.id.directStoreButton);
                id = R.id.downButton;
                RippleView downButton = (RippleView) ViewBindings.findChildViewById(rootView, R.id.downButton);
                if (downButton != null) {
                    AppImageView dsImage = (AppImageView) ViewBindings.findChildViewById(rootView, R.id.dsImage);
                    id = R.id.enterButton;
                    RippleView enterButton = (RippleView) ViewBindings.findChildViewById(rootView, R.id.enterButton);
                    if (enterButton != null) {
                        id = R.id.fastForwardButton;
                        RippleView fastForwardButton = (RippleView) ViewBindings.findChildViewById(rootView, R.id.fastForwardButton);
                        if (fastForwardButton != null) {
                            // Optional lookup between required ones; id keeps
                            // R.id.fastForwardButton until homeButton is set next.
                            CardView headerLayout = (CardView) ViewBindings.findChildViewById(rootView, R.id.headerLayout);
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
                                                        LinearLayout layoutPower = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutPower);
                                                        id = R.id.leftButton;
                                                        RippleView leftButton = (RippleView) ViewBindings.findChildViewById(rootView, R.id.leftButton);
                                                        if (leftButton != null) {
                                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linearLayout);
                                                            id = R.id.mediaController;
                                                            // No cast here: the field is a plain View, so any
                                                            // view class with this id passes and only null
                                                            // fails.
                                                            View mediaController = ViewBindings.findChildViewById(rootView, R.id.mediaController);
                                                            if (mediaController != null) {
                                                                id = R.id.navigationButtons;
                                                                ConstraintLayout navigationButtons = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.navigationButtons);
                                                                if (navigationButtons != null) {
                                                                    id = R.id.navigationContainer;
                                                                    ConstraintLayout navigationContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.navigationContainer);
                                                                    // navigationButtons and navigationContainer may sit
                                                                    // at any depth below the root, because
                                                                    // findChildViewById searches each child's whole
                                                                    // subtree, not just direct children.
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
                                                                                                    // remoteControlName is optional, so a missing name
                                                                                                    // view does not stop the binding; id moves on to the
                                                                                                    // toggle next.
                                                                                                    AppCompatTextView remoteControlName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.remoteControlName);
                                                                                                    id = R.id.remoteToggleButton;
                                                                                                    // The cast targets the ToggleButton imported from
                                                                                                    // com.zcw.togglebutton, not
                                                                                                    // android.widget.ToggleButton, so a platform toggle
                                                                                                    // under this id would throw ClassCastException.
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
                                                                                                                        // rippleView2, settingButton and topBarrier are
                                                                                                                        // optional, and rootTabletControlView needs no
                                                                                                                        // lookup, so none of them change id; it still holds
                                                                                                                        // R.id.rightButton until touchBar is set.
                                                                                                                        RelativeLayout rippleView2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rippleView2);
                                                                                                                        // The root itself is the tablet control view, so it
                                                                                                                        // is cast here instead of being looked up, because
                                                                                                                        // findChildViewById only searches below the root. A
                                                                                                                        // root that is not a ConstraintLayout throws
                                                                                                                        // ClassCastException at this point, after every
                                                                                                                        // required lookup up to rightButton has passed.
                                                                                                                        ConstraintLayout rootTabletControlView = (ConstraintLayout) rootView;
                                                                                                                        RippleView settingButton = (RippleView) ViewBindings.findChildViewById(rootView, R.id.settingButton);
                                                                                                                        Barrier topBarrier = (Barrier) ViewBindings.findChildViewById(rootView, R.id.topBarrier);
                                                                                                                        id = R.id.touchBar;
                                                                                                                        // touchBar resumes the required checks after the
                                                                                                                        // optional block above; as a plain View it needs no
                                                                                                                        // cast.
                                                                                                                        View touchBar = ViewBindings.findChildViewById(rootView, R.id.touchBar);
                                                                                                                        if (touchBar != null) {
                                                                                                                            id = R.id.upButton;
                                                                                                                            RippleView upButton = (RippleView) ViewBindings.findChildViewById(rootView, R.id.upButton);
                                                                                                                            if (upButton != null) {
                                                                                                                                id = R.id.volumeContainer;
                                                                                                                                View volumeContainer = ViewBindings.findChildViewById(rootView, R.id.volumeContainer);
                                                                                                                                if (volumeContainer != null) {
                                                                                                                                    id = R.id.volumeDecrease;
                                                                                                                                    RippleView volumeDecrease = (RippleView) ViewBindings.findChildViewById(rootView, R.id.volumeDecrease);
                                                                                                                                    if (volumeDecrease != null) {
                                                                                                                                        id = R.id.volumeIncrease;
                                                                                                                                        RippleView volumeIncrease = (RippleView) ViewBindings.findChildViewById(rootView, R.id.volumeIncrease);
                                                                                                                                        if (volumeIncrease != null) {
                                                                                                                                            // volumeOff is the last of the 34 required views;
                                                                                                                                            // once it is found, nothing else in bind can fail.
                                                                                                                                            id = R.id.volumeOff;
                                                                                                                                            RippleView volumeOff = (RippleView) ViewBindings.findChildViewById(rootView, R.id.volumeOff);
                                                                                                                                            if (volumeOff != null) {
                                                                                                                                                // Passes the root twice, as rootView and as
                                                                                                                                                // rootTabletControlView, and every optional view
                                                                                                                                                // exactly as found, null or not.
                                                                                                                                                return new TabletRemoteViewBinding(rootTabletControlView, backButton, backIcon, backImage, directStoreButton, downButton, dsImage, enterButton, fastForwardButton, headerLayout, homeButton, homeImage, inputSourceButton, inputSourceImage, inputSourceText, keyboardButton, keyboardImage, layoutPower, leftButton, linearLayout, mediaController, navigationButtons, navigationContainer, optionImage, optionsButton, plButton, plIcon, playPauseButton, powerButton, powerImage, remoteControlName, remoteToggleButton, repeatButton, repeatImage, rewindButton, rightButton, rippleView2, rootTabletControlView, settingButton, topBarrier, touchBar, upButton, volumeContainer, volumeDecrease, volumeIncrease, volumeOff);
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
        // Reached only when a required lookup returned null; getResourceName expands the last id
        // set into its full package, type and entry name for the message. The exception is a
        // NullPointerException although nothing was dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
