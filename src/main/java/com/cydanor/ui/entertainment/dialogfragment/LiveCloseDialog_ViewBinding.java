/*
 * Connects LiveCloseDialog's nine @BindView fields to views found by id in the given root, and
 * clears them again on unbind. The constructor fills every field at once. unbind nulls the fields
 * and drops the dialog, so one binding serves one inflated view.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class LiveCloseDialog_ViewBinding implements Unbinder {
    private LiveCloseDialog target;

    @UiThread
    public LiveCloseDialog_ViewBinding(LiveCloseDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type;
        // the quoted text names the field in that error.
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tvNickName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvWatchNums = Utils.findRequiredViewAsType(source, R.id.tv_watch_nums, "field 'tvWatchNums'", TextView.class);
        target.chatNums = Utils.findRequiredViewAsType(source, R.id.chat_nums, "field 'chatNums'", TextView.class);
        target.flLiveEnd = Utils.findRequiredViewAsType(source, R.id.fl_live_end, "field 'flLiveEnd'", FrameLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied and then cleared first, so a second unbind finds null and throws
        // instead of running twice.
        LiveCloseDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCover = null;
        target.ivLogo = null;
        target.tvNickName = null;
        target.tvTime = null;
        target.tvWatchNums = null;
        target.chatNums = null;
        target.flLiveEnd = null;
        target.toolbar = null;
        target.tvAttention = null;
    }
}
