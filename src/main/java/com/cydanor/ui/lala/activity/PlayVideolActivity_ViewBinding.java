/*
 * Binds PlayVideolActivity's recycler view, title text and top view for ButterKnife, and attaches
 * a debounced listener that calls onViewClicked() when the back title is tapped. unbind works only
 * once: it nulls the bound fields and removes the listener so it no longer holds the activity.
 */
package com.cydanor.ui.lala.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class PlayVideolActivity_ViewBinding implements Unbinder {
    private PlayVideolActivity target;
    private View viewTitleBack;

    @UiThread
    public PlayVideolActivity_ViewBinding(PlayVideolActivity target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rl_video_list, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        // The back view is looked up only for its click listener and is stored in viewTitleBack,
        // not on the activity.
        view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
        viewTitleBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayVideolActivity target = this.target;
        // A repeated unbind throws, because target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mTvTitle = null;
        target.topView = null;

        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
    }
}
