/*
 * Connects LogisticsActivity's eight @BindView fields to views found under source, and attaches
 * click listeners to title_back and rl_cover, the two ids that LogisticsActivity.onViewClicked
 * handles. Those two views are kept here so that unbind can clear their listeners. unbind nulls
 * every field and throws IllegalStateException if it runs a second time.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LogisticsActivity_ViewBinding implements Unbinder {
    private LogisticsActivity target;
    private View titleBackView;
    private View rlCoverView;

    @UiThread
    public LogisticsActivity_ViewBinding(LogisticsActivity target, View source) {
        this.target = target;
        // title_back is looked up once and serves as both the field and the click target; castView
        // checks that it is a TextView.
        View view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
        this.titleBackView = view;
        view.setOnClickListener(new LogisticsClickListener(this, target));
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        // rl_cover is handled the same way: one lookup serves as both the RelativeLayout field and
        // the retry click target.
        view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onViewClicked'");
        target.rlCover = Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
        this.rlCoverView = view;
        view.setOnClickListener(new LogisticsAltClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        LogisticsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled before the fields, so any later unbind fails at the guard above.
        this.target = null;
        target.titleBack = null;
        target.topView = null;
        target.titleTitle = null;
        target.rv = null;
        target.refreshLayout = null;
        target.ivTag = null;
        target.tvTag = null;
        target.rlCover = null;
        this.titleBackView.setOnClickListener(null);
        this.titleBackView = null;
        this.rlCoverView.setOnClickListener(null);
        this.rlCoverView = null;
    }
}
