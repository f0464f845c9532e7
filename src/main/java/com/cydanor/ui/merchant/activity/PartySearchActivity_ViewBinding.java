/*
 * Connects PartySearchActivity to its layout: the constructor fills each bound field from source
 * and attaches PartySearchViewClickListener to cancel_tv and PartySearchViewClickListener2 to
 * iv_delete. unbind may run once; it nulls the target and every field and detaches both listeners,
 * and a second call throws.
 */
package com.cydanor.ui.merchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PartySearchActivity_ViewBinding implements Unbinder {
    private PartySearchActivity target;

    /**
     * The two clickable views, kept only so unbind can detach their listeners.
     */
    private View cancelView;
    private View deleteView;

    @UiThread
    public PartySearchActivity_ViewBinding(final PartySearchActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from source, naming the quoted field.
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
        // cancel_tv and iv_delete are both fields and click targets, so each is found once as a
        // View, cast for its field, and kept for unbind.
        view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
        target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new PartySearchViewClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
        target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        deleteView = view;
        view.setOnClickListener(new PartySearchViewClickListener2(this, target));
        // These views take no listener here; mRefreshLayout and mRecyclerView get theirs in the
        // activity's initView.
        target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.rlCover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PartySearchActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so a repeated call stops at the check above.
        this.target = null;

        target.topView = null;
        target.searchEt = null;
        target.cancelTv = null;
        target.ivDelete = null;
        target.ivTag = null;
        target.tvTag = null;
        target.rlCover = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
