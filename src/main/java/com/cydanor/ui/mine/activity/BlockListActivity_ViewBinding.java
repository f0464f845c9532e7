/*
 * Binds BlockListActivity's title, top view, list and refresh layout from source, and routes
 * debounced title_back clicks to onBackClicked. unbind nulls those fields and detaches the back
 * listener, and it throws if called a second time.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BlockListActivity_ViewBinding implements Unbinder {
    private BlockListActivity target;

    private View viewTitleBack;

    @UiThread
    public BlockListActivity_ViewBinding(final BlockListActivity target, View source) {
        this.target = target;

        View view;
        target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        // The rv view is stored in mRecyclerView, and the message text names that field if the
        // view is missing.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.title_back, "method 'onBackClicked'");
        viewTitleBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBackClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BlockListActivity target = this.target;
        // Only the first unbind call proceeds, and any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTitle = null;
        target.topView = null;
        target.mRecyclerView = null;
        target.refreshLayout = null;

        // Detaching the listener stops back clicks from reaching the released activity.
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
    }
}
