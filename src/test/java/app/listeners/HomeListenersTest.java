package app.listeners;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixbeza.km4kpro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Vector;

import app.iptv.model.SeriesInfo;
import noxid.fox.sckit.VMPPBridge;

/** Device id, EPG rows and the image choosers of the settings screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeListenersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void deviceIdIsTheAndroidIdPrefixInColonPairs() {
        Settings.Secure.putString(context.getContentResolver(), "android_id", "0123456789abcdef");
        assertEquals("01:23:45:67:89:ab", DeviceInfo.deviceId(context));
        assertEquals("", DeviceInfo.macAddress("no-such-interface"));
    }

    @Test
    public void epgRowShowsTitleAndTheTimesAfterTheDates() {
        SeriesInfo program = new SeriesInfo();
        program.title = "News";
        program.cover = "2024-01-01 10:00";
        program.plot = "2024-01-01 11:00";
        SeriesInfo undated = new SeriesInfo();
        undated.title = "Late";
        undated.cover = "10:00";
        undated.plot = "11:00";
        Vector<SeriesInfo> items = new Vector<>();
        items.add(program);
        items.add(undated);
        EpgListingAdapter adapter = new EpgListingAdapter(items, context);

        View row = adapter.getView(0, null, new FrameLayout(context));
        assertEquals("News", ((TextView) row.findViewById(R.id.program_name)).getText().toString());
        assertEquals("10:00 - 11:00", ((TextView) row.findViewById(R.id.program_date)).getText().toString());
        View reused = adapter.getView(1, row, new FrameLayout(context));
        assertEquals(" - ", ((TextView) reused.findViewById(R.id.program_date)).getText().toString());
    }

    @Test
    public void choosersMarkTheirSelectedImage() {
        String selected = VMPPBridge.decryptString(3801);
        ImageView first = new ImageView(context);
        ImageView second = new ImageView(context);
        ImageView third = new ImageView(context);
        new ThreeOptionClickListener(first, second, third).onClick(third);
        assertEquals("not_select", first.getContentDescription());
        assertEquals("not_select", second.getContentDescription());
        assertEquals(selected, third.getContentDescription());

        ImageToggleClickListener3 toggle = new ImageToggleClickListener3(third);
        toggle.onClick(third);
        assertEquals("not_select", third.getContentDescription());
        toggle.onClick(third);
        assertEquals(selected, third.getContentDescription());
    }
}
