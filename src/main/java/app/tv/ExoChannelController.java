/*
 * Holds the shared state for a horizontal channel row shown in a dialog: a request queue, two row
 * views, program and stream lists, image views and timing fields, all public so the listener
 * classes in this package can read and write them. ExoDismissListener sets dismissed, and
 * ExoDpadNavigationListener reads rowList and channels. requestData fetches a URL only when mode
 * matches a fixed decrypted string, sending the response to LiveCategory and failures to
 * ExoErrorListener. track, showChannels and the two Runnables pass themselves and their arguments
 * to VMPPBridge.invoke.
 */
package app.tv;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import android.app.Dialog;
import android.app.UiModeManager;
import android.content.Context;
import android.widget.ImageView;

import adapters.ChannelAdapter;
import app.iptv.model.EpgProgram;
import app.iptv.model.LiveStream;

import com.ixbeza.iboplayer.RearrangeLive.RearrangeHorLiveTvChannels;

import com.android.volley.Request;
import app.net2.StringRequest;



import java.text.SimpleDateFormat;
import java.util.Vector;

import noxid.fox.sckit.VMPPBridge;

public final class ExoChannelController {
	public RequestQueue requestQueue;
	public Context context;
	public RearrangeHorLiveTvChannels liveList;
	public ImageView banner;
	public boolean dismissed;
	public long startTime;
	public long lastUpdate;
	public Dialog dialog;
	public RearrangeHorLiveTvChannels rowList;
	public ChannelAdapter presenter;
	/**
	 * Starts as an empty Vector rather than null; ExoDpadNavigationListener treats its size minus
	 * one as the last row position.
	 */
	public Vector<EpgProgram> channels = new Vector();
	public boolean pending;
	public Vector<LiveStream> items;
	public String mode;
	public Runnable refreshTask = new Runnable() {
		@Override
		public final void run() {
			// Inside the anonymous class, this is the Runnable rather than the controller, so the
			// Runnable is what gets passed on.
			VMPPBridge.invoke(3678, new Object[]{this});
		}
	};
	public SimpleDateFormat timeFormat;
	public ImageView logo;
	public Runnable hideTask = new Runnable() {
		@Override
		public final void run() {
			VMPPBridge.invoke(3676, new Object[]{this});
		}
	};
	public final void track(String str) {
		VMPPBridge.invoke(1995, new Object[]{this, str});
	}
	public static void requestData(ExoChannelController obj, String str) {
		// Locking on the controller means concurrent calls for one controller cannot both see a
		// null requestQueue and each build a queue.
		synchronized (obj) {
			try {
				// Any other mode skips the request entirely; a null mode throws
				// NullPointerException, which the catch below prints and swallows.
				if (obj.mode.equals(VMPPBridge.decryptString(4050))) {
					if (obj.requestQueue == null) {
						// Created lazily on the first accepted request and reused for later ones.
						obj.requestQueue = Volley.newRequestQueue(obj.context);
					}
					// GET request with a 5 s timeout, no retries and no caching
					Request<?> request = new StringRequest(0, str,
							new LiveCategory(obj),
							new ExoErrorListener(obj));
					request.setRetryPolicy(new DefaultRetryPolicy(5000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
					request.setShouldCache(false);
					// The response arrives asynchronously to LiveCategory and errors to
					// ExoErrorListener, and both listeners are given this controller.
					obj.requestQueue.add(request);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	public final void showChannels(Context context, UiModeManager uiModeManager, int i,
			Vector<LiveStream> vector, boolean z, int i2, String str, SimpleDateFormat simpleDateFormat,
			ImageView imageView, String str2) {
		// Every argument is forwarded unchanged, with the controller first, in the same order as
		// the parameter list.
		VMPPBridge.invoke(1996, new Object[]{this, context, uiModeManager, i, vector, z, i2, str, simpleDateFormat,
				imageView, str2});
	}
}
