/*
 * Binds GoodsManagerActivity's views from the given root. The constructor finds each required
 * view, assigns it to the activity's field, and attaches debounced listeners that all forward to
 * the activity's onClick. The clickable views are also kept here so unbind can detach their
 * listeners. unbind clears the activity's view fields and these listeners, and a second call
 * throws.
 */
package com.cydanor.ui.merchant.activity;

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

public class GoodsManagerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Nulling it is how a repeated unbind is detected.
   */
  private GoodsManagerActivity mTarget;

  /**
   * The binding holds each clickable view so unbind can remove its listener. title_back, ll_search
   * and the three filter rows have no activity field, so this is their only reference.
   */
  private View mTitleRightView;

  private View mCoverView;

  private View mTitleBackView;

  private View mSearchView;

  private View mTopCategoryView;

  private View mSubCategoryView;

  private View mGoodsStatusView;

  @UiThread
  public GoodsManagerActivity_ViewBinding(final GoodsManagerActivity target, View source) {
    this.mTarget = target;

    View view;
    // findRequiredView throws if the id is absent from source. The quoted text names the field in
    // that error message.
    target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    // A view that is both a field and a click target is looked up once and then cast, so the error
    // text names both the field and the method.
    view = Utils.findRequiredView(source, R.id.title_right, "field 'mTvTitleRight' and method 'onClick'");
    target.mTvTitleRight = Utils.castView(view, R.id.title_right, "field 'mTvTitleRight'", TextView.class);
    mTitleRightView = view;
    // The debouncing base class ignores rapid repeat clicks. Every listener in this constructor
    // calls the same onClick, which chooses the action by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onClick'");
    target.rlCover = Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    mCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTopCategory = Utils.findRequiredViewAsType(source, R.id.tv_top_category, "field 'mTvTopCategory'", TextView.class);
    target.mTvSubCategory = Utils.findRequiredViewAsType(source, R.id.tv_sub_category, "field 'mTvSubCategory'", TextView.class);
    target.mTvGoodsStatus = Utils.findRequiredViewAsType(source, R.id.tv_goods_status, "field 'mTvGoodsStatus'", TextView.class);
    // For click-only views the description names just the method, because the activity stores no
    // field for them.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    mTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    mSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_top_category, "method 'onClick'");
    mTopCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sub_category, "method 'onClick'");
    mSubCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_status, "method 'onClick'");
    mGoodsStatusView = view;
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
    GoodsManagerActivity target = this.mTarget;
    // A second call fails here because the first call already nulled mTarget.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.mTarget = null;

    // After this point any use of these fields in the activity throws NullPointerException, so
    // unbind must come after the last view access.
    target.mTopView = null;
    target.mTvTitle = null;
    target.mTvTitleRight = null;
    target.ivTag = null;
    target.tvTag = null;
    target.rlCover = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTvTopCategory = null;
    target.mTvSubCategory = null;
    target.mTvGoodsStatus = null;

    // Each anonymous listener captures target, so removing it drops the views' path back to the
    // activity before the references are released.
    mTitleRightView.setOnClickListener(null);
    mTitleRightView = null;
    mCoverView.setOnClickListener(null);
    mCoverView = null;
    mTitleBackView.setOnClickListener(null);
    mTitleBackView = null;
    mSearchView.setOnClickListener(null);
    mSearchView = null;
    mTopCategoryView.setOnClickListener(null);
    mTopCategoryView = null;
    mSubCategoryView.setOnClickListener(null);
    mSubCategoryView = null;
    mGoodsStatusView.setOnClickListener(null);
    mGoodsStatusView = null;
  }
}
