/*
 * Binds ShareToAddAttentionActivity's views and click listeners when it is constructed, and
 * releases them in unbind. Each required lookup fails with the given description if the view is
 * missing from source. rl_cover is both a field and a click target, while title_back, title_more
 * and iv_delete get only listeners. The four clickable views are kept in fields so that unbind can
 * detach their listeners.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class ShareToAddAttentionActivity_ViewBinding implements Unbinder {
    private ShareToAddAttentionActivity target;
    private View backView;
    private View moreView;
    private View deleteView;
    private View coverView;

    @UiThread
    public ShareToAddAttentionActivity_ViewBinding(ShareToAddAttentionActivity target, View source) {
        this.target = target;
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The description names both the field and the method because the same view serves both.
        View view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onViewClicked'");
        target.rlCover = Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
        // Kept separately so that unbind can detach the listener.
        coverView = view;
        view.setOnClickListener(new ShareToAddAttentionClickListener(this, target));
        backView = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
        backView.setOnClickListener(new ShareToAddAttentionBackClickListener(this, target));
        moreView = Utils.findRequiredView(source, R.id.title_more, "method 'onViewClicked'");
        moreView.setOnClickListener(new ShareAttentionClickListener(this, target));
        deleteView = Utils.findRequiredView(source, R.id.iv_delete, "method 'onViewClicked'");
        deleteView.setOnClickListener(new ShareAddAttentionClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareToAddAttentionActivity target = this.target;
        // A second unbind throws; the target is nulled first, so any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.topView = null;
        target.titleTitle = null;
        target.searchEt = null;
        target.recyclerView = null;
        target.rlCover = null;
        // Clears each listener so the views no longer hold objects that reference the target.
        coverView.setOnClickListener(null);
        coverView = null;
        backView.setOnClickListener(null);
        backView = null;
        moreView.setOnClickListener(null);
        moreView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
