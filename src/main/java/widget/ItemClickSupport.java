package widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbeza.km4kpro.R;

/**
 * Click, select (focus) and long-click callbacks for the rows of a RecyclerView, such as the live
 * screens' leanback grids. addTo gives a view's one helper, so each call can set one callback.
 */
public final class ItemClickSupport {
    public OnItemClickListener onItemClickListener;
    public OnItemSelectedListener onItemSelectedListener;
    public OnItemLongClickListener onItemLongClickListener;
    private final RecyclerView recyclerView;

    private ItemClickSupport(RecyclerView view) {
        recyclerView = view;
        view.setTag(R.id.item_click_support, this);
        view.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View child) {
                child.setOnClickListener(row -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClicked(recyclerView.getChildAdapterPosition(row), row);
                    }
                });
                child.setOnFocusChangeListener((row, hasFocus) -> {
                    if (onItemSelectedListener != null) {
                        onItemSelectedListener.onItemSelected(recyclerView.getChildAdapterPosition(row), row, hasFocus);
                    }
                });
                child.setOnLongClickListener(row -> {
                    if (onItemLongClickListener == null) {
                        return false;
                    }
                    onItemLongClickListener.onItemLongClicked(row);
                    return true;
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View child) {
            }
        });
    }

    /** The view's helper, made on first use. */
    public static ItemClickSupport addTo(RecyclerView view) {
        ItemClickSupport support = (ItemClickSupport) view.getTag(R.id.item_click_support);
        return support != null ? support : new ItemClickSupport(view);
    }

    public interface OnItemClickListener {
        void onItemClicked(int position, View view);
    }

    /** Called when a row gains or loses focus. */
    public interface OnItemSelectedListener {
        void onItemSelected(int position, View view, boolean hasFocus);
    }

    public interface OnItemLongClickListener {
        void onItemLongClicked(View view);
    }
}
