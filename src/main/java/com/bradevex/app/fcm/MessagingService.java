/*
 * Turns incoming Firebase data messages into one system notification that opens HomePageActivity,
 * with every payload entry copied into the intent extras. The title, summary and picture address
 * are read from the payload keys named by the constants. On Android O and later the notification
 * channel is created first. The picture is downloaded synchronously with Picasso; if it loads, the
 * notification uses the expanded big-picture style, and otherwise it stays text-only. Every
 * notification is posted under the same id, so each new one replaces the one before it.
 */
package com.bradevex.app.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.bradevex.app.R;
import com.bradevex.app.ui.activity.HomePageActivity;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.Map;

public class MessagingService extends FirebaseMessagingService {

    String channelId = "channel-01";
    String channelName = "Bradevex Notification";
    String channelDescription = "Provides new offers and promotions ";

    /**
     * A fixed high importance for the single channel created below. On Android O and later the
     * channel importance, not the builder's priority, decides how prominently notifications
     * appear.
     */
    int importance = NotificationManager.IMPORTANCE_HIGH;

    public static final String TITLE = "title";
    public static final String SUMMERY = "summery";
    public static final String BIG_PICTURE = "bigPicture";

    public static final int NOTIFICATION_ID = 1;
    public static final int REQUEST_CODE = 0;

    private static final String TAG = "MessagingService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            // Messages whose data payload is empty produce no notification here.
            sendNotification(remoteMessage.getData());
        }

    }


    private void sendNotification(Map<String, String> data) {

        String title = data.get(TITLE);
        String summery = data.get(SUMMERY);
        String bigPicture = data.get(BIG_PICTURE);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        Bundle bundle = new Bundle();
        for (String key : data.keySet()) {
            bundle.putString(key, data.get(key));
        }

        Intent intent = new Intent(this, HomePageActivity.class);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // FLAG_ONE_SHOT lets the pending intent be sent only once, so the first tap uses it up.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, REQUEST_CODE, intent,
                PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // notification channel required from android API 26 ---------------------
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Creating a channel whose id already exists is allowed and only updates its name and
            // description, so repeating this for every message does not create duplicates.
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
            notificationChannel.setDescription(channelDescription);
            notificationManager.createNotificationChannel(notificationChannel);

        }

        //NotificationCompat-------------------
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId);
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
                .setColor(getResources().getColor(R.color.colorAccent))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(summery)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setPriority(Notification.PRIORITY_MAX)
                .setContentIntent(pendingIntent);


        //Setup Image --------------------
        Bitmap remote_picture = null;
        try {
            // Picasso's get() blocks until the image arrives. onMessageReceived runs on a
            // background thread of the messaging service, so the main thread is not held up.
            remote_picture = Picasso.with(this).load(bigPicture).get();
        } catch (IOException | IllegalArgumentException e) {
            // An empty address makes Picasso throw IllegalArgumentException, and a failed download
            // throws IOException. Both leave the bitmap null, so the text-only notification is
            // still posted.
            e.printStackTrace();
        }
        if (remote_picture != null) {
            NotificationCompat.BigPictureStyle notiStyle = new NotificationCompat.BigPictureStyle();
            notiStyle.setBigContentTitle(title);
            notiStyle.setSummaryText(summery);
            notiStyle.bigPicture(remote_picture);
            notificationBuilder.setStyle(notiStyle);
        }


        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
    }

}
