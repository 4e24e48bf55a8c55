/*
 * Checks two things. First, a Firebase MESSAGING_EVENT intent limited to this app's package
 * resolves to NotificationService. Second, the created service accepts an empty RemoteMessage
 * without throwing.
 */
package com.lanvatec.AlexMusic;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {
    @Test
    public void messagingEventReachesNotificationService() {
        Context context = RuntimeEnvironment.getApplication();
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        assertEquals(NotificationService.class.getName(),
                context.getPackageManager().resolveService(event, 0).serviceInfo.name);
        // No assertion follows; the test passes as long as creating the service and handling the
        // message raise no exception.
        Robolectric.buildService(NotificationService.class).create().get().onMessageReceived(new RemoteMessage());
    }
}
