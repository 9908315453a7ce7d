package app.net2;

import android.content.Context;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

import e1.o_2;

/** Makes the started request queue, with a disk cache in the app's cache folder. */
public final class m {

    private m() {
    }

    public static o_2 a(Context context) {
        File folder = new File(context.getApplicationContext().getCacheDir(), "volley");
        o_2 queue = new o_2(new DiskBasedCache(folder), new BasicNetwork(new HurlStack()));
        queue.start();
        return queue;
    }
}
