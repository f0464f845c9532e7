/*
 * Checks, through a minimal String adapter, that BaseRVAdapter binds each item with its position,
 * drops old rows when its items are set, and hands a tapped row's position to an
 * AdapterView.OnItemClickListener. Each test fills the adapter, attaches it to a RecyclerView
 * shown in a Robolectric activity, and then runs layout() so that rows exist as children that can
 * be read or tapped.
 */
package com.cydanor.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** The shared list adapter of com.cydanor.adapter binds its items and reports taps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseRVAdapterTest {

    /**
     * Renders each item as "position. item" in a bare TextView, so one row's text shows both which
     * item was bound and where: item "Bob" at position 1 reads "1. Bob".
     */
    static class NameAdapter extends BaseRVAdapter<String, NameAdapter.Holder> {
        @Override
        protected Holder createHolder(ViewGroup parent, int viewType) {
            return new Holder(new TextView(parent.getContext()));
        }

        @Override
        protected void onBindHolder(Holder holder, String data, int position) {
            ((TextView) holder.itemView).setText(position + ". " + data);
        }

        static class Holder extends RecyclerView.ViewHolder {
            Holder(View itemView) {
                super(itemView);
            }
        }
    }

    private RecyclerView recyclerView;
    private NameAdapter adapter;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        recyclerView = new RecyclerView(activity);
        // A RecyclerView without a layout manager lays out no children, and every assertion on
        // getChildAt would fail.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        adapter = new NameAdapter();
    }

    /**
     * Robolectric does not run a layout pass here on its own; measuring and laying out at an exact
     * 480x800 makes the adapter create and bind the visible rows, and three one-line rows all fit.
     */
    private void layout() {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 800);
    }

    private String rowText(int index) {
        // Child index matches adapter position only while every row fits without scrolling, as it
        // does in these tests.
        return ((TextView) recyclerView.getChildAt(index)).getText().toString();
    }

    @Test
    public void bindsEachItemInItsRow() {
        adapter.replaceItems(Arrays.asList("Ann", "Bob", "Cid"));
        recyclerView.setAdapter(adapter);
        layout();

        assertEquals(3, recyclerView.getChildCount());
        assertEquals("0. Ann", rowText(0));
        assertEquals("1. Bob", rowText(1));
        assertEquals("2. Cid", rowText(2));
        // getItem returns the stored item, not the bound text "1. Bob".
        assertEquals("Bob", adapter.getItem(1));
    }

    @Test
    public void setItemsReplacesTheRows() {
        adapter.replaceItems(Arrays.asList("Ann", "Bob", "Cid"));
        recyclerView.setAdapter(adapter);
        layout();

        // Items are replaced after the adapter is attached, so the second layout pass has to pick
        // up the change; going from 3 rows to 1 shows the old rows were dropped rather than kept.
        adapter.setItems(Collections.singletonList("Dee"));
        layout();

        assertEquals(1, recyclerView.getChildCount());
        assertEquals("0. Dee", rowText(0));
    }

    @Test
    public void tapOnARowReportsItsPosition() {
        final ArrayList<Integer> clicked = new ArrayList<>();
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                clicked.add(position);
            }
        });
        adapter.replaceItems(Arrays.asList("Ann", "Bob", "Cid"));
        recyclerView.setAdapter(adapter);
        layout();

        recyclerView.getChildAt(2).performClick();

        // Exactly one call, carrying the adapter position of the third row.
        assertEquals(Collections.singletonList(2), clicked);
    }
}
