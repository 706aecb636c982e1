/*
 * Drives BuzzWebInterface over a fully set-up HomeActivity, with a plain BaseFragment as its
 * source fragment. It reads the outcome back through the per-customer registration and tutor
 * preference keys. A seven-character password with the tutor flag set registers the customer,
 * marks them as a tutor and shows no toast. An empty password and a five-character password each
 * show their own toast and register nobody. A null password is rejected with no toast at all.
 */
package com.telbeza.constellation.buzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.telbeza.constellation.HomeActivity;
import com.telbeza.constellation.R;
import com.telbeza.constellation.ui.BaseFragment;
import com.telbeza.constellation.util.PrefUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BuzzWebInterfaceTest {
    private HomeActivity activity;
    private BuzzWebInterface webInterface;

    @Before
    public void openPage() {
        // The interface reads strings and shows toasts through this live activity, so the activity
        // must be past setup.
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        webInterface = new BuzzWebInterface(activity);
        webInterface.setSourceFragment(new BaseFragment());
    }

    private static boolean isRegistered() {
        return PrefUtils.getBooleanPreference(
                BuzzHelper.getKeyForBuzzRegistration(PrefUtils.getSkyscapeCustomerId()));
    }

    @Test
    public void validPasswordRegistersTheCustomerForBuzz() {
        webInterface.setIsBuzzTutor(true);

        webInterface.setBuzzPassword("secret1");

        // No customer is stored in the test, so this is 0 and both keys below are built for
        // customer 0.
        int customerId = PrefUtils.getSkyscapeCustomerId();
        assertTrue(isRegistered());
        assertTrue(PrefUtils.getBooleanPreference(BuzzHelper.getKeyForBuzzTutor(customerId)));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void emptyShortAndNullPasswordsRegisterNobody() {
        webInterface.setBuzzPassword("");
        assertEquals(activity.getString(R.string.message_enter_password), ShadowToast.getTextOfLatestToast());

        webInterface.setBuzzPassword("12345");
        assertEquals(activity.getString(R.string.message_password_min_char_limit), ShadowToast.getTextOfLatestToast());
        // A count of two shows that each rejected password produced exactly one toast.
        assertEquals(2, ShadowToast.shownToastCount());

        webInterface.setBuzzPassword(null);
        // The unchanged count shows that null is rejected without a toast. The final check covers
        // all three calls.
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(isRegistered());
    }
}
