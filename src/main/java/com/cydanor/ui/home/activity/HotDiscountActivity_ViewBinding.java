/*
 * Connects the views of a HotDiscountActivity layout to that activity's fields and sends clicks on
 * the cover and back views to target.onClick; unbind reverses both. The constructor looks up each
 * view by id under source, and ButterKnife's Utils fails with the quoted field description if a
 * view is missing or has the wrong type. The two clickable views are kept in their own fields so
 * that unbind can detach their listeners. unbind works only once: a second call finds target null
 * and throws.
 */
package com.cydanor.ui.home.activity;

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

import com.hhl.library.FlowTagLayout;
import com.cydanor.R;

public class HotDiscountActivity_ViewBinding implements Unbinder {
    private HotDiscountActivity target;

    private View coverView;
    private View backView;

    @UiThread
    public HotDiscountActivity_ViewBinding(final HotDiscountActivity target, View source) {
        this.target = target;

        View view;
        target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
        target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        // rl_cover is looked up once as a plain View. That one instance is then cast for the
        // rlCover field and also registered for debounced clicks.
        view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onClick'");
        target.rlCover = Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
        coverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View v) {
                  target.onClick(v);
              }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'",
                RecyclerView.class);
        target.mTagLayout = Utils.findRequiredViewAsType(source, R.id.tagLayout, "field 'mTagLayout'",
                FlowTagLayout.class);
        // title_back gets no field on the activity and is bound only so that its clicks reach
        // onClick.
        view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View v) {
                  target.onClick(v);
              }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HotDiscountActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a repeated unbind fails fast and does not null
        // the same fields a second time.
        this.target = null;

        target.mTopView = null;
        target.mTvTitle = null;
        target.ivTag = null;
        target.tvTag = null;
        target.rlCover = null;
        target.mRecyclerView = null;
        target.mTagLayout = null;

        coverView.setOnClickListener(null);
        coverView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
