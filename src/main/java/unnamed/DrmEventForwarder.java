/*
 * Adapts a platform MediaDrm event listener to one of two DRM wrappers. The constructor used sets
 * kind and keeps the wrapper and its listener in untyped fields. onEvent casts them back and
 * passes all five event arguments to that wrapper's static handler.
 */
package unnamed;

import android.media.MediaDrm;

import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.drm.FrameworkMediaDrm;

public final class DrmEventForwarder
  implements MediaDrm.OnEventListener
{
  /**
   * 0 for the FrameworkMediaDrm constructor and 1 for the other. onEvent treats any non-zero value
   * as the second case.
   */
  public final int kind;
  public final Object listener;
  public final Object owner;
  
  public DrmEventForwarder(FrameworkMediaDrm mediaDrm, ExoMediaDrm.OnEventListener eventListener)
  {
    this.kind = 0;
    this.owner = mediaDrm;
    this.listener = eventListener;
  }
  
  public DrmEventForwarder(com.applovin.exoplayer2.d.o mediaDrm, com.applovin.exoplayer2.d.m.b eventListener)
  {
    this.kind = 1;
    this.owner = mediaDrm;
    this.listener = eventListener;
  }
  
  @Override
  public final void onEvent(MediaDrm drm, byte[] sessionId, int event, int extra, byte[] data)
  {
    // The constructor used decides which owner type receives the event.
    switch (this.kind)
    {
    case 0:
      FrameworkMediaDrm.c((FrameworkMediaDrm)this.owner, (ExoMediaDrm.OnEventListener)this.listener, drm, sessionId, event, extra, data);
      return;
    default:
      com.applovin.exoplayer2.d.o.e((com.applovin.exoplayer2.d.o)this.owner, (com.applovin.exoplayer2.d.m.b)this.listener, drm, sessionId, event, extra, data);
      return;
    }
  }
}
