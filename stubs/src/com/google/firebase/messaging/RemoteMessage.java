// Stand-in: Firebase Cloud Messaging (see FirebaseMessagingService). A received message.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data = new HashMap<>();

    public Map<String, String> getData() {
        return data;
    }
}
