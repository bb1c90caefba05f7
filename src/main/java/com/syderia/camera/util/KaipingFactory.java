// Stand-in for the splash ad: no ad SDK is named and ad services are not rebuilt. It puts a plain
// placeholder into the container, reports it shown and closes it after a few seconds.
package com.syderia.camera.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The constructor adds a placeholder view to the container, calls onAdShow at once, and calls
 * onAdClose on the main thread 3000 ms later. onAdError is never called.
 */
public class KaipingFactory {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface KaipingAdCallBack {
        void onAdClose();

        void onAdShow();

        void onAdError();
    }

    public KaipingFactory(Activity activity, FrameLayout container, KaipingAdCallBack callBack) {
        TextView placeholder = new TextView(activity);
        placeholder.setText("广告");
        placeholder.setTextSize(32);
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setBackgroundColor(Color.rgb(255, 224, 178));
        container.addView(placeholder);
        callBack.onAdShow();
        // destroy cancels this pending call, so a caller who destroys within three seconds gets no
        // onAdClose.
        handler.postDelayed(callBack::onAdClose, 3000);
    }

    public void destroy() {
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null);
    }
}
