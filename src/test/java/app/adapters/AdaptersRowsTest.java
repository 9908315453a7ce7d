package app.adapters;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixbeza.km4kpro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;

import app.iptv.model.AspectRatioItem;
import app.iptv.model.EpgProgram;
import app.iptv.model.ServerItem;
import app.listeners.ChannelInfo;
import noxid.fox.sckit.VMPPBridge;

/** The picker and list adapters bind two items each to their row layouts. */
@RunWith(RobolectricTestRunner.class)
public class AdaptersRowsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void trackRowsAreNumberedAndOnlyTheChosenOneIsMarked() {
        ArrayList<ChannelInfo> tracks = new ArrayList<>();
        tracks.add(new ChannelInfo(0, null, 1, "eng"));
        tracks.add(new ChannelInfo(1, null, 1, "fra"));
        tracks.get(0).selectedIndex = tracks.get(1).selectedIndex = 1;
        for (ArrayAdapter<ChannelInfo> adapter : Arrays.<ArrayAdapter<ChannelInfo>>asList(
                new TrackListAdapter(context, tracks), new TrackBoxAdapter(context, tracks))) {
            assertRow(adapter, 0, "1- eng", View.INVISIBLE);
            assertRow(adapter, 1, "2- fra", View.VISIBLE);
        }
    }

    @Test
    public void aspectRatioRowsNameTheirCodes() {
        Vector<AspectRatioItem> items = new Vector<>();
        items.add(ratio(0));
        items.add(ratio(3));
        for (ArrayAdapter<AspectRatioItem> adapter : Arrays.<ArrayAdapter<AspectRatioItem>>asList(
                new AspectRatioAdapter(items, context), new AspectRatioTvAdapter(items, context))) {
            assertRow(adapter, 0, "1- Fit To Screen", View.VISIBLE);
            assertRow(adapter, 1, "2- Fill The Screen", View.INVISIBLE);
        }
    }

    @Test
    public void shortEpgRowsShowTitleAndId() {
        Vector<EpgProgram> programs = new Vector<>();
        programs.add(program("20:00", "News"));
        programs.add(program("21:00", "Film"));
        EpgAdapter adapter = new EpgAdapter(programs, context);
        View row = adapter.getView(1, null, new FrameLayout(context));
        assertEquals("21:00", ((TextView) row.findViewById(R.id.prog_time)).getText().toString());
        assertEquals("Film", ((TextView) row.findViewById(R.id.prog_name)).getText().toString());
    }

    @Test
    public void serverRowsShowExpiryAndMarkTheStoredServer() {
        Vector<ServerItem> servers = new Vector<>();
        servers.add(server("Home", "http://one"));
        servers.add(server("Work", "http://two"));
        context.getSharedPreferences(VMPPBridge.decryptString(4102), 0).edit().putString("http://one", "2030-01-01").commit();
        context.getSharedPreferences(VMPPBridge.decryptString(4067), 0).edit()
                .putString(VMPPBridge.decryptString(4038), "http://two").commit();

        BaseAdapter tv = new ServerAdapter(context, servers, 0);
        View first = tv.getView(0, null, new FrameLayout(context));
        View second = tv.getView(1, null, new FrameLayout(context));
        assertEquals("Home", text(first, R.id.server_text));
        assertEquals("http://one", text(first, R.id.server_url));
        assertEquals(VMPPBridge.decryptString(4072) + "2030-01-01", text(first, R.id.server_expiry));
        assertEquals("", text(second, R.id.server_expiry));
        assertEquals(View.GONE, first.findViewById(R.id.server_online_status).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(R.id.server_online_status).getVisibility());

        BaseAdapter mobile = new ServerAdapter(context, servers, 1);
        View offline = mobile.getView(0, null, new FrameLayout(context));
        View online = mobile.getView(1, null, new FrameLayout(context));
        assertEquals(View.VISIBLE, offline.findViewById(R.id.server_offline_status).getVisibility());
        assertEquals(View.VISIBLE, online.findViewById(R.id.server_online_status).getVisibility());
        assertEquals(View.GONE, online.findViewById(R.id.server_offline_status).getVisibility());
    }

    private void assertRow(ArrayAdapter<?> adapter, int position, String title, int mark) {
        View row = adapter.getView(position, null, new FrameLayout(context));
        assertEquals(title, text(row, R.id.txtTitle));
        assertEquals(mark, row.findViewById(R.id.sel_track_iv).getVisibility());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static AspectRatioItem ratio(int code) {
        AspectRatioItem item = new AspectRatioItem();
        item.ratio = code;
        return item;
    }

    private static EpgProgram program(String title, String id) {
        EpgProgram program = new EpgProgram();
        program.title = title;
        program.id = id;
        return program;
    }

    private static ServerItem server(String name, String url) {
        ServerItem server = new ServerItem();
        server.name = name;
        server.url = url;
        return server;
    }
}
