/*
 * Each item click is forwarded to VMPPBridge.invoke along with this listener and all five callback
 * arguments; the listener itself only holds the fragment it was built with.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import noxid.fox.sckit.VMPPBridge;

/**
 * Item click listener bound to an {@link AppListFragment}.
 */
public final class AppItemClickListener implements AdapterView.OnItemClickListener {

    public final AppListFragment fragment;

    public AppItemClickListener(AppListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VMPPBridge.invoke(534, new Object[]{this, parent, view, position, id});
    }
}
