/*
 * Tests StoryAdapter, built from title and pinned pairs, on four behaviours: its asynchronous
 * Filter, the synchronous text filter, the pinned-first sort, and binding and clicking one row.
 * Each item's id is "id-" plus its title, and its count is its index in the argument array, so the
 * second pair gets count 2. Row clicks land in clicked through the listener passed to the
 * constructor.
 */
package app.stories.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;

import app.stories.model.StoryItem;

import com.daldelin.vpndownloader.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StoryAdapterTest {

    /**
     * A themed context lets the row layout resolve the app theme's attributes when it is inflated.
     */
    private final ContextThemeWrapper context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final List<String> clicked = new ArrayList<>();

    /**
     * Reads arguments in title, pinned pairs, so an odd number of arguments fails with an index
     * error. count takes i, giving 0, 2, 4 and so on.
     */
    private StoryAdapter adapter(Object... titlesAndPins) {
        List<StoryItem> items = new ArrayList<>();
        for (int i = 0; i < titlesAndPins.length; i += 2) {
            StoryItem item = new StoryItem();
            item.title = (String) titlesAndPins[i];
            item.pinned = (Boolean) titlesAndPins[i + 1];
            item.id = "id-" + item.title;
            item.count = i;
            items.add(item);
        }
        return new StoryAdapter(context, items, clicked::add);
    }

    /**
     * Lists the titles the adapter currently exposes, after any filter or sort.
     */
    private static List<String> titles(StoryAdapter adapter) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            titles.add(adapter.getItem(i).title);
        }
        return titles;
    }

    @Test
    public void filterKeepsTitlesContainingTheQueryIgnoringCase() throws Exception {
        StoryAdapter adapter = adapter("My Cat", false, "dog", false, "cat food", true);
        boolean[] done = {false};
        // The Filter works off the main thread and publishes through the main looper, so the loop
        // sleeps and idles until the listener fires or about 5 seconds pass. "CAT" matches "My
        // Cat" and "cat food" regardless of case.
        adapter.getFilter().filter("CAT", count -> done[0] = true);
        for (int i = 0; i < 500 && !done[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done[0]);
        assertEquals(List.of("My Cat", "cat food"), titles(adapter));

        // Asserted immediately afterwards, so this filter takes effect without a looper turn.
        adapter.applyTextFilter("DOG");
        assertEquals(List.of(), titles(adapter));
        adapter.clearFilter();
        assertEquals(List.of("My Cat", "cat food"), titles(adapter));
    }

    @Test
    public void pinnedItemsComeFirstInTheirOwnOrder() {
        // B and C are pinned, so they move ahead. Each group keeps its original order, giving B,
        // C, A, D.
        StoryAdapter adapter = adapter("A", false, "B", true, "C", true, "D", false);
        adapter.sortByPinned();
        assertEquals(List.of("B", "C", "A", "D"), titles(adapter));
    }

    @Test
    public void rowShowsTheStoryAndItsClickReportsTheId() {
        StoryAdapter adapter = adapter("A", false, "B", true);
        adapter.sortByPinned();
        // View type 0 is passed as is. After the sort, position 0 is B.
        StoryAdapter.StoryViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("B", holder.titleView.getText().toString());
        // B was the second pair, at index 2, so its count shows "2".
        assertEquals("2", holder.countView.getText().toString());
        assertEquals(View.GONE, holder.playIcon.getVisibility());
        // Clicking the row root reports the bound item's id, not its title.
        holder.root.performClick();
        assertEquals(List.of("id-B"), clicked);
    }
}
