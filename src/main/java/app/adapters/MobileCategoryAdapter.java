package app.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.ixbeza.km4kpro.R;

import java.util.Vector;

/**
 * Category name rows of the phone's hidden-category lists, in the mobile row layout. type is the
 * list's type string; the rows do not vary with it.
 */
public final class MobileCategoryAdapter extends ArrayAdapter<String> {

    public MobileCategoryAdapter(Context context, Vector<String> categories, String type) {
        super(context, R.layout.text_item24_mobile, categories);
    }
}
