/*
 * Builds TvBoxExoTvPlayerActivity, binds one category row and one channel row through their
 * adapters, and feeds focus changes into GridItemListener with code 1 for the category grid and
 * code 4 for the channel grid. It checks the selector's visibility, the text colours and the
 * selected state that focus sets and clears, and that category focus does nothing while isPaused
 * is set.
 */
package listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import adapters.CategoryAdapter;
import adapters.ChannelAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Vector;

import app.iptv.model.CategoryResult;
import app.iptv.model.StreamRecord;

import com.ixbeza.iboplayer.LiveTv.TvBoxExoTvPlayerActivity;
import com.ixbeza.km4kpro.R;

/** Focus on the rows of TvBoxExoTvPlayerActivity's grids, with the codes initLists registers. */
@RunWith(RobolectricTestRunner.class)
public class LiveGridItemListenerTest {

    @Test
    public void focusStylesTheRowAndCategoryFocusWaitsWhileTheScreenIsBlocked() {
        TvBoxExoTvPlayerActivity box = Robolectric.buildActivity(TvBoxExoTvPlayerActivity.class).setup().get();
        Vector<CategoryResult> categories = new Vector<>();
        categories.add(new CategoryResult("12", "News", "0", 1));
        CategoryAdapter categoryAdapter = new CategoryAdapter(box, categories, null, 0);
        // The FrameLayout only serves as the parent the row is inflated against.
        CategoryAdapter.CategoryHolder category = categoryAdapter.onCreateViewHolder(new FrameLayout(box), 0);
        categoryAdapter.onBindViewHolder(category, 0);
        View row = category.itemView;
        TextView name = row.findViewById(R.id.cat_name);
        // Read from the same colour resource, so the unfocused colour can be compared exactly.
        int grey = box.getResources().getColor(R.color.colorMoreDarkGrey);

        // Code 1 is what initLists registers as the category grid's focus callback.
        new GridItemListener(box, 1).onItemSelected(0, row, true);
        assertEquals("News", name.getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.cat_chan_selector).getVisibility());
        assertEquals(Color.WHITE, name.getCurrentTextColor());
        assertTrue(name.isSelected());
        // Losing focus hides the selector and returns the name to grey.
        new GridItemListener(box, 1).onItemSelected(0, row, false);
        assertEquals(View.GONE, row.findViewById(R.id.cat_chan_selector).getVisibility());
        assertEquals(grey, name.getCurrentTextColor());

        // The server check's block (isPaused) leaves category focus alone.
        box.isPaused = true;
        new GridItemListener(box, 1).onItemSelected(0, row, true);
        // The row was left unfocused just above, so the selector staying GONE shows that the focus
        // call changed nothing.
        assertEquals(View.GONE, row.findViewById(R.id.cat_chan_selector).getVisibility());

        Vector<StreamRecord> channels = new Vector<>();
        channels.add(new StreamRecord("7", "One", "11", "", "12", "0", "", "", "", "0"));
        ChannelAdapter channelAdapter = new ChannelAdapter(box, channels, null, 0);
        ChannelAdapter.ChannelHolder channel = channelAdapter.onCreateViewHolder(new FrameLayout(box), 0);
        channelAdapter.onBindViewHolder(channel, 0);
        new GridItemListener(box, 4).onItemSelected(0, channel.itemView, true);
        // The record's first value, "7", is what the channel row shows as its number.
        assertEquals("7", channel.number.getText().toString());
        assertEquals(Color.WHITE, channel.name.getCurrentTextColor());
        assertEquals(Color.WHITE, channel.number.getCurrentTextColor());
        assertEquals(View.VISIBLE, channel.itemView.findViewById(R.id.cat_chan_selector).getVisibility());
    }
}
