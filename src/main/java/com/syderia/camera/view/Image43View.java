/*
 * Measures itself at four thirds of the width it is offered and ignores the height spec.
 */
package com.syderia.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Keeps a 4:3 portrait shape: its height is four thirds of its width.
 */
public class Image43View extends View {

    public Image43View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Integer division rounds down: width 300 gives 400, and width 301 gives 401.
        setMeasuredDimension(width, width * 4 / 3);
    }
}
