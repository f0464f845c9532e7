/*
 * ButterKnife-style binding for WonderfulCommentFragment. The constructor looks up each required
 * view in the inflated layout by id, casts it into the fragment's fields, and attaches a
 * WonderfulCommentCoverClickListener to the cover. unbind reverses this by nulling the fields and
 * removing the cover's listener. A binding can be unbound only once; a second call throws
 * IllegalStateException.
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

public class WonderfulCommentFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null once unbind has run, which is how a repeated unbind is detected.
     */
    private WonderfulCommentFragment target;
    /**
     * Kept separately so unbind can remove the cover's click listener after the fragment's own
     * field has been nulled.
     */
    private View rlCoverView;

    @UiThread
    public WonderfulCommentFragment_ViewBinding(WonderfulCommentFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        // Fetched as a plain View first so the same object can be cast into rlCover and also
        // receive the click listener.
        View view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onViewClicked'");
        target.rlCover = Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
        rlCoverView = view;
        view.setOnClickListener(new WonderfulCommentCoverClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        WonderfulCommentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a second unbind call fails at the check above.
        this.target = null;

        target.rv = null;
        target.refreshLayout = null;
        target.toolbar = null;
        target.ivTag = null;
        target.tvTag = null;
        target.rlCover = null;

        // Removing the listener drops the view's reference to the listener, which holds both this
        // binding and the fragment.
        rlCoverView.setOnClickListener(null);
        rlCoverView = null;
    }
}
