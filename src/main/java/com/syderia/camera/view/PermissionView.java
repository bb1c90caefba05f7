/*
 * Shows a permission explanation banner with a fixed light background and dark text, hidden until
 * a type is set.
 */
package com.syderia.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Tells why a permission is asked while the system asks for it: -1 hidden, 0 storage, 1 camera.
 */
public class PermissionView extends TextView {

    public PermissionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xF0FFFFFF);
        setTextColor(0xFF222222);
        setPadding(32, 32, 32, 32);
        setPermissionType(-1);
    }

    public void setPermissionType(int type) {
        // Any type other than -1 shows the view, but only 0 and 1 change the text, so other values
        // keep whatever was shown last.
        setVisibility(type == -1 ? GONE : VISIBLE);
        if (type == 0) {
            setText("存储权限使用说明：用于从相册选择照片和保存拍摄的水印照片");
        } else if (type == 1) {
            setText("相机权限使用说明：用于拍摄水印照片");
        }
    }
}
