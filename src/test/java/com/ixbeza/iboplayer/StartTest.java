/*
 * Finds the launcher activity through the package manager instead of naming it, starts it with
 * Robolectric through to resumed, and checks that it is HomeActivity. It then renders the
 * activity's decor view into a bitmap and writes it as a PNG. GraphicsMode NATIVE makes the
 * drawing produce real pixels.
 */
package com.ixbeza.iboplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start: launches the manifest's launcher activity, drives it to resumed, prints its
 * class and writes a PNG of its window (target/start.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void launcherActivityStartsAndDrawsItsWindow() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Limited to this app's package, so only its own launcher entry resolves.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(launcher, 0);
        // The class comes from the resolved entry, so the test follows whatever the manifest
        // declares; asSubclass throws at once if it is not an Activity.
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);

        // setup() runs create, start, postCreate, resume and visible, and the launcher intent is
        // passed so getIntent() sees it.
        Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
        assertEquals(HomeActivity.class, activity.getClass());
        assertEquals(Lifecycle.State.RESUMED, ((LifecycleOwner) activity).getLifecycle().getCurrentState());
        System.out.println("Started " + activity.getClass().getName());

        View window = activity.getWindow().getDecorView();
        // setup() has laid out the decor view, so its size sizes the bitmap; a zero width or
        // height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // Relative to the working directory and made absolute so the printed path is exact; the
        // target directory must already exist or the stream fails to open.
        File png = new File("target/start.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect; compress returns false if
            // encoding fails.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("Window written to " + png);
    }
}
