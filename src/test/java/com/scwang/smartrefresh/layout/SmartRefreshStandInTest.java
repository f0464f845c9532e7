package com.scwang.smartrefresh.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** autoRefresh starts a refresh that the OnRefreshListener hears, once, until it is finished. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmartRefreshStandInTest {

    @Test
    public void autoRefreshFiresTheListener() {
        SmartRefreshLayout layout = new SmartRefreshLayout(RuntimeEnvironment.getApplication());
        final int[] calls = {0};
        final RefreshLayout[] seen = {null};
        layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                calls[0]++;
                seen[0] = refreshLayout;
            }
        });

        assertTrue(layout.autoRefresh());
        assertEquals(1, calls[0]);
        assertSame(layout, seen[0]);
        assertTrue(layout.isRefreshing());

        assertFalse(layout.autoRefresh());
        assertEquals(1, calls[0]);

        layout.finishRefresh();
        assertFalse(layout.isRefreshing());
        assertTrue(layout.autoRefresh());
        assertEquals(2, calls[0]);
    }
}
