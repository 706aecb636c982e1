/*
 * Turns a list of JSON notification entries into delayed WorkManager jobs, and posts a system
 * notification from one entry's values when asked to. scheduleBuzzNotifications enqueues one
 * tagged request per entry. Each request carries the title, body, message, the entry's index and
 * an isLast flag. sendBuzzLocalNotification takes those same values, posts the notification, and
 * after the last one records a per-customer "sent" flag in preferences. The shared tag lets
 * isNotificationScheduled query the whole batch and cancelScheduledNotifications cancel it. The
 * static notificationManager is set on each send, and createNotificationChannel relies on it being
 * set first.
 */
package com.telbeza.constellation.buzz;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.common.util.concurrent.ListenableFuture;
import com.telbeza.constellation.ConstellationApplication;
import com.telbeza.constellation.HomeActivity;
import com.telbeza.constellation.R;
import com.telbeza.constellation.util.Constants;
import com.telbeza.constellation.util.PrefUtils;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BuzzNotificationHelper {
    private static NotificationManager notificationManager;
    private static final String CHANNEL_NAME = "BuzzNotifications";
    private static final String CHANNEL_DESCRIPTION = "Buzz Notifications Channel";

    /**
     * Does nothing unless BuzzHelper allows local notifications for this license type and there is
     * at least one entry. Each delay is counted from now, not from the previous notification:
     * intervals 60 and 120 fire about one and two minutes after scheduling. The array index
     * becomes the notification id, and only the final index is marked isLast; with three entries
     * the ids are 0, 1 and 2, and only 2 is marked.
     */
    public static void scheduleBuzzNotifications(String licenseType) {
        JSONArray notificationArray = BuzzHelper.getNotificationEntries();
        if(BuzzHelper.toShowLocalNotification(licenseType) && notificationArray.length() > 0) {
            for(int i = 0; i < notificationArray.length(); i++) {
                // An entry missing any of the four keys, or with a non-integer interval, throws
                // here and is skipped, while the other entries are still scheduled. If the skipped
                // entry is the last one, no request carries isLast.
                try {
                    JSONObject jsonObject = notificationArray.getJSONObject(i);
                    String title = jsonObject.getString("title");
                    String body = jsonObject.getString("body");
                    int interval = jsonObject.getInt("interval");
                    String message = jsonObject.getString("message");

                    Data.Builder data = new Data.Builder()
                            .putString("title", title)
                            .putString("body", body)
                            .putInt("interval", interval)
                            .putString("message", message)
                            .putInt("id", i);
                    if(i == notificationArray.length() - 1) {
                        data.putBoolean("isLast", true);
                    }

                    // isNotificationScheduled and cancelScheduledNotifications both look requests
                    // up by this tag.
                    OneTimeWorkRequest buzzNotificationWorkRequest =
                            new OneTimeWorkRequest.Builder(BuzzNotificationWorker.class)
                                    .setInitialDelay(interval, TimeUnit.SECONDS)
                                    .setInputData(data.build())
                                    .addTag("buzzNotificationWork")
                                    .build();

                    WorkManager.getInstance(ConstellationApplication.getAppContext())
                            .enqueue(buzzNotificationWorkRequest);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Before API 26 this does nothing. Registering the same channel id again on later sends keeps
     * the channel's existing importance.
     */
    private static void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(getChannelId(), BuzzNotificationHelper.CHANNEL_NAME, importance);
            channel.setDescription(BuzzNotificationHelper.CHANNEL_DESCRIPTION);
            // Register the channel with the system; you can't change the importance or other notification behaviors after this
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Joins the app's package name to the channel name, so package p gives "p_BuzzNotifications".
     * Channel creation and the builder both call this, so they always agree on the id.
     */
    private static String getChannelId() {
        return ConstellationApplication.getAppContext().getPackageName() + "_" + BuzzNotificationHelper.CHANNEL_NAME;
    }

    /**
     * Posting again with the same notificationId replaces the visible notification, and the same
     * id also keys the PendingIntent. The "sent" preference is written only when isLast is true.
     */
    static void sendBuzzLocalNotification(String title, String body, String message, int notificationId, boolean isLast) {
        notificationManager = (NotificationManager) ConstellationApplication.getAppContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);

        Notification.Builder builder;

        // From API 26 a notification must name a registered channel, so the channel is created
        // before the builder that refers to it.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
            builder = new Notification.Builder(ConstellationApplication.getAppContext(), getChannelId());
        } else {
            builder = new Notification.Builder(ConstellationApplication.getAppContext());
        }

        // BigTextStyle shows the full body when the notification is expanded; setContentText
        // supplies the collapsed one-line text.
        Notification.BigTextStyle style = new Notification.BigTextStyle();
        style.setBigContentTitle(title);
        style.bigText(body);

        builder.setContentTitle(title)
                .setContentText(body)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setStyle(style)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(getPendingIntent(notificationId, message));

        notificationManager.notify(notificationId, builder.build());

        if(isLast) {
            setBuzzNotificationSent(true);
        }
    }

    /**
     * Using notificationId as the request code keeps each notification's PendingIntent separate.
     * With a single shared code, FLAG_UPDATE_CURRENT would overwrite the message extra of earlier
     * notifications. FLAG_IMMUTABLE is added only from API 23, where it exists.
     */
    private static PendingIntent getPendingIntent(int notificationId, String message) {
        Intent intent = new Intent(ConstellationApplication.getAppContext(), HomeActivity.class);
        intent.putExtra(Constants.EXTRA_BUZZ_MESSAGE, message);
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                : PendingIntent.FLAG_UPDATE_CURRENT;
        return PendingIntent.getActivity(
                ConstellationApplication.getAppContext(),
                notificationId,
                intent,
                flags
        );
    }

    /**
     * Blocks the calling thread on future.get() until WorkManager answers. Returns true if any
     * tagged request is RUNNING or ENQUEUED. Other states do not count, including succeeded,
     * failed, cancelled and blocked. An empty list or an exception gives false.
     */
    public static boolean isNotificationScheduled() {
        ListenableFuture<List<WorkInfo>> future = WorkManager.getInstance(ConstellationApplication.getAppContext())
                .getWorkInfosByTag("buzzNotificationWork");
        boolean isScheduledWorkRunning = false;
        try {
            for(WorkInfo workInfo : future.get()) {
                WorkInfo.State workState = workInfo.getState();
                isScheduledWorkRunning |= (workState == WorkInfo.State.RUNNING)
                        | (workState == WorkInfo.State.ENQUEUED);
            }
            return isScheduledWorkRunning;
        } catch (ExecutionException e) {
            e.printStackTrace();
            return false;
        } catch (InterruptedException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void cancelScheduledNotifications() {
        WorkManager.getInstance(ConstellationApplication.getAppContext())
                .cancelAllWorkByTag("buzzNotificationWork");
    }

    /**
     * The key comes from the current customer id, so the flag is kept per customer;
     * isBuzzNotificationSent reads the same key.
     */
    private static void setBuzzNotificationSent(boolean isSent) {
        PrefUtils.saveBooleanPreference(
                BuzzHelper.getKeyForBuzzNotification(PrefUtils.getSkyscapeCustomerId()),
                isSent
        );
    }

    public static boolean isBuzzNotificationSent() {
        return PrefUtils.getBooleanPreference(
                BuzzHelper.getKeyForBuzzNotification(PrefUtils.getSkyscapeCustomerId())
        );
    }
}
