/*
 * Parses one live stream from JSON and records it in several shared collections. fromJson fills
 * each string field from its key or with an empty string, then sets directSource to "" and
 * position to 0. It then adds the stream to its ChannelCategory, to AppData.liveStreams and to
 * streamsByName, and also to the archive lists in AppData when its archive flag is not "0". The
 * returned stream is never null, but fields after a failing step stay unset.
 */
package app.iptv.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Vector;

import app.listeners.AppData;
import noxid.fox.sckit.VMPPBridge;

import org.json.JSONObject;

public final class LiveStream implements Serializable{
    /**
     * Keyed by stream name and filled by every fromJson call, so streams with the same name (or an
     * empty one) replace each other.
     */
    public static HashMap streamsByName = new HashMap();
    public String num;
    public String name;
    public String streamId;
    public String streamIcon;
    public String categoryId;
    public String tvArchive;
    public String epgChannelId;
    public String directSource;
    public int position;
    public String categoryName;

    public LiveStream() {
    }

    public static LiveStream fromJson(JSONObject jsonObject) {
        String icon;
        // The epg channel key here comes from decryptString(4039), not from the 4071 that
        // LiveChannel uses.
        String ids = VMPPBridge.decryptString(4039);
        String keyName = VMPPBridge.decryptString(2720);
        String num = VMPPBridge.decryptString(4013);
        LiveStream stream = new LiveStream();
        try {
            if (jsonObject.has(num) && !jsonObject.isNull(num)) {
                icon = jsonObject.getString(num);
            } else {
                icon = "";
            }
            stream.num = icon;
            if (jsonObject.has(keyName) && !jsonObject.isNull(keyName)) {
                icon = jsonObject.getString(keyName);
            } else {
                icon = "";
            }
            stream.name = icon;
            if (jsonObject.has("stream_id")
                && !jsonObject.isNull("stream_id")) {
                icon = jsonObject.getString("stream_id");
            } else {
                icon = "";
            }
            stream.streamId = icon;
            if (jsonObject.has("stream_icon")
                && !jsonObject.isNull("stream_icon")) {
                icon = jsonObject.getString("stream_icon");
            } else {
                icon = "";
            }
            stream.streamIcon = icon;
            if (jsonObject.has("category_id")
                && !jsonObject.isNull("category_id")) {
                icon = jsonObject.getString("category_id");
            } else {
                icon = "";
            }
            stream.categoryId = icon;
            if (jsonObject.has("tv_archive")
                && !jsonObject.isNull("tv_archive")) {
                icon = jsonObject.getString("tv_archive");
            } else {
                icon = "";
            }
            stream.tvArchive = icon;
            if (jsonObject.has(ids) && !jsonObject.isNull(ids)) {
                icon = jsonObject.getString(ids);
            } else {
                icon = "";
            }
            stream.epgChannelId = icon;
            stream.directSource = "";
            stream.position = 0;
            // A stream whose category id matches nothing gets no categoryName and joins no
            // category's channel list, but it is still added to the shared lists below.
            ChannelCategory category = ChannelCategory.findById(stream.categoryId);
            if (category != null) {
                category.channels.add(stream);
                stream.categoryName = category.name;
            }
            Vector<VodCategory> vodCategories = AppData.vodCategories;
            try {
                AppData.liveStreams.add(stream);
            } catch (Exception e) {
                e.printStackTrace();
            }
            streamsByName.put(stream.name, stream);
            // A missing flag leaves tvArchive as "" rather than null, and "" is not "0", so such a
            // stream counts as archivable.
            if (!stream.tvArchive.equals("0")) {
                String catid = stream.categoryId;
                // The contains check keeps each category id only once in archiveCategoryIds, while
                // archiveStreams gets every archivable stream.
                if (catid != null && !AppData.archiveCategoryIds.contains(catid)) {
                    AppData.archiveCategoryIds.add(catid);
                }
                AppData.archiveStreams.add(stream);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stream;
    }

    /** The now programme's progress in percent, as the old live screen last computed it. */
    public int progress;
}
