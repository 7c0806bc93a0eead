// Stand-in for firebase-messaging's RemoteMessage (push is a service not rebuilt; 17.x is not
// served): the data payload of one message.
package com.google.firebase.messaging;

import java.util.Map;

public class RemoteMessage {

    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = data;
    }

    public Map<String, String> getData() {
        return data;
    }
}
