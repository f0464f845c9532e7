/*
 * Binds the views of LalaActivity's layout to its fields and attaches click listeners to
 * title_back, iv_join, rl_cover and title_more. Those four views are kept here so unbind can
 * detach the listeners. unbind first clears the activity's fields, then removes the listeners and
 * stored views, and a second call throws IllegalStateException.
 */
package com.cydanor.ui.lala.activity;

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

public class LalaActivity_ViewBinding implements Unbinder {
    private LalaActivity target;

    /**
     * Views that got a click listener, kept only so unbind can remove it.
     */
    private View titleBackView;
    private View joinView;
    private View coverView;
    private View titleMoreView;

    @UiThread
    public LalaActivity_ViewBinding(final LalaActivity target, View source) {
        this.target = target;

        View view;
        // title_back is both a field and a click target: found once, cast to TextView, stored,
        // then given its listener.
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
        titleBackView = view;
        view.setOnClickListener(new LalaActivityBackClickListener(this, target));
        // Required lookups throw when an id is missing, so the activity never gets a null field
        // from this constructor.
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_join, "field 'ivJoin' and method 'onViewClicked'");
        target.ivJoin = Utils.castView(view, R.id.iv_join, "field 'ivJoin'", ImageView.class);
        joinView = view;
        view.setOnClickListener(new LalaActivityJoinClickListener(this, target));
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
        target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        // rlCover is the overlay the activity shows for empty or failed loads; it is also a click
        // target, cast to RelativeLayout.
        view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onViewClicked'");
        target.rlCover = Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
        coverView = view;
        view.setOnClickListener(new LalaActivityCoverClickListener(this, target));
        // title_more has no field in the activity; only its listener is attached.
        view = Utils.findRequiredView(source, R.id.title_more, "method 'onViewClicked'");
        titleMoreView = view;
        view.setOnClickListener(new LalaActivityMoreClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copied to a local so the activity's fields can still be cleared after this.target is
        // nulled.
        LalaActivity target = this.target;
        // Throws on a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBack = null;
        target.topView = null;
        target.rv = null;
        target.refreshLayout = null;
        target.ivJoin = null;
        target.searchEt = null;
        target.ivTag = null;
        target.tvTag = null;
        target.rlCover = null;

        // Listeners are detached before the stored views are dropped, so the views stop holding
        // listener objects built with the activity.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        joinView.setOnClickListener(null);
        joinView = null;
        coverView.setOnClickListener(null);
        coverView = null;
        titleMoreView.setOnClickListener(null);
        titleMoreView = null;
    }
}
