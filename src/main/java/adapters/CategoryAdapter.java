package adapters;

import android.app.UiModeManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.iptv.model.CategoryResult;

import com.ixbeza.km4kpro.R;

import java.util.Vector;

/**
 * Rows of the TV-box live screens' category grid: each shows its category's name. The rows are the
 * same on every device, so the UI mode and density the screens pass are not needed.
 */
public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryHolder> {
    public final Context context;
    public final Vector<CategoryResult> categories;

    public CategoryAdapter(Context context, Vector<CategoryResult> categories, UiModeManager uiModeManager,
            int densityDpi) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(context).inflate(R.layout.live_tv_cat_item, parent, false);
        return new CategoryHolder(row);
    }

    @Override
    public void onBindViewHolder(CategoryHolder holder, int position) {
        holder.name.setText(categories.get(position).name);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public static final class CategoryHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public CategoryHolder(View row) {
            super(row);
            name = row.findViewById(R.id.cat_name);
        }
    }
}
