/*
 * Builds a vertical watermark of three text lines, the template name, the time and the address,
 * from WMUtil and CameraData. setWMData reads that shared state on every call. A self-reposting
 * task reruns it every second while the view is attached, so edits made elsewhere show within a
 * second.
 */
package com.syderia.camera.wm.view;

import android.content.Context;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syderia.camera.wm.data.CameraData;
import com.syderia.camera.wm.data.WMUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The chosen template with the watermark's time and address, refreshed every second while shown
 * so that "now" and a new address follow.
 */
public class WaterMarkView extends LinearLayout {
    private final TextView nameText;
    private final TextView timeText;
    private final TextView addressText;
    /**
     * Reposts itself after each run, forming a one-second loop that only removeCallbacks stops.
     */
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            setWMData();
            postDelayed(this, 1000);
        }
    };

    public WaterMarkView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
        nameText = addText(18);
        timeText = addText(14);
        addressText = addText(14);
        // Filled once at construction so that the view has content before it is attached.
        setWMData();
    }

    private TextView addText(int sizeSp) {
        TextView textView = new TextView(getContext());
        textView.setTextSize(sizeSp);
        addView(textView);
        return textView;
    }

    public void setWMData() {
        // Needs WMUtil.init to have run and wmIndex to lie inside the list; otherwise get throws
        // IndexOutOfBoundsException.
        WMUtil.Template template = WMUtil.list.get(CameraData.wmIndex);
        setBackgroundColor(template.backgroundColor);
        // A stored time of 0 means the current clock is shown, which is why the periodic refresh
        // matters.
        long time = CameraData.time == 0 ? System.currentTimeMillis() : CameraData.time;
        nameText.setText(template.name);
        // Shown to the minute, so the per-second refresh changes this line at most once a minute.
        timeText.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time)));
        addressText.setText("地址：" + CameraData.address);
        for (TextView textView : new TextView[]{nameText, timeText, addressText}) {
            textView.setTextColor(template.textColor);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(refresh);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed before super so that the loop stops and does not keep running for a detached
        // view.
        removeCallbacks(refresh);
        super.onDetachedFromWindow();
    }
}
