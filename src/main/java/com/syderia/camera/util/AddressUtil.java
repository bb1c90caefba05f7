/*
 * Holds a single dialog that edits the shared CameraData.address string directly.
 */
package com.syderia.camera.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

import com.syderia.camera.wm.data.CameraData;

public class AddressUtil {

    /**
     * An input with the current address; OK stores what was typed, which the watermark shows.
     */
    public static void showAddressDialog(Activity activity) {
        // Prefilled with the stored address; cancel leaves it unchanged.
        EditText input = new EditText(activity);
        input.setText(CameraData.address);
        new AlertDialog.Builder(activity)
                .setTitle("地址")
                .setView(input)
                .setPositiveButton("确定", (dialog, which) -> CameraData.address = input.getText().toString())
                .setNegativeButton("取消", null)
                .show();
    }
}
