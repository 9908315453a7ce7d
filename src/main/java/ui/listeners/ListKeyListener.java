package ui.listeners;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.ixbeza.iboplayer.Runtime.XRuntimeM3uMoviesActivity;

/**
 * Key listener of the runtime movie browser's category list, as the premium browser's list has it:
 * RIGHT slides the panel out, UP on the first row and DOWN on the last are consumed.
 */
public final class ListKeyListener implements View.OnKeyListener {
    public final XRuntimeM3uMoviesActivity activity;

    public ListKeyListener(XRuntimeM3uMoviesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        try {
            ListView list = activity.categoryList;
            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                // RIGHT returns false, so the list still hands focus on to the grid.
                XRuntimeM3uMoviesActivity.slidePanelOut(activity);
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                return list.getSelectedItemPosition() == 0;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                return list.getSelectedItemPosition() + 1 == list.getCount();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
