package adapters;

import android.widget.BaseAdapter;

/**
 * The TV movie grid's adapter. The screens build it in their hidden set-up; their visible code
 * only tells it that the list changed (notifyDataSetChanged).
 */
public abstract class MoviesAdapter extends BaseAdapter {
}
