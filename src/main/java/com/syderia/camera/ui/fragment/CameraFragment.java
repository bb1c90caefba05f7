/*
 * Builds the preview in code: a SurfaceView fills a FrameLayout, with a WaterMarkView on top at
 * bottom-start. Opening is asked for from both onResume and surfaceCreated. openCamera does
 * nothing until surfaceHolder is set, so whichever of the two comes later actually opens the
 * camera through the MyCamera singleton. onPause and surfaceDestroyed both release it.
 */
package com.syderia.camera.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.syderia.camera.util.camera.MyCamera;
import com.syderia.camera.wm.data.CameraData;
import com.syderia.camera.wm.view.WaterMarkView;

/**
 * The live preview with the current watermark over it. The camera opens once the surface exists
 * and camera permission is held, and is released when the fragment pauses or the surface goes.
 */
public class CameraFragment extends Fragment implements SurfaceHolder.Callback {
    /**
     * Public so the host can reach the view shown. Replaced by a new instance on every
     * addWaterMarkView call.
     */
    public WaterMarkView currentWMView;
    private FrameLayout rootView;
    private SurfaceHolder surfaceHolder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = new FrameLayout(requireContext());
        SurfaceView surfaceView = new SurfaceView(requireContext());
        surfaceView.getHolder().addCallback(this);
        rootView.addView(surfaceView);
        addWaterMarkView();
        return rootView;
    }

    /**
     * Puts the chosen template's watermark over the preview in place of the old one.
     */
    public void addWaterMarkView() {
        // Removing the old view keeps only one watermark on screen; on the first call there is
        // none to remove.
        if (currentWMView != null) {
            rootView.removeView(currentWMView);
        }
        currentWMView = new WaterMarkView(requireContext());
        // Added after the SurfaceView, so it is the later child and is drawn above it.
        rootView.addView(currentWMView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
    }

    private void openCamera() {
        // Null until surfaceCreated and again after surfaceDestroyed, so a resume before the
        // surface exists opens nothing.
        if (surfaceHolder != null) {
            MyCamera.getInstance().open(surfaceHolder);
        }
    }

    /**
     * Moves to the next flash mode (off, on, torch) and applies it to the open camera.
     */
    public void initCameraFlash() {
        // Steps the stored mode through 0, 1, 2 and back. For example, from 2, (2 + 1) % 3 gives
        // 0.
        CameraData.setFlashMode((CameraData.getFlashMode() + 1) % 3);
        MyCamera.getInstance().setFlashMode(CameraData.getFlashMode());
    }

    public void switchCamera() {
        // Without a surface there is nothing to preview on, so the switch is skipped.
        if (surfaceHolder != null) {
            MyCamera.getInstance().switchCamera(surfaceHolder);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        openCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases on every pause; onResume reopens if the surface still exists.
        MyCamera.getInstance().release();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared first, so a later openCamera call does not use the surface that is going away.
        surfaceHolder = null;
        MyCamera.getInstance().release();
    }
}
