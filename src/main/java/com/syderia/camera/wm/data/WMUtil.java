/*
 * Keeps the watermark templates in one static list that init fills. A template's position in the
 * list is the index other code stores in CameraData.wmIndex.
 */
package com.syderia.camera.wm.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * The watermark templates, built once.
 */
public class WMUtil {
    public static final List<Template> list = new ArrayList<>();

    public static class Template {
        public final String name;
        public final int backgroundColor;
        public final int textColor;

        Template(String name, int backgroundColor, int textColor) {
            this.name = name;
            this.backgroundColor = backgroundColor;
            this.textColor = textColor;
        }
    }

    public static void init() {
        // Repeated calls add nothing, so the list stays three long and its indexes stay stable.
        if (!list.isEmpty()) {
            return;
        }
        list.add(new Template("时间地点", 0x99000000, Color.WHITE));
        list.add(new Template("工作记录", 0xCC1565C0, Color.WHITE));
        list.add(new Template("巡检打卡", 0xE6FFD600, Color.BLACK));
    }
}
