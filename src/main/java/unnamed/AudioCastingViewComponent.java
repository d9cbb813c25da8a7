package unnamed;

import co.solvaza.rokuremote.views.mainView.castDetailView.AudioCastingView;

/** The fragment component's entry for AudioCastingView: Hilt_AudioCastingView asks it to inject the fragment. */
public interface AudioCastingViewComponent {
    void injectAudioCastingView(AudioCastingView audioCastingView);
}
