/*
 * Checks the home, splash, profile and web screens and the request builders under Robolectric,
 * reusing answerPermission and nextScreen from CameraActivityTest. Where a test needs a stored
 * flag or value, preferences are written before the screen is built. ActivityController lifecycle
 * steps imitate leaving the app and coming back.
 */
package com.syderia.camera.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.syderia.camera.R;
import com.syderia.camera.app.Constant;
import com.syderia.camera.http.api.AdUnitApi;
import com.syderia.camera.http.api.SwitchJieKo;
import com.syderia.camera.util.CommonDataCacheUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static com.syderia.camera.ui.CameraActivityTest.answerPermission;
import static com.syderia.camera.ui.CameraActivityTest.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home, splash, profile, web page and the request descriptions. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void homeButtonsOpenTheirScreens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        // Banner child 1 is tapped. Each nextScreen call consumes the intent it returns, so the
        // three checks never see each other's screens.
        activity.viewBinding.imgBanner.getChildAt(1).performClick();
        assertEquals(CameraActivity.class.getName(), nextScreen(activity));
        activity.viewBinding.takepicatueBtn.performClick();
        assertEquals(CameraActivity.class.getName(), nextScreen(activity));
        activity.viewBinding.mineBtn.performClick();
        assertEquals(MineActivity.class.getName(), nextScreen(activity));
    }

    @Test
    public void albumOpensTheEditorOnlyWithStorageGranted() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.viewBinding.albumBtn.performClick();
        // Denied gives a toast and no editor. Asked again and granted, the editor opens and the
        // explanation banner is hidden.
        answerPermission(activity, false);
        assertEquals(activity.getString(R.string.Enable_storage_permission), ShadowToast.getTextOfLatestToast());
        assertNull(nextScreen(activity));
        activity.viewBinding.albumBtn.performClick();
        answerPermission(activity, true);
        assertEquals(PictureEditActivity.class.getName(), nextScreen(activity));
        assertEquals(View.GONE, activity.viewBinding.permissionView.getVisibility());
    }

    @Test
    public void interstitialShowsWithItsFlagAndGoesWithTheScreen() {
        // The flag is written before the activity is built because it is read during setup, and
        // commit makes it visible at once.
        RuntimeEnvironment.getApplication().getSharedPreferences(CommonDataCacheUtils.NAME, 0).edit().putBoolean("MainPageWindowA_bool", true).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // Destroying the screen must dismiss the dialog it showed.
        controller.pause().stop().destroy();
        assertFalse(ad.isShowing());
    }

    @Test
    public void splashHidesLoadingOnShowAndLeadsOnByType() {
        DoubleSplashActivity first = Robolectric.buildActivity(DoubleSplashActivity.class).setup().get();
        // Loading is already hidden right after setup.
        assertEquals(View.GONE, first.viewBinding.loading.getVisibility());
        // Five seconds of looper time let the splash run out. Without a type it goes on to
        // CameraActivity and finishes.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(CameraActivity.class.getName(), nextScreen(first));
        assertTrue(first.isFinishing());

        Intent typeOne = new Intent(RuntimeEnvironment.getApplication(), DoubleSplashActivity.class).putExtra("type", 1);
        DoubleSplashActivity back = Robolectric.buildActivity(DoubleSplashActivity.class, typeOne).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Type 1 starts nothing and only finishes, returning to whatever screen lay underneath.
        assertNull(nextScreen(back));
        assertTrue(back.isFinishing());
    }

    @Test
    public void splashComingBackLeadsOnAsClosingTheAdDoes() {
        ActivityController<DoubleSplashActivity> controller = Robolectric.buildActivity(DoubleSplashActivity.class).setup();
        // Leaving and coming back after setup must act like closing the ad: the camera screen
        // starts and the splash finishes.
        controller.pause().stop().restart().start().resume();
        assertEquals(CameraActivity.class.getName(), nextScreen(controller.get()));
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void appStartsTheSplashWhenItReturnsToTheForeground() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Nothing is started on the first launch.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Going to the background and back starts the splash from the application, so the intent
        // is read from the application's shadow.
        controller.pause().stop().restart().start();
        Intent splash = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DoubleSplashActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals(1, splash.getIntExtra("type", 0));
        // NEW_TASK is needed because the activity is started from a non-activity context.
        assertTrue((splash.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void profileRowsOpenTheirPagesShowTheVersionAndClearTheCache() throws IOException {
        MineActivity activity = Robolectric.buildActivity(MineActivity.class).setup().get();
        // Expects the package's version name as VersionUtil reads it, so this value follows the
        // test build's version.
        assertEquals("1.0.0", activity.viewBinding.versionText.getText().toString());
        View[] rows = {activity.viewBinding.persionInfoRel, activity.viewBinding.sdkShareRel,
                activity.viewBinding.privacyRel, activity.viewBinding.userAgreementRel};
        // Each row must open WebViewActivity with a url extra, and that page must load the same
        // url.
        for (View row : rows) {
            row.performClick();
            Intent page = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
            assertEquals(page.getStringExtra("url"), shadowOf(web.viewBinding.webView).getLastLoadedUrl());
            assertTrue(page.getStringExtra("url").startsWith("http://company-"));
        }
        // Puts one file in the Glide cache folder and one in Constant.cacheTemp. Clearing must
        // remove the whole Glide folder but only needs the temp file gone.
        File[] cached = {new File(activity.getCacheDir(), "glide/a.jpg"), new File(Constant.cacheTemp, "b.jpg")};
        for (File file : cached) {
            file.getParentFile().mkdirs();
            assertTrue(file.createNewFile());
        }
        activity.viewBinding.clearCacheRel.performClick();
        assertFalse(cached[0].getParentFile().exists() || cached[1].exists());
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());
        // Back closes the profile screen.
        activity.viewBinding.backImg.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void configRequestsCarryTheCachedOaid() {
        RuntimeEnvironment.getApplication().getSharedPreferences(CommonDataCacheUtils.NAME, 0).edit().putString("local_oaid", "oa1").commit();
        // The cached value is appended to each query string, and the ad config request adds
        // configType after it.
        assertTrue(new AdUnitApi().getApi().endsWith("&oaid=oa1&configType=1"));
        assertTrue(new SwitchJieKo().getApi().endsWith("&oaid=oa1"));
    }
}
