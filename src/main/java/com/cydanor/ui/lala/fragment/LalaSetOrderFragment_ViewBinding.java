/*
 * Binds LalaSetOrderFragment's list, refresh layout, image and text fields to views in the
 * inflated layout and sends taps on the cover layout to onViewClicked. unbind nulls every field
 * and detaches that listener, and it may run only once.
 */
package com.cydanor.ui.lala.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LalaSetOrderFragment_ViewBinding implements Unbinder {
    private LalaSetOrderFragment target;

    private View viewRlCover;

    @UiThread
    public LalaSetOrderFragment_ViewBinding(final LalaSetOrderFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when the id is absent or the view has another type, naming
        // the field, so the fragment never gets a null or wrongly typed field here.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.ivShow = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'ivShow'", ImageView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        // rlCover is both a field and a click target, so it is found once, then cast for the field
        // and also kept untyped for unbind.
        view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onViewClicked'");
        target.rlCover = Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
        viewRlCover = view;
        // The debouncing base class filters rapid repeat taps, then the tapped view goes to the
        // fragment unchanged.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LalaSetOrderFragment target = this.target;
        // target is cleared before the fields so a second call fails fast instead of repeating the
        // work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.ivShow = null;
        target.refreshLayout = null;
        target.ivTag = null;
        target.tvTag = null;
        target.rlCover = null;

        // Detaching the listener stops taps after unbind from reaching the fragment, whose view
        // fields are now null.
        viewRlCover.setOnClickListener(null);
        viewRlCover = null;
    }
}
