/*
 * A WorkManager job that passes the title, body, message, id and last flag from its input data to
 * BuzzNotificationHelper.sendBuzzLocalNotification.
 */
package com.telbeza.constellation.buzz;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * Posts one buzz notification from the input data that BuzzNotificationHelper puts in the request.
 */
public class BuzzNotificationWorker extends Worker {

    public BuzzNotificationWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        // Missing keys give null strings, id 0 and isLast false; the job reports success once the
        // call returns, so WorkManager does not retry it.
        Data data = getInputData();
        BuzzNotificationHelper.sendBuzzLocalNotification(
                data.getString("title"),
                data.getString("body"),
                data.getString("message"),
                data.getInt("id", 0),
                data.getBoolean("isLast", false)
        );
        return Result.success();
    }
}
