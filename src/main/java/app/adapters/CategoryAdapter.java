package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Vector;

import app.listeners.CategoryInfo;

/**
 * Rows of the portal's VOD categories, one name each. The list is the caller's own vector, so
 * categories it gains later show on the next redraw.
 */
public final class CategoryAdapter extends BaseAdapter {
    public final Context context;
    public final Vector<CategoryInfo> categories;

    /** kind is the caller's list kind (8 for the portal's VOD categories); rows do not vary with it. */
    public CategoryAdapter(Context context, Vector<CategoryInfo> categories, int kind) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        TextView name = convertView.findViewById(android.R.id.text1);
        name.setText(categories.get(position).categoryName);
        return convertView;
    }
}
