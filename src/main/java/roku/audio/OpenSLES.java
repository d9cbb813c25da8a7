package roku.audio;

/**
 * Bridge to the native roku_opensles audio library.
 */
public final class OpenSLES {
    public static final String CLAZZ = "OpenSLES";

    static {
        // A load failure is swallowed, so the class still initialises and sendMessage keeps
        // working; the native methods then throw UnsatisfiedLinkError when called.
        try {
            System.loadLibrary("roku_opensles");
        } catch (Throwable ignored) {
        }
    }

    /**
     * Forwards a message to the registered ISendData, if any.
     *
     * @param param represent param1 of callback.
     * @param data  represent the value of callback data
     */
    public static void sendMessage(String param, String data) {
        // Read the field once, so a concurrent reset to null cannot fall between the check and the
        // call.
        COpenSLESData.ISendData sendData = COpenSLESData.iSendData;
        if (sendData != null) {
            sendData.sendStringData(param, data);
        }
    }

    /**
     * Forwards a message to the registered ISendData, if any.
     *
     * @param param represent param1 of callback.
     * @param data  represent the value of callback data
     */
    public static void sendMessage(int param, int data) {
        COpenSLESData.ISendData sendData = COpenSLESData.iSendData;
        if (sendData != null) {
            sendData.sendIntData(param, data);
        }
    }

    public static native void remoteAudioStart(int sample, int frame, int param);

    public static native void remoteAudioStop();

    public static native void remoteAudioSetConfig(int sample);
}
