/*
 * Builds the rows of a list of aspect-ratio choices. Each row shows its 1-based position and a
 * label picked from the item's ratio code, plus a check icon when the item's selectedIndex equals
 * that position. A row is inflated only the first time; later calls reuse it through a view holder
 * kept in the view's tag and only rebind the text and the icon.
 */
package app.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixbeza.km4kpro.R;

import java.util.Vector;

import app.iptv.model.AspectRatioItem;
import noxid.fox.sckit.VMPPBridge;

public final class AspectRatioAdapter extends ArrayAdapter<AspectRatioItem> {

    /**
     * The vector backs the adapter directly, so its order sets the row numbers shown in each
     * label.
     */
    public AspectRatioAdapter(Vector<AspectRatioItem> vector, Context context) {
        super(context, R.layout.aspect_ratio_layout, vector);
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        AspectRatioItem trackInfo = getItem(i);
        AspectRatioViewHolder viewHolder;

        // Without a recycled view, inflate one and cache its children in a holder. Otherwise fetch
        // the holder stored by an earlier call, so findViewById is not repeated.
        if (view == null) {
            viewHolder = new AspectRatioViewHolder();
            view = LayoutInflater.from(getContext()).inflate(R.layout.aspect_ratio_layout, viewGroup, false);
            viewHolder.titleView = (TextView) view.findViewById(R.id.txtTitle);
            viewHolder.selectedIcon = (ImageView) view.findViewById(R.id.sel_track_iv);

            view.setTag(viewHolder);
        } else {
            viewHolder = (AspectRatioViewHolder) view.getTag();
        }

        Log.d(VMPPBridge.decryptString(3841),"getView: " + i);

        // Ratio codes 0 to 4 each map to a fixed label, for example ratio 2 at position 0 shows
        // "1- Fixed Height". Any other code sets no text and leaves the view unchanged.
        if(trackInfo.ratio == 0) {
            viewHolder.titleView.setText((i + 1) + "- Fit To Screen");
        }else if(trackInfo.ratio == 1) {
            viewHolder.titleView.setText((i + 1) + "- Fixed Width");
        }else if(trackInfo.ratio == 2) {
            viewHolder.titleView.setText((i + 1) + "- Fixed Height");
        }else if(trackInfo.ratio == 3) {
            viewHolder.titleView.setText((i + 1) + "- Fill The Screen");
        }else if(trackInfo.ratio == 4) {
            viewHolder.titleView.setText((i + 1) + "- Zoom The Screen");
        }
        // The item's stored index is compared with this row's position. INVISIBLE rather than GONE
        // keeps the icon's space, so titles stay aligned whether or not a row is marked.
        if(trackInfo.selectedIndex == i){
            viewHolder.selectedIcon.setVisibility(View.VISIBLE);
        }else{
            viewHolder.selectedIcon.setVisibility(View.INVISIBLE);
        }

        return view;
    }

    /**
     * Caches the title and icon views of one inflated row.
     */
    public static final class AspectRatioViewHolder {
        public TextView titleView;
        public ImageView selectedIcon;
    }
}
