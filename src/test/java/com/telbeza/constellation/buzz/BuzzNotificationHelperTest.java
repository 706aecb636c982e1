/*
 * Runs BuzzNotificationHelper against a test WorkManager that executes work synchronously.
 * Scheduling for the free licence enqueues one tagged request per entry from
 * BuzzHelper.getNotificationEntries. Forcing their initial delays to pass makes each request post
 * its notification and leaves the sent flag set and the scheduled flag cleared. Cancelling clears
 * the scheduled flag without marking anything sent. Other licence types, a null licence, or a
 * customer already marked as sent schedule nothing.
 */
package com.telbeza.constellation.buzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.TestDriver;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.telbeza.constellation.ConstellationApplication;
import com.telbeza.constellation.HomeActivity;
import com.telbeza.constellation.util.Constants;
import com.telbeza.constellation.util.PrefUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuzzNotificationHelperTest {
    private Context context;

    /**
     * The test WorkManager must be installed before any WorkManager.getInstance call.
     * SynchronousExecutor runs each worker on the calling thread, so the notifications are already
     * posted by the time setInitialDelayMet returns.
     */
    @Before
    public void setUpWorkManager() {
        context = ConstellationApplication.getAppContext();
        WorkManagerTestInitHelper.initializeTestWorkManager(context,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
    }

    private List<WorkInfo> scheduledWork() throws Exception {
        // Blocks on the returned future; only requests carrying this tag are counted.
        return WorkManager.getInstance(context).getWorkInfosByTag("buzzNotificationWork").get();
    }

    @Test
    public void freeLicencePostsEachShippedEntryAndMarksThemSent() throws Exception {
        JSONArray entries = BuzzHelper.getNotificationEntries();
        // More than one entry is needed, so the checks below prove that each entry maps to its own
        // notification rather than one notification being repeated.
        assertTrue(entries.length() > 1);

        BuzzNotificationHelper.scheduleBuzzNotifications("Free");

        assertTrue(BuzzNotificationHelper.isNotificationScheduled());
        // One work request per entry: with N entries, N requests carry the tag.
        assertEquals(entries.length(), scheduledWork().size());
        TestDriver testDriver = WorkManagerTestInitHelper.getTestDriver(context);
        // Without this the requests stay enqueued until their delay elapses, which never happens
        // in a test. Marking each request's delay as met runs it at once.
        for (WorkInfo workInfo : scheduledWork()) {
            testDriver.setInitialDelayMet(workInfo.getId());
        }

        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        List<Notification> posted = shadowOf(notificationManager).getAllNotifications();
        assertEquals(entries.length(), posted.size());
        for (int i = 0; i < entries.length(); i++) {
            JSONObject entry = entries.getJSONObject(i);
            // The shadow looks notifications up by id, so this relies on each entry being posted
            // with its index as the notification id.
            Notification notification = shadowOf(notificationManager).getNotification(i);
            assertEquals(entry.getString("title"), notification.extras.getString(Notification.EXTRA_TITLE));
            assertEquals(entry.getString("body"), notification.extras.getString(Notification.EXTRA_TEXT));
            // The saved intent is the one the tap fires. It must open HomeActivity with the
            // entry's message as the extra that HomeActivityTest shows in a dialog.
            Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
            assertEquals(HomeActivity.class.getName(), tap.getComponent().getClassName());
            assertEquals(entry.getString("message"), tap.getStringExtra(Constants.EXTRA_BUZZ_MESSAGE));
        }
        // Once every request has run, the customer counts as sent and nothing is left scheduled.
        assertTrue(BuzzNotificationHelper.isBuzzNotificationSent());
        assertFalse(BuzzNotificationHelper.isNotificationScheduled());
    }

    @Test
    public void cancelledNotificationsAreNoLongerScheduled() {
        BuzzNotificationHelper.scheduleBuzzNotifications(Constants.LICENSE_TYPE_FREE);
        assertTrue(BuzzNotificationHelper.isNotificationScheduled());

        BuzzNotificationHelper.cancelScheduledNotifications();

        assertFalse(BuzzNotificationHelper.isNotificationScheduled());
        // Cancelling does not set the sent flag, so a later free-licence schedule is not blocked.
        assertFalse(BuzzNotificationHelper.isBuzzNotificationSent());
    }

    @Test
    public void otherLicenceTypesAndCustomersAlreadySentScheduleNothing() throws Exception {
        // Neither a non-free licence string nor null enqueues any work, and neither throws.
        BuzzNotificationHelper.scheduleBuzzNotifications("paid");
        BuzzNotificationHelper.scheduleBuzzNotifications(null);
        assertTrue(scheduledWork().isEmpty());

        // The sent flag is a boolean preference keyed by customer id. With no customer stored,
        // getSkyscapeCustomerId gives 0, so the key is the one for customer 0.
        PrefUtils.saveBooleanPreference(
                BuzzHelper.getKeyForBuzzNotification(PrefUtils.getSkyscapeCustomerId()), true);
        // With that flag set, even the free licence enqueues nothing.
        BuzzNotificationHelper.scheduleBuzzNotifications(Constants.LICENSE_TYPE_FREE);
        assertTrue(scheduledWork().isEmpty());
    }
}
