/*
 * Connects the views of a MerchantGridActivity layout to its ten view fields and sends clicks on
 * the type row and the back button to target.onViewClick, matching its @OnClick ids; unbind
 * reverses both. The constructor looks up each view by id under source, and ButterKnife's Utils
 * fails with the quoted field description if a view is missing or has the wrong type. The two
 * clickable views are kept in typeView and backView so that unbind can detach their listeners.
 * unbind works only once: a second call finds target null and throws.
 */
package com.cydanor.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MerchantGridActivity_ViewBinding implements Unbinder {
    private MerchantGridActivity target;

    private View typeView;
    private View backView;

    @UiThread
    public MerchantGridActivity_ViewBinding(final MerchantGridActivity target, View source) {
        this.target = target;

        View view;
        target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
        target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.rlCover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'",
                SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'",
                RecyclerView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
        target.mIvType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'mIvType'", ImageView.class);
        // ll_type is looked up once as a plain View. That one instance is cast into mLlType and
        // also given the debounced click listener.
        view = Utils.findRequiredView(source, R.id.ll_type, "field 'mLlType' and method 'onViewClick'");
        target.mLlType = Utils.castView(view, R.id.ll_type, "field 'mLlType'", LinearLayout.class);
        typeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View v) {
                  target.onViewClick(v);
              }
        });
        // title_back gets no field on the activity and is bound only so that its clicks reach
        // onViewClick.
        view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View v) {
                  target.onViewClick(v);
              }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MerchantGridActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a repeated unbind throws at once and does not
        // null the same fields a second time.
        this.target = null;

        target.mTopView = null;
        target.mTvTitle = null;
        target.ivTag = null;
        target.tvTag = null;
        target.rlCover = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mTvType = null;
        target.mIvType = null;
        target.mLlType = null;

        // Listeners are detached from the kept views before those references are dropped, so the
        // views stop calling into the old activity.
        typeView.setOnClickListener(null);
        typeView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
