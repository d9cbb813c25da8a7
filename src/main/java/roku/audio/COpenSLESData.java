package roku.audio;

public final class COpenSLESData {
  /**
   * Single global receiver; while null, OpenSLES messages are dropped.
   */
  public static ISendData iSendData;

  /**
   * Receives the data passed to OpenSLES.sendMessage
   */
  public interface ISendData {
    void sendIntData(int param, int value);

    void sendStringData(String param, String value);
  }

}
