/*
 * Shows a picture and lets the user save it with the watermark burned in. The picture comes from
 * CameraData.bitmap if one is waiting, otherwise from the system picker; it is kept in picture. A
 * WaterMarkView sits at the bottom-start of pictureFrame. save draws that view into a mutable
 * ARGB_8888 copy, scaled from on-screen size to bitmap size, then writes the copy as a JPEG with a
 * timestamped name. The outcome is reported by toast.
 */
package com.syderia.camera.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.syderia.camera.app.Constant;
import com.syderia.camera.base.BaseActivity;
import com.syderia.camera.databinding.ActivityPictureEditBinding;
import com.syderia.camera.util.ToastUtil;
import com.syderia.camera.wm.data.CameraData;
import com.syderia.camera.wm.data.WMUtil;
import com.syderia.camera.wm.view.WaterMarkView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the captured picture, or one picked from the album, with the current watermark over it,
 * and saves both as one JPEG into Constant.cacheName.
 */
public class PictureEditActivity extends BaseActivity<ActivityPictureEditBinding> implements View.OnClickListener {
    /**
     * Request code matched in onActivityResult to recognise the picker's answer.
     */
    private static final int REQUEST_PICK = 1;
    private Bitmap picture;
    private WaterMarkView waterMarkView;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PictureEditActivity.class));
    }

    @Override
    public ActivityPictureEditBinding inflateBinding() {
        return ActivityPictureEditBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initView() {
        WMUtil.init();
        viewBinding.backBtn.setOnClickListener(this);
        viewBinding.saveBtn.setOnClickListener(this);
        waterMarkView = new WaterMarkView(this);
        viewBinding.pictureFrame.addView(waterMarkView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        if (CameraData.bitmap != null) {
            showPicture(CameraData.bitmap);
            // Cleared after use, so a later visit without a new capture goes to the picker instead
            // of showing the same bitmap again.
            CameraData.bitmap = null;
        } else {
            // The answer arrives in onActivityResult under REQUEST_PICK.
            startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_PICK);
        }
    }

    private void showPicture(Bitmap bitmap) {
        picture = bitmap;
        viewBinding.pictureImg.setImageBitmap(bitmap);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        Bitmap bitmap = null;
        // A cancel, missing data, an unreadable stream or an image that BitmapFactory cannot
        // decode all leave bitmap null, and the screen then finishes.
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                bitmap = null;
            }
        }
        if (bitmap == null) {
            finish();
        } else {
            showPicture(bitmap);
        }
    }

    /**
     * Draws the watermark onto a copy of the picture at the scale the picture is shown at.
     */
    private void save() {
        // A mutable copy is needed because Canvas can only draw into a mutable bitmap, and it
        // leaves picture unchanged.
        Bitmap out = picture.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(out);
        // Ratio of bitmap pixels to shown pixels across the width. For example, a 3000 px picture
        // shown 1080 px wide gives about 2.78, so the watermark is drawn 2.78 times its on-screen
        // size.
        float scale = out.getWidth() / (float) viewBinding.pictureImg.getWidth();
        canvas.scale(scale, scale);
        // The translate comes after the scale, so the view's left and top offsets, which are in
        // screen pixels, are multiplied by the same ratio.
        canvas.translate(waterMarkView.getLeft(), waterMarkView.getTop());
        waterMarkView.draw(canvas);
        File dir = new File(Constant.cacheName);
        // If the folder cannot be created, the FileOutputStream below throws, and the catch shows
        // the failure toast.
        dir.mkdirs();
        // Named by the current time in milliseconds, so successive saves get distinct files.
        File file = new File(dir, "WM_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(file)) {
            // Quality 90 out of 100; JPEG stores no alpha channel.
            out.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            ToastUtil.showText("已保存到 " + file.getPath());
        } catch (IOException e) {
            ToastUtil.showText("保存失败");
        }
    }

    @Override
    public void onClick(View v) {
        // Any other click comes from saveBtn; save runs only once a picture has been shown.
        if (v == viewBinding.backBtn) {
            finish();
        } else if (picture != null) {
            save();
        }
    }
}
