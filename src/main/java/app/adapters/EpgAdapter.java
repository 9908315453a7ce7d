/*
 * Shows a short programme guide, turning each EpgProgram into a row of short_epg_layout. Inflated
 * rows are reused through a holder kept in the view's tag. The program's title is written into the
 * time field and its id into the name field.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixbeza.km4kpro.R;

import java.util.Vector;

import util.AppLogger;
import app.iptv.model.EpgProgram;

public final class EpgAdapter extends ArrayAdapter<EpgProgram> {
    public EpgAdapter(Vector<EpgProgram> vector, Context context) {
        super(context, R.layout.short_epg_layout, vector);
    }

    @Override
    public final View getView( int i, View view, ViewGroup viewGroup ) {
        EpgViewHolder viewHolder;
        EpgProgram program = getItem(i);

        // Inflate and cache child views only when no recycled row is supplied. Otherwise reuse the
        // holder set by the earlier inflation.
        if (view == null) {
            viewHolder = new EpgViewHolder();

            view = LayoutInflater.from(getContext()).inflate(R.layout.short_epg_layout, viewGroup, false);
            viewHolder.timeView = (TextView) view.findViewById(R.id.prog_time);
            viewHolder.nameView = (TextView) view.findViewById(R.id.prog_name);

            view.setTag( viewHolder );
        } else {
            viewHolder = (EpgViewHolder) view.getTag();
        }

        // The text is whatever AppLogger.prefixBuilder("") returns, followed by the program title.
        viewHolder.timeView.setText(AppLogger.prefixBuilder("").append(program.title).toString());
        viewHolder.nameView.setText(program.id);

        return view;
    }

    /**
     * Caches the two text views of one guide row.
     */
    public static final class EpgViewHolder {
        public TextView timeView;
        public TextView nameView;
    }
}
