/*
 * Builds rows for the TV layout of the aspect-ratio list. Each row gets a numbered label chosen by
 * the item's ratio code and a check icon when the item's selectedIndex equals the row position.
 * Rows are inflated once and then rebound through a holder saved in the view's tag.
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

public final class AspectRatioTvAdapter extends ArrayAdapter<AspectRatioItem> {

    /**
     * The vector is handed straight to ArrayAdapter, so its order fixes the numbering seen in
     * every row.
     */
    public AspectRatioTvAdapter(Vector<AspectRatioItem> vector, Context context) {
        super(context, R.layout.aspect_ratio_layout_tv, vector);
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        AspectRatioItem trackInfo = getItem(i);
        AspectRatioTvViewHolder viewHolder;

        // The first use of a row inflates aspect_ratio_layout_tv and stores the holder in the tag.
        // Recycled rows reuse that holder instead of looking up views again.
        if (view == null) {
            viewHolder = new AspectRatioTvViewHolder();
            view = LayoutInflater.from(getContext()).inflate(R.layout.aspect_ratio_layout_tv, viewGroup, false);
            viewHolder.titleView = (TextView) view.findViewById(R.id.txtTitle);
            viewHolder.selectedIcon = (ImageView) view.findViewById(R.id.sel_track_iv);

            view.setTag(viewHolder);
        } else {
            viewHolder = (AspectRatioTvViewHolder) view.getTag();
        }

        Log.d(VMPPBridge.decryptString(3891),"getView: " + i);

        // Codes 0 to 4 choose one of five labels prefixed with position plus one, so ratio 4 at
        // position 3 reads "4- Zoom The Screen". Other codes leave the title text as it was.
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
        // The icon is shown only where the stored index matches this row's position. INVISIBLE
        // keeps its width reserved, so all titles line up.
        if(trackInfo.selectedIndex == i){
            viewHolder.selectedIcon.setVisibility(View.VISIBLE);
        }else{
            viewHolder.selectedIcon.setVisibility(View.INVISIBLE);
        }

        return view;
    }

    /**
     * Holds the title and check icon views of one TV row.
     */
    public static final class AspectRatioTvViewHolder {
        public TextView titleView;
        public ImageView selectedIcon;
    }
}
