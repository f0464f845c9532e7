/*
 * Looks up the fragment's views by id and sends clicks on the cover and the empty-state image to
 * its onViewClicked, following ButterKnife's Unbinder contract. The constructor fills five fields
 * on the target, and unbind clears them and removes the two click listeners.
 */
package com.cydanor.ui.mine.fragment;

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

public class AllOrderFragment_ViewBinding implements Unbinder {
    private AllOrderFragment target;

    private View rlCoverView;

    private View ivShowView;

    @UiThread
    public AllOrderFragment_ViewBinding(final AllOrderFragment target, View source) {
        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        View view;
        // The two clickable views are kept in rlCoverView and ivShowView, so unbind can remove
        // their listeners without another lookup.
        view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onViewClicked'");
        target.rlCover = Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
        rlCoverView = view;
        view.setOnClickListener(new AllOrderRlCoverClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_show, "field 'ivShow' and method 'onViewClicked'");
        target.ivShow = Utils.castView(view, R.id.iv_show, "field 'ivShow'", ImageView.class);
        ivShowView = view;
        view.setOnClickListener(new AllOrderIvShowClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        AllOrderFragment target = this.target;
        // A second call finds target already null and throws, so each binding can be unbound once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.ivTag = null;
        target.tvTag = null;
        target.rlCover = null;
        target.ivShow = null;

        rlCoverView.setOnClickListener(null);
        rlCoverView = null;
        ivShowView.setOnClickListener(null);
        ivShowView = null;
    }
}
