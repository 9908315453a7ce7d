package adapters;

import android.app.UiModeManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.iptv.model.StreamRecord;

import com.ixbeza.km4kpro.R;

import java.util.Vector;

/**
 * Rows of the TV-box live screens' channel grid: the channel's number and name. The screens keep
 * changing the Vector given here and then refresh the adapter. The rows are the same on every
 * device, so the UI mode and density the screens pass are not needed.
 */
public final class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.ChannelHolder> {
    public final Context context;
    public final Vector<StreamRecord> channels;

    public ChannelAdapter(Context context, Vector<StreamRecord> channels, UiModeManager uiModeManager,
            int densityDpi) {
        this.context = context;
        this.channels = channels;
    }

    @Override
    public ChannelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(context).inflate(R.layout.live_tv_channel_item, parent, false);
        return new ChannelHolder(row);
    }

    @Override
    public void onBindViewHolder(ChannelHolder holder, int position) {
        StreamRecord channel = channels.get(position);
        holder.number.setText(channel.num);
        holder.name.setText(channel.idname);
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    public static final class ChannelHolder extends RecyclerView.ViewHolder {
        public final TextView number;
        public final TextView name;

        public ChannelHolder(View row) {
            super(row);
            number = row.findViewById(R.id.chan_number);
            name = row.findViewById(R.id.chan_name);
        }
    }
}
