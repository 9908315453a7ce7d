/*
 * Lists server entries in one of three layouts chosen by the type given at construction, all
 * backed by one raw Vector of ServerItem. Each row shows the server name, and the TV and default
 * layouts also show its URL. An expiry line comes from a shared-preferences file keyed by server
 * URL. An online marker appears only on the row whose URL equals a value stored in a second
 * preferences file. Only getView behaves differently per type.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixbeza.km4kpro.R;

import java.util.Vector;

import util.AppLogger;
import app.iptv.model.ServerItem;
import noxid.fox.sckit.VMPPBridge;

public final class ServerAdapter extends BaseAdapter {
    public Context context;
    public LayoutInflater inflater;
    /**
     * Raw Vector: getView casts each element to ServerItem, so any other element type throws
     * ClassCastException.
     */
    public Vector items;

    // Layout variant: 0 = TV, 1 = mobile, otherwise the default layout
    public final int type;

    /**
     * Every branch stores the same context, inflater and list, so the type only matters once rows
     * are built.
     */
    public ServerAdapter( Context context, Vector vector, int i ) {
        this.type = i;
        switch (type) {
            case 0:
                this.context = context;
                this.inflater = LayoutInflater.from(context);
                this.items = vector;
                return;
            case 1:
                this.context = context;
                this.inflater = LayoutInflater.from(context);
                this.items = vector;
                return;
            default:
                this.context = context;
                this.inflater = LayoutInflater.from(context);
                this.items = vector;
                return;
        }
    }

    @Override
    public final int getCount() {
        switch (type) {
            case 0:
                return items.size();
            case 1:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final Object getItem(int i) {
        switch (type) {
            case 0:
                return items.get(i);
            case 1:
                return items.get(i);
            default:
                return items.get(i);
        }
    }

    /**
     * Ids are plain positions, so the same server gets a different id if the list order changes.
     */
    @Override
    public final long getItemId(int i) {
        switch (type) {
            case 0:
                return i;
            case 1:
                return i;
            default:
                return i;
        }
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // view2 is the row being filled: the recycled view when one is passed, otherwise the view
        // inflated below.
        View view2 = view;
        switch (type) {
            case 0:
                if (view == null) {
                    // Inflating with a null parent means the parent's layout params are not
                    // applied to the row's root.
                    view = inflater.inflate(R.layout.server_item_tv, null);
                    view2 = view;
                }
                ServerItem serverItem = (ServerItem) items.get(i);
                TextView textView = (TextView) view2.findViewById(R.id.server_text);
                TextView textView2 = (TextView) view2.findViewById(R.id.server_url);
                TextView textView3 = (TextView) view2.findViewById(R.id.server_expiry);
                ImageView imageView = (ImageView) view2.findViewById(R.id.server_online_status);
                textView.setText(AppLogger.prefixBuilder("").append(serverItem.name).toString());
                textView2.setText("" + serverItem.url);
                // The expiry is looked up under this server's URL, and the empty default means
                // nothing is stored. A stored value is shown after a fixed prefix; otherwise the
                // text is cleared so a recycled row does not keep another server's expiry.
                String string = context.getSharedPreferences(VMPPBridge.decryptString(4102), 0).getString(serverItem.url, "");
                if (!string.isEmpty()) {
                    textView3.setText(VMPPBridge.decryptString(4072) + string);
                } else {
                    textView3.setText("");
                }
                // The marker starts hidden and becomes visible only when the stored value is
                // non-empty and equal to this server's URL.
                imageView.setVisibility(View.GONE);
                String string2 = context.getSharedPreferences(VMPPBridge.decryptString(4067), 0).getString(VMPPBridge.decryptString(4038), "");
                if (string2 != null && !string2.isEmpty() && string2.equals(serverItem.url)) {
                    imageView.setVisibility(View.VISIBLE);
                    return view2;
                }
                imageView.setVisibility(View.GONE);
                return view2;
            case 1:
                if (view == null) {
                    view = inflater.inflate(R.layout.server_item_mobile, null);
                    view2 = view;
                }
                ServerItem serverItem2 = (ServerItem) items.get(i);
                TextView textView4 = (TextView) view2.findViewById(R.id.server_text);
                TextView textView5 = (TextView) view2.findViewById(R.id.server_expiry);
                // Marking the expiry view selected is the state a marquee-ellipsized TextView
                // needs before it scrolls its text.
                textView5.setSelected(true);
                TextView textView6 = (TextView) view2.findViewById(R.id.server_online_status);
                TextView textView7 = (TextView) view2.findViewById(R.id.server_offline_status);
                textView4.setText(AppLogger.prefixBuilder("").append(serverItem2.name).toString());
                String string3 = context.getSharedPreferences(VMPPBridge.decryptString(4102), 0).getString(serverItem2.url, "");
                if (!string3.isEmpty()) {
                    textView5.setText(VMPPBridge.decryptString(4072) + string3);
                } else {
                    textView5.setText("");
                }
                // The mobile layout uses two text badges and ends with exactly one visible: online
                // when the stored value matches this URL, offline in every other case, including
                // when nothing is stored.
                textView6.setVisibility(View.GONE);
                textView7.setVisibility(View.GONE);
                String string4 = context.getSharedPreferences(VMPPBridge.decryptString(4067), 0).getString(VMPPBridge.decryptString(4038), "");
                if (string4 == null || string4.isEmpty() || !string4.equals(serverItem2.url)) {
                    textView6.setVisibility(View.GONE);
                    textView7.setVisibility(View.VISIBLE);
                    return view2;
                }
                textView6.setVisibility(View.VISIBLE);
                textView7.setVisibility(View.GONE);
                return view2;
            // Same binding as the TV branch but on server_item, with an icon for the online
            // marker.
            default:
                if (view == null) {
                    view = inflater.inflate(R.layout.server_item, null);
                    view2 = view;
                }
                ServerItem serverItem3 = (ServerItem) items.get(i);
                TextView textView8 = (TextView) view2.findViewById(R.id.server_text);
                TextView textView9 = (TextView) view2.findViewById(R.id.server_url);
                TextView textView10 = (TextView) view2.findViewById(R.id.server_expiry);
                ImageView imageView2 = (ImageView) view2.findViewById(R.id.server_online_status);
                textView8.setText(AppLogger.prefixBuilder("").append(serverItem3.name).toString());
                textView9.setText("" + serverItem3.url);
                String string5 = context.getSharedPreferences(VMPPBridge.decryptString(4102), 0).getString(serverItem3.url, "");
                if (!string5.isEmpty()) {
                    textView10.setText(VMPPBridge.decryptString(4072) + string5);
                } else {
                    textView10.setText("");
                }
                imageView2.setVisibility(View.GONE);
                String string6 = context.getSharedPreferences(VMPPBridge.decryptString(4067), 0).getString(VMPPBridge.decryptString(4038), "");
                if (string6 == null || string6.isEmpty() || !string6.equals(serverItem3.url)) {
                    imageView2.setVisibility(View.GONE);
                    return view2;
                }
                imageView2.setVisibility(View.VISIBLE);
                return view2;
        }
    }
}
