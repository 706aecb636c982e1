package com.telbeza.constellation.ui;

import android.app.Fragment;

import com.telbeza.constellation.buzz.BuzzHelper;
import com.telbeza.constellation.util.PrefUtils;

/**
 * The app's base fragment.
 */
public class BaseFragment extends Fragment {

    /**
     * Records for the current customer that they registered for Buzz, and whether as a tutor.
     */
    public void registerUserForBuzz(String source, boolean isBuzzTutor, boolean showBuzzDoNotShow,
                                    boolean isUpdate) {
        int customerId = PrefUtils.getSkyscapeCustomerId();
        PrefUtils.saveBooleanPreference(BuzzHelper.getKeyForBuzzRegistration(customerId), true);
        PrefUtils.saveBooleanPreference(BuzzHelper.getKeyForBuzzTutor(customerId), isBuzzTutor);
    }
}
