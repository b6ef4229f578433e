/*
 * Handles incoming push-message intents on a worker thread, acting only on messages of type "gcm"
 * that carry a "msg" extra. Such a message is used only when user preferences report a configured
 * app and a true user status. The text is then saved through the database manager, shown as a
 * high-priority notification that opens HomeActivity, and announced with a system-wide broadcast.
 * After these checks the intent is handed back to GcmBroadcastReceiver to end its wakeful hold.
 */
package com.garvetra.motto.gcm;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.garvetra.motto.activities.HomeActivity;
import com.garvetra.motto.tiles.R;

import unnamed.DatabaseManager;
import unnamed.GcmInstance;
import unnamed.MottoDatabaseHelper;
import unnamed.NewsSaveCallback;
import unnamed.UserPreferences;

public class GcmIntentService extends IntentService {

    private NotificationManager notificationManager;

    public GcmIntentService() {
        super("GcmIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Bundle extras = intent.getExtras();

        GcmInstance gcm = GcmInstance.getInstance(this);

        String messageType = gcm.getMessageType(intent);

        // The "send_error" and "deleted_messages" types fall through with no action, and so does
        // any other type; only "gcm" goes on to read the message.
        if (!extras.isEmpty()) {
            if ("send_error".equals(messageType)) {
                //Do nothing
            } else if ("deleted_messages".equals(messageType)) {
                //Do nothing
            } else if ("gcm".equals(messageType)) {
                // Read the message here
                String data = extras.getString("msg");

                UserPreferences prefs = UserPreferences.getInstance(getApplicationContext());

                // If the app is not configured or the user status is false, the message is dropped
                // and nothing is saved or shown.
                if (prefs.isConfigured() && prefs.getUserStatus()) {
                    handleNews(data);
                }
            }
        }
        // This runs after the handling above, whether or not a message was used.
        GcmBroadcastReceiver.completeWakefulIntent(intent);
    }

    private void showNotification(String news) {
        UserPreferences prefs = new UserPreferences(getApplicationContext());
        // notify replaces any posted notification that has the same id, so the id from preferences
        // decides whether earlier news stays in the tray.
        int id = prefs.nextNotificationId();

        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("news", true);

        // The request code is a random int from 0 to 99; for example, a random value of 0.734
        // gives 73. With flags 0, an existing PendingIntent that matches on request code and
        // intent is reused.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) (Math
                .random() * 100), intent, 0);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(),
                R.drawable.ic_launcher));
        builder.setContentTitle(getString(R.string.app_name));
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(news);
        builder.setStyle(style);
        builder.setTicker(news);
        builder.setContentText(news);
        builder.setAutoCancel(true);
        builder.setDefaults(Notification.DEFAULT_SOUND);
        builder.setContentIntent(pendingIntent);
        builder.setPriority(Notification.PRIORITY_HIGH);

        notificationManager.notify(id, builder.build());
    }

    private void handleNews(String news) {
        // Save news to database
        DatabaseManager.initialize(new MottoDatabaseHelper(getApplicationContext()));
        // The save is handed to the database manager as a NewsSaveCallback; the notification and
        // broadcast below do not check its result.
        DatabaseManager.getInstance().execute(new NewsSaveCallback(this, news));
        // Show notification of new news
        showNotification(news);
        // Notify listeners that news arrived
        Intent intent = new Intent("com.garvetra.motto.ACTION_NEWS_RECEIVED");
        // This is a normal system broadcast rather than a local one, so receivers registered
        // anywhere for this action are told.
        sendBroadcast(intent);
    }
}
