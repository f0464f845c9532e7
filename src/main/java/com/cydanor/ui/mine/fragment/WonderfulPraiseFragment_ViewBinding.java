/*
 * Binding for WonderfulPraiseFragment: the constructor fills each annotated view field from the
 * inflated layout by id and wires a WonderfulPraiseCoverClickListener onto the cover. unbind nulls
 * those fields and removes the listener. Calling unbind twice throws IllegalStateException,
 * because the first call clears target.
 */
package com.cydanor.ui.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WonderfulPraiseFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; the null check there rejects a second call.
     */
    private WonderfulPraiseFragment target;
    /**
     * The cover is held here so its click listener can be removed after the fragment's rlCover
     * field has been cleared.
     */
    private View rlCoverView;

    @UiThread
    public WonderfulPraiseFragment_ViewBinding(WonderfulPraiseFragment target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing from the layout or the view has an unexpected
        // type, and the quoted field name appears in the message.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        // Looked up as a plain View so it can be both cast into rlCover and used as the target of
        // the click listener.
        View view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onViewClicked'");
        target.rlCover = Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
        rlCoverView = view;
        view.setOnClickListener(new WonderfulPraiseCoverClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        WonderfulPraiseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a repeated unbind is caught by the check above.
        this.target = null;

        target.rv = null;
        target.refreshLayout = null;
        target.toolbar = null;
        target.ivTag = null;
        target.tvTag = null;
        target.rlCover = null;

        // Detaching the listener breaks the view's link to the listener and, through it, to the
        // fragment.
        rlCoverView.setOnClickListener(null);
        rlCoverView = null;
    }
}
