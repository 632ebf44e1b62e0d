// Stand-in: Firebase Cloud Messaging. The served AAR needs Play services and a FirebaseApp configured
// with google-services values that the project does not have; there is no push service here. The
// service binds nothing and only offers the callbacks the app overrides.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }

    public void onMessageSent(String msgId) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }
}
