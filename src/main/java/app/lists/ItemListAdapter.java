package app.lists;

import android.view.View;

/** The row lists of the live screens' channel dialog; a row action is handed on to a listener. */
public final class ItemListAdapter {

    private ItemListAdapter() {
    }

    public interface OnItemActionListener {
        void onPlayerAction(int position, View view);
    }
}
