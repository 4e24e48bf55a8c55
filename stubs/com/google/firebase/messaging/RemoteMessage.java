// Stand-in for Firebase Cloud Messaging: a received push message.
package com.google.firebase.messaging;

public class RemoteMessage {
}
