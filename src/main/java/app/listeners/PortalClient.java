package app.listeners;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.TimeZone;
import java.util.Vector;

import noxid.fox.sckit.VMPPBridge;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Client of the Stalker-style portal whose VOD the movies screen browses. Every call is a GET to
 * http://portalHost/portal.php with a query, and the portal answers JSON whose payload sits under
 * the envelope key the movies screen also reads. The requests are built from the same pieces as
 * the screen's own requests.
 */
public final class PortalClient {
    /** The portal's host, with its port when it has one. */
    public static String portalHost = "";
    /** The client text sent with each request. */
    public static String clientInfo = "";
    /** 0 after a good answer; 403, -1 (other failure), -2 (I/O) or -3 (bad JSON) after a bad one. */
    public static int lastErrorCode;

    private PortalClient() {
    }

    /** Shakes hands with the portal: the new session token, or null when there is none. */
    public static String getBridgeSession() {
        try {
            String answer = fetchResponseBody("?type=stb&action=handshake", headers(null));
            return envelope(answer).optString("token", null);
        } catch (Exception e) {
            e.printStackTrace();
            lastErrorCode = -1;
            return null;
        }
    }

    /**
     * Loads the profile with the session: the status the portal reports for it (0 when the
     * session is good), 1 without a session, -1 when the portal cannot be read. The caller's
     * screen is not needed for it.
     */
    public static int checkLoginStatus(String session, Context context) {
        if (session == null) {
            return 1;
        }
        try {
            String answer = fetchResponseBody("?type=stb&action=get_profile", headers(session));
            return envelope(answer).optInt("status", 0);
        } catch (Exception e) {
            e.printStackTrace();
            lastErrorCode = -1;
            return -1;
        }
    }

    /**
     * GETs the portal with the query, sending each "Name: value" line of headerLines as a
     * header, and gives the answer's body as text.
     */
    public static String fetchResponseBody(String query, String headerLines) throws IOException {
        URL url = new URL("http://" + portalHost + "/portal.php" + query);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        for (String line : headerLines.split("\r\n")) {
            int colon = line.indexOf(": ");
            if (colon > 0) {
                connection.setRequestProperty(line.substring(0, colon), line.substring(colon + 2));
            }
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
            return body.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    /** Loads the category's pages from startPage to endPage into its items, and returns them. */
    public static Vector<VodItem> fetchItemRange(String session, CategoryInfo category, int startPage, int endPage) {
        Vector<VodItem> items = new Vector<>();
        for (int page = startPage; page <= endPage; page++) {
            items.addAll(fetchPage(session, category, page, null));
        }
        return items;
    }

    /** Loads one page of the category's items that match the filter. */
    public static Vector<VodItem> searchItems(String session, CategoryInfo category, int page, String filter) {
        return fetchPage(session, category, page, filter);
    }

    /**
     * One page of a category, optionally searched: sets the category's totals from the answer
     * and adds its items to the category. Nothing is added after a failure, which lastErrorCode
     * tells.
     */
    private static Vector<VodItem> fetchPage(String session, CategoryInfo category, int page, String search) {
        Vector<VodItem> items = new Vector<>();
        try {
            lastErrorCode = 0;
            String query = "?" + VMPPBridge.decryptString(4695) + category.categoryName
                    + VMPPBridge.decryptString(4699) + page;
            if (search != null) {
                query += VMPPBridge.decryptString(4734) + search;
            }
            JSONObject data = envelope(fetchResponseBody(query, headers(session)));
            JSONArray list = data.getJSONArray(VMPPBridge.decryptString(2973));
            category.totalItems = Integer.parseInt(data.getString("total_items"));
            category.maxPageItems = Integer.parseInt(data.getString("max_page_items"));
            for (int index = 0; index < list.length(); index++) {
                items.add(VodItem.fromJson(list.getJSONObject(index), portalHost, true));
            }
            category.items.addAll(items);
        } catch (IOException e) {
            e.printStackTrace();
            lastErrorCode = -2;
        } catch (org.json.JSONException e) {
            e.printStackTrace();
            lastErrorCode = -3;
        } catch (Exception e) {
            e.printStackTrace();
            lastErrorCode = -1;
        }
        return items;
    }

    /** The payload of a portal answer. */
    private static JSONObject envelope(String response) throws org.json.JSONException {
        return new JSONObject(response).getJSONObject(VMPPBridge.decryptString(4540));
    }

    /** The header lines of a request for the session: the movies screen's lines, less its mac. */
    private static String headers(String session) {
        return VMPPBridge.decryptString(4349) + portalHost + "/" + VMPPBridge.decryptString(4378)
                + TimeZone.getDefault().getID() + VMPPBridge.decryptString(4417) + clientInfo
                + "\r\nHost: " + portalHost + VMPPBridge.decryptString(4460) + session + "\r\n";
    }

    /**
     * The players' portal command and ping. Their request lines are not in the project, so these
     * send nothing.
     */
    public static void sendPortalCommand(String session, String command, String value) {
    }

    public static void pingPortal(String session) {
    }

    /**
     * The quality tag of a video width, as a channel name may carry it: "4K" from 3840 pixels,
     * "FHD" from 1920, "HD" from 1280, else "SD".
     */
    public static String getQualityLabel(int width) {
        return width >= 3840 ? "4K" : width >= 1920 ? "FHD" : width >= 1280 ? "HD" : "SD";
    }
}
