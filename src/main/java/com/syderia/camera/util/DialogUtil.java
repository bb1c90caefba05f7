/*
 * Opens a 24-hour time picker for the watermark time, seeded from CameraData.time.
 */
package com.syderia.camera.util;

import android.app.Activity;
import android.app.TimePickerDialog;

import com.syderia.camera.myinterface.ViewClickListener;
import com.syderia.camera.wm.data.CameraData;

import java.util.Calendar;

public class DialogUtil {

    /**
     * Picks the watermark's time of day; OK stores it in CameraData and calls the listener, cancel
     * changes nothing.
     */
    public static void showTimeDialog(Activity activity, ViewClickListener listener) {
        Calendar calendar = Calendar.getInstance();
        // Zero means no time has been chosen yet, so the picker starts at the current time.
        if (CameraData.time != 0) {
            calendar.setTimeInMillis(CameraData.time);
        }
        new TimePickerDialog(activity, (view, hourOfDay, minute) -> {
            // Only the hour and minute change; the date and seconds of the seeded Calendar stay as
            // they were.
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calendar.set(Calendar.MINUTE, minute);
            CameraData.time = calendar.getTimeInMillis();
            // Passes 0, since no list item is involved.
            listener.onViewClick(0);
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
    }
}
