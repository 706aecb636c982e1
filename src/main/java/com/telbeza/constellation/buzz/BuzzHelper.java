/*
 * Static helpers for the local buzz notifications: they read the entries from a raw JSON resource,
 * decide from the licence type and the sent flag whether to show them, and build per-customer
 * preference keys. The methods that read resources go through
 * ConstellationApplication.getAppContext, so the Application's onCreate must have run first.
 */
package com.telbeza.constellation.buzz;

import android.content.Context;

import com.telbeza.constellation.ConstellationApplication;
import com.telbeza.constellation.R;
import com.telbeza.constellation.util.Constants;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;

public class BuzzHelper {

    /**
     * The local notification entries shipped in res/raw/buzz_notifications.json, each with title,
     * body, interval (seconds) and message. An unreadable file gives an empty array.
     */
    public static JSONArray getNotificationEntries() {
        Context context = ConstellationApplication.getAppContext();
        try (InputStream inputStream = context.getResources().openRawResource(R.raw.buzz_notifications)) {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            // A return of -1 from read marks the end; the bytes are decoded only once, after the
            // loop, so a multi-byte UTF-8 character split across two chunks stays whole.
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            return new JSONArray(new String(outputStream.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            return new JSONArray();
        }
    }

    /**
     * True for the free licence type while the notifications have not been sent to this customer.
     */
    public static boolean toShowLocalNotification(String licenseType) {
        // Calling equalsIgnoreCase on the constant makes a null licence type give false, and the
        // && skips the sent check for any other licence.
        return Constants.LICENSE_TYPE_FREE.equalsIgnoreCase(licenseType)
                && !BuzzNotificationHelper.isBuzzNotificationSent();
    }

    public static String getKeyForBuzzNotification(int customerId) {
        // Each key carries the customer id, so each customer on the device has a separate flag;
        // for example, id 42 gives "buzz_notification_sent_42".
        return "buzz_notification_sent_" + customerId;
    }

    public static String getKeyForBuzzRegistration(int customerId) {
        return "buzz_registered_" + customerId;
    }

    public static String getKeyForBuzzTutor(int customerId) {
        return "buzz_tutor_" + customerId;
    }

    public static String getPasswordMinCharLimitMessage() {
        return ConstellationApplication.getAppContext().getString(R.string.message_password_min_char_limit);
    }
}
