/*
 * Connects BirthDetailActivity to its layout. The constructor looks up each view field by id in
 * the source view and stores it on the activity. It also sends clicks on six views to the
 * activity's onViewClicked through debouncing listeners, which suppress rapid repeated taps. It
 * keeps its own references to those six views, because unbind must later remove their listeners
 * after the activity's fields have been cleared.
 */
package com.cydanor.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.cydanor.R;
import com.cydanor.view.RatingBar;

public class BirthDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private BirthDetailActivity target;

  /**
   * These six fields exist only so unbind can remove the click listeners. Three of the views are
   * also activity fields; back, comment and call are not.
   */
  private View shareView;

  private View collectView;

  private View coverView;

  private View backView;

  private View commentView;

  private View callView;

  @UiThread
  public BirthDetailActivity_ViewBinding(final BirthDetailActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups fail at once when an id is missing from the layout or the view has
    // another type; the description text names the field in that error.
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    // Share, collect and cover are each looked up once and used for both the field and the click
    // handler.
    view = Utils.findRequiredView(source, R.id.iv_title_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = Utils.castView(view, R.id.iv_title_share, "field 'mIvShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_collect, "field 'mIvCollect' and method 'onViewClicked'");
    target.mIvCollect = Utils.castView(view, R.id.iv_title_collect, "field 'mIvCollect'", ImageView.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", BGABanner.class);
    target.mRbStar = Utils.findRequiredViewAsType(source, R.id.star, "field 'mRbStar'", RatingBar.class);
    target.mTvViews = Utils.findRequiredViewAsType(source, R.id.tv_views, "field 'mTvViews'", TextView.class);
    target.mRbScore = Utils.findRequiredViewAsType(source, R.id.rb_score, "field 'mRbScore'", RatingBar.class);
    target.mTvGreaterPro = Utils.findRequiredViewAsType(source, R.id.tv_greater_probability, "field 'mTvGreaterPro'", TextView.class);
    target.mTvGoodPro = Utils.findRequiredViewAsType(source, R.id.tv_good_probability, "field 'mTvGoodPro'", TextView.class);
    target.mTvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'mTvCommentNum'", TextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.rvDate = Utils.findRequiredViewAsType(source, R.id.rv_date, "field 'rvDate'", RecyclerView.class);
    target.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItem'", RecyclerView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onViewClicked'");
    target.rlCover = Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    coverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Back, comment and call get only a click handler and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_comment, "method 'onViewClicked'");
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_call, "method 'onViewClicked'");
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BirthDetailActivity target = this.target;
    // Binding can be undone only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields makes later null checks such as the one in onBannersLoaded see the views
    // as gone.
    target.titleTitle = null;
    target.mIvShare = null;
    target.mIvCollect = null;
    target.mBanner = null;
    target.mRbStar = null;
    target.mTvViews = null;
    target.mRbScore = null;
    target.mTvGreaterPro = null;
    target.mTvGoodPro = null;
    target.mTvCommentNum = null;
    target.mTvScore = null;
    target.rvDate = null;
    target.rvItem = null;
    target.rvComment = null;
    target.scroll = null;
    target.toolbar = null;
    target.tvName = null;
    target.tvAddress = null;
    target.ivTag = null;
    target.tvTag = null;
    target.rlCover = null;

    // The listeners are removed through the saved views, because the activity's own fields were
    // nulled just above.
    shareView.setOnClickListener(null);
    shareView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    coverView.setOnClickListener(null);
    coverView = null;
    backView.setOnClickListener(null);
    backView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    callView.setOnClickListener(null);
    callView = null;
  }
}
