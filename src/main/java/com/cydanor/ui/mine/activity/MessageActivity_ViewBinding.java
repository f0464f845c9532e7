/*
 * Binds MessageActivity's layout views into the activity's fields and attaches a click listener to
 * six views, then reverses all of it in unbind. The constructor looks up every view by id under
 * source, and Butter Knife throws if a required view is absent. Each clickable view is also kept
 * in a private field so that unbind can detach its listener later. Call unbind at most once; a
 * second call throws.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; the null value is how a repeated unbind is detected.
     */
    private MessageActivity target;

    /**
     * These six views are held only so that unbind can clear their listeners, because the activity
     * has no fields for them.
     */
    private View titleBackView;
    private View myAttentionView;
    private View myFansView;
    private View sysMsgView;
    private View wonderfulMsgView;
    private View titleMoreView;

    @UiThread
    public MessageActivity_ViewBinding(final MessageActivity target, View source) {
        this.target = target;

        View view;
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mTvNoticeMsg = Utils.findRequiredViewAsType(source, R.id.tv_notice_msg, "field 'mTvNoticeMsg'", TextView.class);
        target.mTvVideoMsg = Utils.findRequiredViewAsType(source, R.id.tv_video_msg, "field 'mTvVideoMsg'", TextView.class);
        // The description string names the handler method and is used only in the error text if
        // the view is missing.
        view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
        titleBackView = view;
        // Each listener is given both this binding and the target activity.
        view.setOnClickListener(new MessageActivityClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_my_attention, "method 'onViewClicked'");
        myAttentionView = view;
        view.setOnClickListener(new MessageActivityAttentionClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_my_fans, "method 'onViewClicked'");
        myFansView = view;
        view.setOnClickListener(new MessageActivityFansClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_sys_msg, "method 'onViewClicked'");
        sysMsgView = view;
        view.setOnClickListener(new MessageActivitySysMsgClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_wonderful_msg, "method 'onViewClicked'");
        wonderfulMsgView = view;
        view.setOnClickListener(new MessageActivityWonderfulMsgClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.title_more, "method 'onViewClicked'");
        titleMoreView = view;
        view.setOnClickListener(new MessageClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so a second call fails at the check above instead of
        // touching views that were already released.
        this.target = null;

        target.topView = null;
        target.rv = null;
        target.refreshLayout = null;
        target.mTvNoticeMsg = null;
        target.mTvVideoMsg = null;

        // Removing the listeners stops the views from keeping references to the activity through
        // those listener objects.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        myAttentionView.setOnClickListener(null);
        myAttentionView = null;
        myFansView.setOnClickListener(null);
        myFansView = null;
        sysMsgView.setOnClickListener(null);
        sysMsgView = null;
        wonderfulMsgView.setOnClickListener(null);
        wonderfulMsgView = null;
        titleMoreView.setOnClickListener(null);
        titleMoreView = null;
    }
}
