/*
 * Tests PagingHelper against a real RecyclerView in a SwipeRefreshLayout inside a Robolectric
 * activity, using a minimal adapter with the load-more module. The helper's request callback
 * records helper.getPage() into requestedPages, so each test sees which page number a load-more or
 * refresh asked for. The last constructor argument, 3, acts as the page size here. Three items
 * leave load-more Complete, one item ends it, and an empty first page shows the no-data view.
 * Looper idling is needed after triggering load-more, because the callback runs from posted
 * main-thread work.
 */
package com.dranoren.dkwgames.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PagingHelperTest {

    /**
     * Binds each string to text1 of the platform's list-item layout. Implementing LoadMoreModule
     * gives it getLoadMoreModule.
     */
    static class Adapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {
        Adapter() {
            super(android.R.layout.simple_list_item_1);
        }

        @Override
        protected void convert(BaseViewHolder holder, String item) {
            holder.setText(android.R.id.text1, item);
        }
    }

    private Adapter adapter;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Filled only by the helper's request callback, in the order the requests happen.
     */
    private final List<Integer> requestedPages = new ArrayList<>();
    private PagingHelper helper;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Context context = new ContextThemeWrapper(activity, R.style.Theme_AppCompat_Light_NoActionBar);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new Adapter();
        recyclerView.setAdapter(adapter);
        refreshLayout = new SwipeRefreshLayout(context);
        refreshLayout.addView(recyclerView);
        activity.setContentView(refreshLayout);
        // The lambda reads helper, which this same statement assigns. This works because the
        // callback runs only later, after construction.
        helper = new PagingHelper(context, adapter, refreshLayout, info -> requestedPages.add(helper.getPage()), null, 3);
    }

    /**
     * Returns a resizable list, unlike Arrays.asList alone, whose size is fixed.
     */
    private static List<String> page(String... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    @Test
    public void nextPageIsAppendedAndAShortPageEndsTheList() {
        helper.adapterLoadData(page("a", "b", "c"), R.layout.default_no_data);
        // Three items fill a page of 3, so more may follow and load-more stays Complete.
        assertEquals(LoadMoreStatus.Complete, adapter.getLoadMoreModule().getLoadMoreStatus());

        adapter.getLoadMoreModule().loadMoreToLoading();
        // Idling the main looper runs the posted load-more request. The helper moves to page 2 and
        // records it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(2), requestedPages);
        assertFalse(helper.isFirstPage());

        helper.adapterLoadData(page("d"), R.layout.default_no_data);
        assertEquals(Arrays.asList("a", "b", "c", "d"), adapter.getData());
        // One item is fewer than 3, so it is appended after a, b, c and the list is marked End.
        assertEquals(LoadMoreStatus.End, adapter.getLoadMoreModule().getLoadMoreStatus());
    }

    @Test
    public void refreshRestartsAtPageOneAndAnEmptyFirstPageShowsTheHint() {
        helper.adapterLoadData(page("a", "b", "c"), R.layout.default_no_data);
        adapter.getLoadMoreModule().loadMoreToLoading();
        shadowOf(Looper.getMainLooper()).idle();

        helper.refresh(true);
        assertTrue(refreshLayout.isRefreshing());
        // refresh(true) shows the spinner and requests page 1 again after the earlier page 2.
        assertEquals(Arrays.asList(2, 1), requestedPages);

        // An empty first page stops the spinner and shows the no-data layout with the given hint
        // text.
        helper.adapterLoadData(page(), R.layout.default_no_data, R.drawable.bg_default_nodata, "nothing here");
        assertFalse(refreshLayout.isRefreshing());
        assertTrue(adapter.getData().isEmpty());
        assertTrue(adapter.hasEmptyView());
        TextView hint = adapter.getEmptyLayout().findViewById(R.id.tv_nodata_hint);
        assertEquals("nothing here", hint.getText().toString());
    }

    @Test
    public void withPagingOffEveryLoadReplacesTheList() {
        // With paging off, each load replaces the list: a is gone after b, c arrive, and load-more
        // is disabled.
        helper.setPagingEnable(false);
        helper.adapterLoadData(page("a"), R.layout.default_no_data);
        helper.adapterLoadData(page("b", "c"), R.layout.default_no_data);

        assertEquals(Arrays.asList("b", "c"), adapter.getData());
        assertFalse(adapter.getLoadMoreModule().isEnableLoadMore());
    }
}
