package listeners;

import android.view.View;
import android.widget.AdapterView;

import com.ixbeza.iboplayer.Runtime.XRuntimeM3uMoviesActivity;

/**
 * Click listener of the runtime movie browser's category list: like the premium browser's list, a
 * click hands the row to the screen's select method.
 */
public final class CategoryClickListener implements AdapterView.OnItemClickListener {
    public final XRuntimeM3uMoviesActivity activity;

    public CategoryClickListener(XRuntimeM3uMoviesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            XRuntimeM3uMoviesActivity.handleSelection(activity, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
