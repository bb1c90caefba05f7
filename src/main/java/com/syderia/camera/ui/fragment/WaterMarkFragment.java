/*
 * Builds a scrolling vertical list in code, one TextView per entry of WMUtil.list, with the entry
 * at CameraData.wmIndex marked. refreshData rebuilds every row, so it must run again for the mark
 * to move. It needs onCreateView to have run, because listLinear is created there.
 */
package com.syderia.camera.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syderia.camera.myinterface.ViewClickListener;
import com.syderia.camera.wm.data.CameraData;
import com.syderia.camera.wm.data.WMUtil;

/**
 * The watermark picker: the templates by name, the chosen one marked. A tap stores the choice and
 * calls the listener with its position.
 */
public class WaterMarkFragment extends Fragment {
    private ViewClickListener viewClickListener;
    private LinearLayout listLinear;

    public void setViewClickListener(ViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(requireContext());
        listLinear = new LinearLayout(requireContext());
        listLinear.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(listLinear);
        refreshData();
        return scrollView;
    }

    public void refreshData() {
        listLinear.removeAllViews();
        for (int i = 0; i < WMUtil.list.size(); i++) {
            // Copied into a variable that is never reassigned, so the click lambda can capture it.
            int position = i;
            TextView item = new TextView(requireContext());
            // With wmIndex 1, the second row reads "✓ " plus its name. The other rows get four
            // spaces so the names line up.
            item.setText((i == CameraData.wmIndex ? "✓ " : "    ") + WMUtil.list.get(i).name);
            item.setTextSize(16);
            item.setPadding(48, 32, 48, 32);
            item.setOnClickListener(v -> {
                // Stored before the listener runs, so the listener already sees the new index. The
                // check mark does not move until refreshData is called.
                CameraData.wmIndex = position;
                // Called without a null check, so setViewClickListener must come before the first
                // tap.
                viewClickListener.onViewClick(position);
            });
            listLinear.addView(item);
        }
    }
}
