/*
 * A deprecated callback interface that receives a connection request and a release trigger; either
 * setter may throw IOException.
 */
package unnamed;

import java.io.IOException;

@Deprecated
public interface ConnectionCallbacks {
  void setConnectionRequest (ConnectionRequest connRequest) throws IOException;
  void setReleaseTrigger (ReleaseTrigger releaseTrigger) throws IOException;
}
