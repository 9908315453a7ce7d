package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixbeza.km4kpro.R;

import app.iptv.model.SeriesInfo;

import java.util.Vector;

/*
 * Adapter to populate list items for the EPG page.
 */
public class EpgListingAdapter extends ArrayAdapter<SeriesInfo> {
    public String currentDescription;
    
    public EpgListingAdapter(Vector<SeriesInfo> items, Context context) {

        super(context, R.layout.epg_listing_row_item, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        SeriesInfo item = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        ViewHolder viewHolder; // view lookup cache stored in tag

        if (convertView == null) {
            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.epg_listing_row_item, parent, false);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.program_name);
            viewHolder.dateView = (TextView) convertView.findViewById(R.id.program_date);
            // Cache the viewHolder object inside the fresh view
            convertView.setTag(viewHolder);
        } else {
            // View is being recycled, retrieve the viewHolder object from tag
            viewHolder = (ViewHolder) convertView.getTag();
        }

        currentDescription = "";
        int indexFirst = item.cover.indexOf(" ");
        if (indexFirst > 0) {
            currentDescription = item.cover.substring(indexFirst + 1);
        }
        currentDescription = currentDescription + " - ";
       
        int indexDescription = item.plot.indexOf(" ");
        if (indexDescription > 0) {
            currentDescription = currentDescription + item.plot.substring(indexDescription + 1);
        }
        
        viewHolder.titleView.setText(item.title);
        viewHolder.dateView.setText(currentDescription);

        // Return the completed view to render on screen
        return convertView;
    }

    public static final class ViewHolder {
        public TextView titleView;
        public TextView dateView;
    }
}
