/*
 * Receives Firebase Cloud Messaging messages and hands each straight to the base service, with no
 * handling of its own.
 */
package com.lanvatec.AlexMusic;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class NotificationService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
    }
}
