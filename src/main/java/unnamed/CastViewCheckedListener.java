/*
 * Sends a toggle's checked state to the shared preferences of one of four cast views, chosen by
 * which constructor built the listener. Each constructor stores a type code (0 audio, 1 detail, 2
 * fold, 3 tablet) with the view, and onCheckedChanged switches on that code to cast the view back
 * and save the new state. The audio view saves it as the previous auto-audio setting; the other
 * three save it as the previous auto-video setting.
 */
package unnamed;

import android.widget.CompoundButton;

import co.solvaza.rokuremote.views.mainView.castDetailView.AudioCastingView;
import co.solvaza.rokuremote.views.mainView.castDetailView.CastDetailView;
import co.solvaza.rokuremote.views.mainView.castDetailView.FoldCastView;
import co.solvaza.rokuremote.views.mainView.castDetailView.TabletCastView;

public final class CastViewCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Set once by the constructor and always matching the runtime class of view, because the
     * switch casts on it.
     */
    public final int viewType;
    public final Object view;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Any code other than 0, 1 or 2 falls to the tablet case; the constructors only ever
        // assign 3 there.
        switch (this.viewType) {
            case 0:
                AudioCastingView audioCastingView = (AudioCastingView) this.view;
                Intrinsics.checkNotNullParameter(audioCastingView, "this$0");
                audioCastingView.getMySharePreference().setPreviousAutoAudio(isChecked);
                return;
            case 1:
                CastDetailView castDetailView = (CastDetailView) this.view;
                int noSelection = CastDetailView.NO_SELECTION;
                Intrinsics.checkNotNullParameter(castDetailView, "this$0");
                castDetailView.getMySharePreference().setPreviousAutoVideo(isChecked);
                return;
            case 2:
                FoldCastView foldCastView = (FoldCastView) this.view;
                Intrinsics.checkNotNullParameter(foldCastView, "this$0");
                foldCastView.getMySharePreference().setPreviousAutoVideo(isChecked);
                return;
            default:
                TabletCastView tabletCastView = (TabletCastView) this.view;
                int defaultState = TabletCastView.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(tabletCastView, "this$0");
                tabletCastView.getMySharePreference().setPreviousAutoVideo(isChecked);
        }
    }

    public CastViewCheckedListener(AudioCastingView view) {
        super();
        this.viewType = 0;
        this.view = view;
    }


    public CastViewCheckedListener(CastDetailView view) {
        super();
        this.viewType = 1;
        this.view = view;
    }


    public CastViewCheckedListener(FoldCastView view) {
        super();
        this.viewType = 2;
        this.view = view;
    }


    public CastViewCheckedListener(TabletCastView view) {
        super();
        this.viewType = 3;
        this.view = view;
    }

}
