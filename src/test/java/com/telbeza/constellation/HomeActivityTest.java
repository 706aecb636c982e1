/*
 * Starts HomeActivity under Robolectric with two different intents and checks whether an alert
 * dialog appears. An intent carrying the buzz-message extra must show a dialog with exactly that
 * text. The package's own launcher intent carries no such extra and must show no dialog.
 */
package com.telbeza.constellation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.telbeza.constellation.util.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void openedFromBuzzNotificationShowsItsMessage() {
        // Guards the premise that Robolectric built the app's own Application class, on which the
        // getAppContext call below depends.
        assertTrue(RuntimeEnvironment.getApplication() instanceof ConstellationApplication);
        Intent intent = new Intent(ConstellationApplication.getAppContext(), HomeActivity.class)
                .putExtra(Constants.EXTRA_BUZZ_MESSAGE, "Tutors are waiting");

        // setup() drives the activity through create, start and resume, so any dialog it opens is
        // already showing when the assertions run.
        Robolectric.buildActivity(HomeActivity.class, intent).setup();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Tutors are waiting", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void launchedAsTheLauncherDoesShowsNoMessage() {
        Context context = ConstellationApplication.getAppContext();
        // Takes the intent the manifest gives the launcher, so the test covers the real entry path
        // rather than a hand-built intent.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());

        Robolectric.buildActivity(HomeActivity.class, launch).setup();

        // The latest-dialog lookup is null only when no alert dialog at all was shown during this
        // test.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
