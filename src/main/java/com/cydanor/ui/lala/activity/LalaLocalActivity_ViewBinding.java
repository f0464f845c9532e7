/*
 * Binds the views of a LalaLocalActivity layout into its fields and connects the cover and back
 * views to click listeners, and unbind undoes both. The back view is looked up only for its click
 * handler and is not stored in any target field.
 */
package com.cydanor.ui.lala.activity;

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

public class LalaLocalActivity_ViewBinding implements Unbinder {
    private LalaLocalActivity target;

    /**
     * Held so that unbind can remove the listeners after the target reference is gone.
     */
    private View rlCoverView;
    private View titleBackView;

    @UiThread
    public LalaLocalActivity_ViewBinding(LalaLocalActivity target, View source) {
        this.target = target;

        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        // One lookup serves both the rlCover field and its click listener, and castView fails if
        // the view is not a RelativeLayout.
        View view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onViewClicked'");
        target.rlCover = Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
        rlCoverView = view;
        view.setOnClickListener(new LalaLocalCoverClickListener(this, target));
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
        titleBackView = view;
        view.setOnClickListener(new LalaLocalBackClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        LalaLocalActivity target = this.target;
        // A second unbind throws here, because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topView = null;
        target.ivTag = null;
        target.tvTag = null;
        target.rlCover = null;
        target.refreshLayout = null;
        target.rv = null;

        // Removing the listeners drops the views' references to listener objects that hold this
        // binding and the activity.
        rlCoverView.setOnClickListener(null);
        rlCoverView = null;
        titleBackView.setOnClickListener(null);
        titleBackView = null;
    }
}
