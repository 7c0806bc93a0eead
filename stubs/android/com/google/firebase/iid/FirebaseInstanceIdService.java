// Stand-in for firebase-iid's FirebaseInstanceIdService (push is a service not rebuilt; 17.x is
// not served): each start of the service (action com.google.firebase.INSTANCE_ID_EVENT) calls
// onTokenRefresh on a worker thread, as the messaging library does when a token is issued.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseInstanceIdService extends Service {

    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public void onTokenRefresh() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        worker.execute(new Runnable() {
            @Override
            public void run() {
                onTokenRefresh();
            }
        });
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        worker.shutdown();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
