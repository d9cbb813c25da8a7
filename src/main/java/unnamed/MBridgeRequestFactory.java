/*
 * Calls provider.b with com.mbridge.msdk.foundation.controller.a.d().g() and returns its result.
 */
package unnamed;

public final class MBridgeRequestFactory {
  public static com.mbridge.msdk.c.c createRequest(com.mbridge.msdk.c.d provider) {
    return provider.b(com.mbridge.msdk.foundation.controller.a.d().g());
  }
}
