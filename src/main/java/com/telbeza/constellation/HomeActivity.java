/*
 * Shows the message of a buzz notification in a dialog when the launching intent carries one under
 * Constants.EXTRA_BUZZ_MESSAGE.
 */
package com.telbeza.constellation;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import com.telbeza.constellation.util.Constants;

/**
 * The launcher screen. Opened from a buzz notification, it shows that notification's message.
 */
public class HomeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String message = getIntent().getStringExtra(Constants.EXTRA_BUZZ_MESSAGE);
        // A launch from the app icon has no such extra, so no dialog appears; the OK button has no
        // listener and only dismisses the dialog.
        if (message != null) {
            new AlertDialog.Builder(this)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }
}
