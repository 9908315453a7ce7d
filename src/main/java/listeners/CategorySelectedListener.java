package listeners;

import android.view.View;
import android.widget.AdapterView;

/**
 * Selection listener of the runtime movie browser's category list. Its handling is not in the first
 * commit, so it does nothing.
 */
public final class CategorySelectedListener implements AdapterView.OnItemSelectedListener {
    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
