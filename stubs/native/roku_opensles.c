/*
 * Stand-in for libroku_opensles, the app's native private-listening renderer (OpenSL ES on a
 * phone). It plays nothing: each call reports what it was given through
 * roku.audio.OpenSLES.sendMessage, which hands it on to COpenSLESData.iSendData.
 * tools/prepare.sh builds it for the machine it runs on; the tests load it from target/native.
 */
#include <jni.h>
#include <stdio.h>

static void report(JNIEnv *env, jclass clazz, const char *param, const char *data) {
    jmethodID send = (*env)->GetStaticMethodID(env, clazz, "sendMessage",
                                               "(Ljava/lang/String;Ljava/lang/String;)V");
    if (send == NULL) return;
    (*env)->CallStaticVoidMethod(env, clazz, send, (*env)->NewStringUTF(env, param),
                                 (*env)->NewStringUTF(env, data));
}

JNIEXPORT void JNICALL Java_roku_audio_OpenSLES_remoteAudioStart(JNIEnv *env, jclass clazz,
                                                                 jint sample, jint frame, jint param) {
    char data[64];
    snprintf(data, sizeof data, "sample=%d frame=%d param=%d", sample, frame, param);
    report(env, clazz, "remoteAudioStart", data);
}

JNIEXPORT void JNICALL Java_roku_audio_OpenSLES_remoteAudioStop(JNIEnv *env, jclass clazz) {
    report(env, clazz, "remoteAudioStop", "");
}

JNIEXPORT void JNICALL Java_roku_audio_OpenSLES_remoteAudioSetConfig(JNIEnv *env, jclass clazz,
                                                                     jint sample) {
    char data[32];
    snprintf(data, sizeof data, "sample=%d", sample);
    report(env, clazz, "remoteAudioSetConfig", data);
}
