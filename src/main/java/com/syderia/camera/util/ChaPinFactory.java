// Stand-in for the interstitial ad: no ad SDK is named and ad services are not rebuilt. It shows a
// plain placeholder over the screen that the user can close; destroy() removes it.
package com.syderia.camera.util;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * The dialog appears as soon as the constructor runs; type is not read.
 */
public class ChaPinFactory {
    private final AlertDialog dialog;

    public ChaPinFactory(Activity activity, int type) {
        dialog = new AlertDialog.Builder(activity)
                .setMessage("广告")
                .setPositiveButton("关闭", null)
                .show();
    }

    /**
     * Closes the dialog if the user has not already closed it.
     */
    public void destroy() {
        dialog.dismiss();
    }
}
