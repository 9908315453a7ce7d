package app.adapters;

import android.widget.BaseAdapter;

/**
 * The playlist series grid's adapter. The screens build it in their hidden set-up; their visible
 * code only tells it that the list changed (notifyDataSetChanged).
 */
public abstract class ItemAdapter extends BaseAdapter {
}
