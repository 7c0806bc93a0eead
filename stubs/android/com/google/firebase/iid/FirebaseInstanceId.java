// Stand-in for Firebase Instance ID (push is a service not rebuilt; firebase-iid 17.x is not
// served): the token is made on this device, once per process, instead of by a messaging server.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId instance = new FirebaseInstanceId();

    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    public String getToken() {
        return token;
    }
}
