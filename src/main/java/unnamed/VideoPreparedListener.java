/*
 * Shared MediaPlayer prepared callback for nine store and onboarding screens, each passed to its
 * own constructor, which records a kind code from 0 to 8 alongside the screen. When the player is
 * prepared, onPrepared switches on that code, casts the stored target back to the screen type
 * paired with it, and runs one sequence on that screen's header view: pass it to AppUtils.isHide
 * with false, loop the video with both volume channels at zero, then resize the header to the
 * video's aspect ratio at its current width and constrain it on all four sides to
 * R.id.videoContainer.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.solvaza.rokuremote.R;
import co.solvaza.rokuremote.views.directStoreView.DirectStoreFourView;
import co.solvaza.rokuremote.views.directStoreView.DirectStoreOneView;
import co.solvaza.rokuremote.views.directStoreView.DirectStoreThreeView;
import co.solvaza.rokuremote.views.directStoreView.DirectStoreTwoView;
import co.solvaza.rokuremote.views.directStoreView.atLaunch.DSAtLaunchOneView;
import co.solvaza.rokuremote.views.directStoreView.engagement.DSEngagementOneView;
import co.solvaza.rokuremote.views.directStoreView.engagement.DSEngagementTwoView;
import co.solvaza.rokuremote.views.directStoreView.v5.DirectStoreV5View;
import co.solvaza.rokuremote.views.onboarding.store.StoreInOnboardFragment;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    /**
     * Selects the onPrepared branch; each constructor fixes it to one value from 0 through 8 and
     * no other value is ever assigned, so the default branch only sees 8.
     */
    public final int kind;
    /**
     * The screen that owns the header, stored as Object; the cast in onPrepared cannot fail
     * because each constructor pairs exactly one target type with one kind.
     */
    public final Object target;

    /**
     * Kind 0; its branch looks up R.id.headerContainer as a plain View.
     */
    public VideoPreparedListener(DirectStoreFourView directStoreFourView) {
        this.kind = 0;
        this.target = directStoreFourView;
    }

    /**
     * Kind 1; unlike the others, its branch uses R.id.headerLayout and casts the header to
     * CardView.
     */
    public VideoPreparedListener(DirectStoreOneView directStoreOneView) {
        this.kind = 1;
        this.target = directStoreOneView;
    }

    /**
     * Kind 2; same steps as kind 0 on this screen's R.id.headerContainer.
     */
    public VideoPreparedListener(DirectStoreThreeView directStoreThreeView) {
        this.kind = 2;
        this.target = directStoreThreeView;
    }

    /**
     * Kind 3; same steps as kind 0.
     */
    public VideoPreparedListener(DirectStoreTwoView directStoreTwoView) {
        this.kind = 3;
        this.target = directStoreTwoView;
    }

    /**
     * Kind 4; same steps, with the header cast to CardView.
     */
    public VideoPreparedListener(DSAtLaunchOneView dSAtLaunchOneView) {
        this.kind = 4;
        this.target = dSAtLaunchOneView;
    }

    /**
     * Kind 5; same steps as kind 0 with a plain View header.
     */
    public VideoPreparedListener(DSEngagementOneView dSEngagementOneView) {
        this.kind = 5;
        this.target = dSEngagementOneView;
    }

    /**
     * Kind 6; same steps as kind 0 with a plain View header.
     */
    public VideoPreparedListener(DSEngagementTwoView dSEngagementTwoView) {
        this.kind = 6;
        this.target = dSEngagementTwoView;
    }

    /**
     * Kind 7; the only branch that resizes just in portrait and skips all player setup when the
     * header is absent.
     */
    public VideoPreparedListener(DirectStoreV5View directStoreV5View) {
        this.kind = 7;
        this.target = directStoreV5View;
    }

    /**
     * Kind 8, handled by the default branch with a CardView header.
     */
    public VideoPreparedListener(StoreInOnboardFragment storeInOnboardFragment) {
        this.kind = 8;
        this.target = storeInOnboardFragment;
    }

    /**
     * Each branch returns right after setting the header's params; the branches differ only in the
     * header id, the view type cast, and kind 7's extra guards.
     */
    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // Dispatch is by kind rather than by checking the target's type, so a new screen needs
        // both a constructor with a fresh code and a matching case here, or it falls into the
        // default branch and fails the StoreInOnboardFragment cast.
        switch (this.kind) {
            case 0: {
                DirectStoreFourView directStoreFourView = (DirectStoreFourView) this.target;
                int headerContainer = R.id.headerContainer;
                // Only this first lookup is null-checked, so a missing header merely skips the
                // isHide call; the later lookups of the same id go through Intrinsics.checkNotNull
                // instead.
                View header = directStoreFourView._$_findCachedViewById(headerContainer);
                if (header != null) {
                    AppUtils.isHide(header, false);
                }
                // Looping restarts playback at the end, and zero left and right volume mutes the
                // video; both apply even when the header lookup returned null.
                mediaPlayer.setLooping(true);
                mediaPlayer.setVolume(0.0F, 0.0F);
                // Width comes from the header's current layout; if it has not been laid out yet,
                // getWidth returns 0 and the computed height is 0 too.
                View measuredHeader = directStoreFourView._$_findCachedViewById(headerContainer);
                Intrinsics.checkNotNull(measuredHeader);
                // Keep the video's aspect ratio at the header's width
                int height = mediaPlayer.getVideoHeight() * measuredHeader.getWidth() / mediaPlayer.getVideoWidth();
                View resizedHeader = directStoreFourView._$_findCachedViewById(headerContainer);
                Intrinsics.checkNotNull(resizedHeader);
                View widthHeader = directStoreFourView._$_findCachedViewById(headerContainer);
                Intrinsics.checkNotNull(widthHeader);
                // The new params keep the header's own width and take the derived height,
                // replacing whatever params the header had before.
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(widthHeader.getWidth(), height);
                // All four edges are pinned to R.id.videoContainer, so the header is centred on
                // that container in both axes.
                params.topToTop = R.id.videoContainer;
                params.bottomToBottom = R.id.videoContainer;
                params.leftToLeft = R.id.videoContainer;
                params.rightToRight = R.id.videoContainer;
                // Setting new layout params makes the header request a fresh layout pass.
                resizedHeader.setLayoutParams(params);
                return;
            }
            case 1: {
                DirectStoreOneView directStoreOneView = (DirectStoreOneView) this.target;
                int headerLayout = R.id.headerLayout;
                // This screen's header lives under R.id.headerLayout and is a CardView; every
                // later lookup repeats that id and cast.
                CardView header = (CardView) directStoreOneView._$_findCachedViewById(headerLayout);
                if (header != null) {
                    AppUtils.isHide(header, false);
                }
                mediaPlayer.setLooping(true);
                mediaPlayer.setVolume(0.0F, 0.0F);
                CardView measuredHeader = (CardView) directStoreOneView._$_findCachedViewById(headerLayout);
                Intrinsics.checkNotNull(measuredHeader);
                // Same ratio as kind 0; for example a 1280x720 video at header width 960 gives 720
                // * 960 / 1280 = 540.
                int height = mediaPlayer.getVideoHeight() * measuredHeader.getWidth() / mediaPlayer.getVideoWidth();
                CardView resizedHeader = (CardView) directStoreOneView._$_findCachedViewById(headerLayout);
                Intrinsics.checkNotNull(resizedHeader);
                CardView widthHeader = (CardView) directStoreOneView._$_findCachedViewById(headerLayout);
                Intrinsics.checkNotNull(widthHeader);
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(widthHeader.getWidth(), height);
                params.topToTop = R.id.videoContainer;
                params.bottomToBottom = R.id.videoContainer;
                params.leftToLeft = R.id.videoContainer;
                params.rightToRight = R.id.videoContainer;
                resizedHeader.setLayoutParams(params);
                return;
            }
            case 2: {
                DirectStoreThreeView directStoreThreeView = (DirectStoreThreeView) this.target;
                int headerContainer = R.id.headerContainer;
                // Identical to kind 0 apart from the target type; the header is
                // R.id.headerContainer as a plain View.
                View header = directStoreThreeView._$_findCachedViewById(headerContainer);
                if (header != null) {
                    AppUtils.isHide(header, false);
                }
                mediaPlayer.setLooping(true);
                mediaPlayer.setVolume(0.0F, 0.0F);
                View measuredHeader = directStoreThreeView._$_findCachedViewById(headerContainer);
                Intrinsics.checkNotNull(measuredHeader);
                // For example a 640x480 video at header width 1000 gives 480 * 1000 / 640 = 750.
                int height = mediaPlayer.getVideoHeight() * measuredHeader.getWidth() / mediaPlayer.getVideoWidth();
                View resizedHeader = directStoreThreeView._$_findCachedViewById(headerContainer);
                Intrinsics.checkNotNull(resizedHeader);
                View widthHeader = directStoreThreeView._$_findCachedViewById(headerContainer);
                Intrinsics.checkNotNull(widthHeader);
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(widthHeader.getWidth(), height);
                params.topToTop = R.id.videoContainer;
                params.bottomToBottom = R.id.videoContainer;
                params.leftToLeft = R.id.videoContainer;
                params.rightToRight = R.id.videoContainer;
                resizedHeader.setLayoutParams(params);
                return;
            }
            case 3: {
                DirectStoreTwoView directStoreTwoView = (DirectStoreTwoView) this.target;
                int headerContainer = R.id.headerContainer;
                // Identical to kind 0 for this screen.
                View header = directStoreTwoView._$_findCachedViewById(headerContainer);
                if (header != null) {
                    AppUtils.isHide(header, false);
                }
                mediaPlayer.setLooping(true);
                mediaPlayer.setVolume(0.0F, 0.0F);
                View measuredHeader = directStoreTwoView._$_findCachedViewById(headerContainer);
                Intrinsics.checkNotNull(measuredHeader);
                // Truncation drops fractions: a 1000x333 video at header width 500 gives 333 * 500
                // / 1000 = 166, not 166.5.
                int height = mediaPlayer.getVideoHeight() * measuredHeader.getWidth() / mediaPlayer.getVideoWidth();
                View resizedHeader = directStoreTwoView._$_findCachedViewById(headerContainer);
                Intrinsics.checkNotNull(resizedHeader);
                View widthHeader = directStoreTwoView._$_findCachedViewById(headerContainer);
                Intrinsics.checkNotNull(widthHeader);
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(widthHeader.getWidth(), height);
                params.topToTop = R.id.videoContainer;
                params.bottomToBottom = R.id.videoContainer;
                params.leftToLeft = R.id.videoContainer;
                params.rightToRight = R.id.videoContainer;
                resizedHeader.setLayoutParams(params);
                return;
            }
            case 4: {
                DSAtLaunchOneView dSAtLaunchOneView = (DSAtLaunchOneView) this.target;
                int headerContainer = R.id.headerContainer;
                // Cast to CardView as in kind 1, but looked up by R.id.headerContainer.
                CardView header = (CardView) dSAtLaunchOneView._$_findCachedViewById(headerContainer);
                if (header != null) {
                    AppUtils.isHide(header, false);
                }
                mediaPlayer.setLooping(true);
                mediaPlayer.setVolume(0.0F, 0.0F);
                CardView measuredHeader = (CardView) dSAtLaunchOneView._$_findCachedViewById(headerContainer);
                Intrinsics.checkNotNull(measuredHeader);
                int height = mediaPlayer.getVideoHeight() * measuredHeader.getWidth() / mediaPlayer.getVideoWidth();
                CardView resizedHeader = (CardView) dSAtLaunchOneView._$_findCachedViewById(headerContainer);
                Intrinsics.checkNotNull(resizedHeader);
                CardView widthHeader = (CardView) dSAtLaunchOneView._$_findCachedViewById(headerContainer);
                Intrinsics.checkNotNull(widthHeader);
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(widthHeader.getWidth(), height);
                params.topToTop = R.id.videoContainer;
                params.bottomToBottom = R.id.videoContainer;
                params.leftToLeft = R.id.videoContainer;
                params.rightToRight = R.id.videoContainer;
                resizedHeader.setLayoutParams(params);
                return;
            }
            case 5: {
                DSEngagementOneView dSEngagementOneView = (DSEngagementOneView) this.target;
                int headerContainer = R.id.headerContainer;
                // Same steps as kind 0 on this screen's plain View header.
                View header = dSEngagementOneView._$_findCachedViewById(headerContainer);
                if (header != null) {
                    AppUtils.isHide(header, false);
                }
                mediaPlayer.setLooping(true);
                mediaPlayer.setVolume(0.0F, 0.0F);
                View measuredHeader = dSEngagementOneView._$_findCachedViewById(headerContainer);
                Intrinsics.checkNotNull(measuredHeader);
                int height = mediaPlayer.getVideoHeight() * measuredHeader.getWidth() / mediaPlayer.getVideoWidth();
                View resizedHeader = dSEngagementOneView._$_findCachedViewById(headerContainer);
                Intrinsics.checkNotNull(resizedHeader);
                View widthHeader = dSEngagementOneView._$_findCachedViewById(headerContainer);
                Intrinsics.checkNotNull(widthHeader);
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(widthHeader.getWidth(), height);
                params.topToTop = R.id.videoContainer;
                params.bottomToBottom = R.id.videoContainer;
                params.leftToLeft = R.id.videoContainer;
                params.rightToRight = R.id.videoContainer;
                resizedHeader.setLayoutParams(params);
                return;
            }
            case 6: {
                DSEngagementTwoView dSEngagementTwoView = (DSEngagementTwoView) this.target;
                int headerContainer = R.id.headerContainer;
                // Same steps as kind 0 on this screen's plain View header.
                View header = dSEngagementTwoView._$_findCachedViewById(headerContainer);
                if (header != null) {
                    AppUtils.isHide(header, false);
                }
                mediaPlayer.setLooping(true);
                mediaPlayer.setVolume(0.0F, 0.0F);
                View measuredHeader = dSEngagementTwoView._$_findCachedViewById(headerContainer);
                Intrinsics.checkNotNull(measuredHeader);
                int height = mediaPlayer.getVideoHeight() * measuredHeader.getWidth() / mediaPlayer.getVideoWidth();
                View resizedHeader = dSEngagementTwoView._$_findCachedViewById(headerContainer);
                Intrinsics.checkNotNull(resizedHeader);
                View widthHeader = dSEngagementTwoView._$_findCachedViewById(headerContainer);
                Intrinsics.checkNotNull(widthHeader);
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(widthHeader.getWidth(), height);
                params.topToTop = R.id.videoContainer;
                params.bottomToBottom = R.id.videoContainer;
                params.leftToLeft = R.id.videoContainer;
                params.rightToRight = R.id.videoContainer;
                resizedHeader.setLayoutParams(params);
                return;
            }
            case 7: {
                DirectStoreV5View directStoreV5View = (DirectStoreV5View) this.target;
                // One lookup, cast to RelativeLayout, is reused for every step in this branch.
                RelativeLayout header = (RelativeLayout) directStoreV5View._$_findCachedViewById(R.id.headerContainer);
                // Unlike the other branches, a missing header skips everything here, including
                // looping and muting.
                if (header != null) {
                    AppUtils.isHide(header, false);
                    mediaPlayer.setLooping(true);
                    mediaPlayer.setVolume(0.0F, 0.0F);
                    // Only resized in portrait orientation
                    if (directStoreV5View.getResources().getConfiguration().orientation == 1) {
                        // Orientation 1 is Configuration.ORIENTATION_PORTRAIT; in any other
                        // orientation the header keeps its current params, though it still goes to
                        // isHide and the video still loops muted.
                        int height = mediaPlayer.getVideoHeight() * header.getWidth() / mediaPlayer.getVideoWidth();
                        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(header.getWidth(), height);
                        params.topToTop = R.id.videoContainer;
                        params.bottomToBottom = R.id.videoContainer;
                        params.leftToLeft = R.id.videoContainer;
                        params.rightToRight = R.id.videoContainer;
                        // Same centring on R.id.videoContainer as the other branches.
                        header.setLayoutParams(params);
                    }
                }
                return;
            }
            // Handles kind 8; the header is a CardView under R.id.headerContainer and the steps
            // match kind 0.
            default: {
                StoreInOnboardFragment storeInOnboardFragment = (StoreInOnboardFragment) this.target;
                int headerContainer = R.id.headerContainer;
                CardView header = (CardView) storeInOnboardFragment._$_findCachedViewById(headerContainer);
                if (header != null) {
                    AppUtils.isHide(header, false);
                }
                mediaPlayer.setLooping(true);
                mediaPlayer.setVolume(0.0F, 0.0F);
                CardView measuredHeader = (CardView) storeInOnboardFragment._$_findCachedViewById(headerContainer);
                Intrinsics.checkNotNull(measuredHeader);
                // For example a 1080x1920 portrait video at header width 540 gives 1920 * 540 /
                // 1080 = 960.
                int height = mediaPlayer.getVideoHeight() * measuredHeader.getWidth() / mediaPlayer.getVideoWidth();
                CardView resizedHeader = (CardView) storeInOnboardFragment._$_findCachedViewById(headerContainer);
                Intrinsics.checkNotNull(resizedHeader);
                CardView widthHeader = (CardView) storeInOnboardFragment._$_findCachedViewById(headerContainer);
                Intrinsics.checkNotNull(widthHeader);
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(widthHeader.getWidth(), height);
                params.topToTop = R.id.videoContainer;
                params.bottomToBottom = R.id.videoContainer;
                params.leftToLeft = R.id.videoContainer;
                params.rightToRight = R.id.videoContainer;
                resizedHeader.setLayoutParams(params);
                return;
            }
        }
    }
}
