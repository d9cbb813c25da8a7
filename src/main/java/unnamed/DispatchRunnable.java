/*
 * Runnable that defers one video-event dispatch. Each constructor records in kind which of two
 * dispatcher types it holds. run switches on kind to call that type's static dispatch method with
 * the stored argument and time.
 */
package unnamed;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class DispatchRunnable implements Runnable {
    // 0: media3 dispatcher, 1: AppLovin dispatcher
    public final int kind;
    public final Object dispatcher;
    public final Object argument;
    public final long time;

    public DispatchRunnable(VideoRendererEventListener.EventDispatcher receiver, Object argument, long time) {
        this.kind = 0;
        this.dispatcher = receiver;
        this.argument = argument;
        this.time = time;
    }

    public DispatchRunnable(com.applovin.exoplayer2.m.n.a receiver, Object argument, long time) {
        this.kind = 1;
        this.dispatcher = receiver;
        this.argument = argument;
        this.time = time;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only the two constructors set kind, to 0 or 1, so the default branch is the AppLovin
        // case and its cast cannot fail.
        switch (this.kind) {
            case 0:
                VideoRendererEventListener.EventDispatcher.c((VideoRendererEventListener.EventDispatcher) this.dispatcher, this.argument, this.time);
                break;
            default:
                com.applovin.exoplayer2.m.n.a.j((com.applovin.exoplayer2.m.n.a) this.dispatcher, this.argument, this.time);
                break;
        }
    }
}
