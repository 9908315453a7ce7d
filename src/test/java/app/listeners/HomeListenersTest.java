/*
 * Drives the listeners and helpers of the home and settings screens under Robolectric and checks
 * the effects you can see. It covers the device id built from the Android id, EPG rows drawn by an
 * adapter, and image choosers that mark their choice through content descriptions. It also covers
 * Glide targets that paint a layout or fall back to a colour, a focus handler that recolours
 * labels, two Volley error loggers read back through ShadowLog, and the order of the home screen's
 * requests to a local server. Each test builds its own views or activity, so the state tests share
 * is static, such as AppConfig.cachedPlaylist and the captured log.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.bumptech.glide.request.target.CustomTarget;
import com.ixbeza.iboplayer.HomeActivity;
import com.ixbeza.iboplayer.SettingActivity;
import com.ixbeza.km4kpro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Vector;

import app.iptv.model.SeriesInfo;
import noxid.fox.sckit.VMPPBridge;
import testsupport.LocalServer;

/** Device id, EPG rows, the Volley error loggers, the settings screen's background targets, highlights and image choosers. */
@RunWith(RobolectricTestRunner.class)
public class HomeListenersTest {
    /**
     * Robolectric's application context; tests that need the activity's theme colours build a
     * SettingActivity instead.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void deviceIdIsTheAndroidIdPrefixInColonPairs() {
        // Writing the secure setting gives deviceId a known value: its first twelve hex digits,
        // 0123456789ab, are split into pairs and joined by colons.
        Settings.Secure.putString(context.getContentResolver(), "android_id", "0123456789abcdef");
        assertEquals("01:23:45:67:89:ab", DeviceInfo.deviceId(context));
        // An interface name that does not exist yields an empty string rather than an exception.
        assertEquals("", DeviceInfo.macAddress("no-such-interface"));
    }

    @Test
    public void epgRowShowsTitleAndTheTimesAfterTheDates() {
        SeriesInfo program = new SeriesInfo();
        program.title = "News";
        // Start and stop times are held in the cover and plot fields; the row shows only the part
        // after the space, so 2024-01-01 10:00 becomes 10:00.
        program.cover = "2024-01-01 10:00";
        program.plot = "2024-01-01 11:00";
        SeriesInfo undated = new SeriesInfo();
        undated.title = "Late";
        // Values with no date part leave both sides empty, which is why the second row reads as a
        // bare separator.
        undated.cover = "10:00";
        undated.plot = "11:00";
        Vector<SeriesInfo> items = new Vector<>();
        items.add(program);
        items.add(undated);
        EpgListingAdapter adapter = new EpgListingAdapter(items, context);

        View row = adapter.getView(0, null, new FrameLayout(context));
        assertEquals("News", ((TextView) row.findViewById(R.id.program_name)).getText().toString());
        assertEquals("10:00 - 11:00", ((TextView) row.findViewById(R.id.program_date)).getText().toString());
        // Passing the first row back as the convert view checks that a recycled row is rebound
        // with the new item's text.
        View reused = adapter.getView(1, row, new FrameLayout(context));
        assertEquals(" - ", ((TextView) reused.findViewById(R.id.program_date)).getText().toString());
    }

    @Test
    public void choosersMarkTheirSelectedImage() {
        // The selected marker is whatever this bridge lookup returns; every unselected image
        // carries not_select.
        String selected = VMPPBridge.decryptString(3801);
        ImageView first = new ImageView(context);
        ImageView second = new ImageView(context);
        ImageView third = new ImageView(context);
        // Clicking the third view selects it and clears the other two.
        new ThreeOptionClickListener(first, second, third).onClick(third);
        assertEquals("not_select", first.getContentDescription());
        assertEquals("not_select", second.getContentDescription());
        assertEquals(selected, third.getContentDescription());

        ImageToggleClickListener3 toggle = new ImageToggleClickListener3(third);
        // The single-image toggle flips on each click: the already selected view becomes
        // not_select, then selected again.
        toggle.onClick(third);
        assertEquals("not_select", third.getContentDescription());
        toggle.onClick(third);
        assertEquals(selected, third.getContentDescription());
    }

    @Test
    public void backgroundTargetsPaintTheirLayoutOrFallBackToTheColour() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        RelativeLayout[] layouts = new RelativeLayout[6];
        for (int i = 0; i < layouts.length; i++) {
            layouts[i] = new RelativeLayout(activity);
        }
        // The last target is the same-named class from the activity package, hence the fully
        // qualified name; each target is paired with the layout at its own index.
        CustomTarget[] targets = {new LayoutBackgroundTarget(activity, layouts[0]), new BackgroundImageTarget(activity, layouts[1]),
                new BackgroundTarget3(activity, layouts[2]), new BackgroundTarget4(activity, layouts[3]),
                new SettingBackgroundTarget(activity, layouts[4]),
                new com.ixbeza.iboplayer.LayoutBackgroundTarget(activity, layouts[5])};
        int fallback = activity.getColor(R.color.colorSettingBackground);
        for (int i = 0; i < targets.length; i++) {
            Drawable image = new ColorDrawable(0xff123456);
            // A ready image becomes the layout background as given; a failed load replaces it with
            // a ColorDrawable of colorSettingBackground.
            targets[i].onResourceReady(image, null);
            assertEquals(image, layouts[i].getBackground());
            targets[i].onLoadFailed(null);
            assertEquals(fallback, ((ColorDrawable) layouts[i].getBackground()).getColor());
        }
    }

    @Test
    public void focusedSettingLabelTurnsWhiteAndItsNeighboursDark() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView[] labels = new TextView[7];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = new TextView(activity);
        }
        // Seven labels are handed over; focusing the second must make it white and the others
        // dark, checked here at both ends of the array.
        new SettingFocusHighlightA(activity, labels[0], labels[1], labels[2], labels[3], labels[4], labels[5], labels[6])
                .onFocusChange(labels[1], true);
        assertEquals(activity.getColor(R.color.white), labels[1].getCurrentTextColor());
        assertEquals(activity.getColor(R.color.colorDarkChannelText), labels[0].getCurrentTextColor());
        assertEquals(activity.getColor(R.color.colorDarkChannelText), labels[6].getCurrentTextColor());
    }

    @Test
    public void volleyErrorLoggersWriteTheErrorUnderTheirTag() {
        // Clearing the shadow log first makes the count below exactly the entries these two
        // loggers write.
        ShadowLog.clear();
        new ErrorLogListener().onErrorResponse(new VolleyError("down"));
        new VolleyErrorLogger2().onErrorResponse(new VolleyError("down"));
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(VMPPBridge.decryptString(4340))) {
            // Each message starts with the 15-character prefix "Volley error : ", followed by the
            // error's text.
            assertEquals("Volley error : ", item.msg.substring(0, 15));
        }
        assertEquals(2, ShadowLog.getLogsForTag(VMPPBridge.decryptString(4340)).size());
    }

    @Test
    public void homeBackgroundUrlIsFetchedOnceThePanelHasAnswered() throws Exception {
        // The local server answers every request with an empty JSON object and records each
        // request in server.seen.
        try (LocalServer server = new LocalServer(request -> "{}")) {
            // Pointing the cached playlist at the server is what lets the home screen's panel
            // request reach it.
            AppConfig.cachedPlaylist = server.url();
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

            HomeActivity.loadBackgroundImage(home, server.url() + "/background.jpg");
            // Glide's outcome then reaches the home background layout, which only the hidden
            // onCreate sets.
            RuntimeException stop = assertThrows(RuntimeException.class, () -> LocalServer.idleUntil(() -> false));
            assertTrue(stop.getCause() instanceof NullPointerException);

            // The recorded order shows the panel POST reaching the server before the image GET
            // that loadBackgroundImage starts.
            assertEquals("POST " + AppConfig.seriesApiPath, server.seen.get(0).method + " " + server.seen.get(0).uri);
            assertEquals("GET /background.jpg", server.seen.get(1).method + " " + server.seen.get(1).uri);
        }
    }
}
