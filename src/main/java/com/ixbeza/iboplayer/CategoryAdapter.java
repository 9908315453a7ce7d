package com.ixbeza.iboplayer;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.Vector;

/**
 * Category name rows of the list screens (the hidden-category lists, the old live screen): each
 * row is the layout's text view. type is the list's type string; the rows do not vary with it.
 */
public final class CategoryAdapter extends ArrayAdapter<String> {

    public CategoryAdapter(Context context, int layout, Vector<String> categories, String type) {
        super(context, layout, categories);
    }
}
