/*
 * Handles Firebase Cloud Messaging callbacks. Each incoming message is logged with its sender, and
 * with its data map when that map is not empty. If the message carries a notification block, its
 * body is logged and its title and body are passed to NotificationHelper. A refreshed token is
 * noted in the log without its value.
 */
package co.solvaza.library.service;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unnamed.NotificationHelper;

public final class MyFirebaseMessagingService extends FirebaseMessagingService {
    static {
        new Companion(null);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Intrinsics.checkNotNullParameter(remoteMessage, "remoteMessage");
        Log.d("MyFirebaseMsgService", "From: " + remoteMessage.getFrom());
        if (!remoteMessage.getData().isEmpty()) {
            Log.d("MyFirebaseMsgService", new StringBuilder("Message data payload: ").append(remoteMessage.getData()).toString());
        }
        RemoteMessage.Notification noti = remoteMessage.getNotification();
        if (noti != null) {
            Log.d("MyFirebaseMsgService", new StringBuilder("Message Notification Body: ").append(noti.getBody()).toString());
            // String.valueOf turns a missing title or body into the text "null" instead of passing
            // null on.
            NotificationHelper.INSTANCE.sendNotification(String.valueOf(noti.getTitle()), String.valueOf(noti.getBody()));
        }
    }

    @Override
    public void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        Log.d("MyFirebaseMsgService", "Refreshed token");
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
        }
    }
}
