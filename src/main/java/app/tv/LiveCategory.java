/*
 * Parses the JSON reply to ExoChannelController.requestData and replaces the controller's shared
 * channels list with the EpgProgram entries under "epg_listings"; any failure leaves that list
 * empty.
 */
package app.tv;

import com.android.volley.Response;
import app.iptv.model.EpgProgram;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The reply to ExoChannelController.requestData: the listings become the controller's row of
 * programmes, read with the controller's time format.
 */
public final class LiveCategory implements Response.Listener {
	public final ExoChannelController controller;
	public LiveCategory(ExoChannelController controller) {
		this.controller = controller;
	}
	@Override
	public final void onResponse(Object response) {
		try {
			JSONArray listings = new JSONObject((String) response).getJSONArray("epg_listings");
			controller.channels.clear();
			for (int i = 0; i < listings.length(); i++) {
				EpgProgram program = EpgProgram.fromJson(listings.getJSONObject(i), controller.timeFormat);
				// Entries for which EpgProgram.fromJson returns null are skipped, so the list can
				// be shorter than the listings.
				if (program != null) {
					controller.channels.add(program);
				}
			}
		} catch (Exception e) {
			// A throw partway through would leave a partly filled list; clearing makes a bad reply
			// look like an empty one.
			controller.channels.clear();
			e.printStackTrace();
		}
	}
}
