/*
 * Holds a list of ResolveInfo entries and exposes it through the inner AppAdapter, whose count and
 * items are read straight from that list. Building the fragment's view and building each grid cell
 * are both handed to VMPPBridge.invoke.
 */
package app.listeners;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;


import java.util.List;

import noxid.fox.sckit.VMPPBridge;

/**
 * Fragment that shows a list of {@link ResolveInfo} entries in a grid.
 */
public class AppListFragment extends androidx.fragment.app.Fragment {

    /**
     * AppAdapter reads this on every getCount and getItem call, so it must be set before the
     * adapter is attached; if it is null, getCount throws a NullPointerException.
     */
    public List<ResolveInfo> apps;
    public GridView gridView;
    public DisplayMetrics metrics;
    public boolean tablet;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (View) VMPPBridge.invoke(1678, new Object[]{this, inflater, container, savedInstanceState});
    }

    public final class AppAdapter extends BaseAdapter {
        public Context context;
        public LayoutInflater inflater;

        public AppAdapter(Context context) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public final int getCount() {
            return apps.size();
        }

        @Override
        public final Object getItem(int position) {
            return apps.get(position);
        }

        @Override
        public final long getItemId(int position) {
            // The id is just the position, so an item's id changes if the list is reordered.
            return position;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            return (View) VMPPBridge.invoke(469, new Object[]{this, position, convertView, parent});
        }
    }
}
