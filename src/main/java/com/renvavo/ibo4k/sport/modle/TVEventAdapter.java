/*
 * An ArrayAdapter of TVEventPortal items whose view building, filtering, updating and selection
 * are native. The constructor passes resource id 0 to ArrayAdapter and keeps the same list as both
 * the original and the filtered list.
 */
package com.renvavo.ibo4k.sport.modle;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.List;

import noxid.fox.sckit.VMPPBridge;

public class TVEventAdapter extends ArrayAdapter<TVEventPortal> {
    private List<TVEventPortal> originalEvent;
    private List<TVEventPortal> filteredEvent;
    /**
     * A value of -1 means nothing is selected; since the field is private, only the native setter
     * and getter can change or read it.
     */
    private int selectedPosition = -1;
    public static native int getIDS(String type, Context packageName,String id);
    public static String type_layout =VMPPBridge.decryptString(3003);
    public static String type_ids =VMPPBridge.decryptString(3928);
    public static String type_drawable =VMPPBridge.decryptString(3929);
    public TVEventAdapter(Context context, List<TVEventPortal> events) {
        super(context, 0, events);
        // Both fields refer to the same list object rather than copies, so changes made through
        // one are visible through the other until a field is reassigned.
        this.originalEvent = events;
        this.filteredEvent = events;
    }

    @Override
    public native View getView(int position, View convertView, ViewGroup parent) ;
    public native void updateEvent(List<TVEventPortal> newEventname);
    @Override
    public native Filter getFilter() ;
    public native void setSelectedPosition(int position) ;
    public native int getSelectedPosition() ;
}
