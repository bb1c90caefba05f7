/*
 * Covers the editor's two entry points. A captured bitmap in CameraData is saved with its
 * watermark as one JPEG in Constant.cacheName. With no bitmap, the editor asks the gallery for an
 * image and either shows it or closes, depending on the answer.
 */
package com.syderia.camera.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import com.syderia.camera.app.Constant;
import com.syderia.camera.wm.data.CameraData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PictureEditActivityTest {

    @Test
    public void savesPictureAndWatermarkAsOneJpeg() throws Exception {
        // A white background makes the watermark detectable by colour in the saved file.
        CameraData.bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        CameraData.bitmap.eraseColor(Color.WHITE);
        PictureEditActivity activity = Robolectric.buildActivity(PictureEditActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        activity.viewBinding.saveBtn.performClick();
        // The folder must exist and hold only this save: listFiles returns null for a missing
        // folder, and leftover files break the count.
        File[] saved = new File(Constant.cacheName).listFiles(File::isFile);
        assertEquals(1, saved.length);
        assertTrue(ShadowToast.getTextOfLatestToast().contains(saved[0].getPath()));
        byte[] bytes = java.nio.file.Files.readAllBytes(saved[0].toPath());
        Bitmap jpeg = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertEquals(300, jpeg.getWidth());
        assertEquals(400, jpeg.getHeight());
        // The top right corner stays plain white.
        assertEquals(Color.WHITE, jpeg.getPixel(290, 10));
        // The bottom left lies under the watermark. With the first template, black at 0x99 alpha
        // over white leaves red near 255 × (1 - 153/255) = 102, below 128.
        assertTrue(Color.red(jpeg.getPixel(2, 398)) < 128);
    }

    @Test
    public void albumShowsThePickedImageAndACancelledPickCloses() {
        // There is no captured picture, so the editor starts a pick for a result as soon as it
        // opens.
        CameraData.bitmap = null;
        Uri uri = Uri.parse("content://media/external/images/media/1");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        PictureEditActivity activity = Robolectric.buildActivity(PictureEditActivity.class).setup().get();
        // The stream is registered before the result arrives, since the editor reads the uri when
        // the result comes in.
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        assertEquals(120, ((BitmapDrawable) activity.viewBinding.pictureImg.getDrawable()).getBitmap().getWidth());

        PictureEditActivity cancelled = Robolectric.buildActivity(PictureEditActivity.class).setup().get();
        // A cancelled pick with no data closes the editor.
        shadowOf(cancelled).receiveResult(shadowOf(cancelled).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertTrue(cancelled.isFinishing());
    }
}
