/*
 * Binds ShareToMyAttentionActivity's views: the constructor looks up each required view in the
 * source view, casts it and stores it in the activity's package-private field, then attaches
 * debounced click listeners that forward to onViewClicked, onShareClicked or
 * onToAddAttentionClicked. unbind undoes this in reverse: it nulls the activity's fields, then
 * detaches the listeners through the view references it kept, and throws if it is called a second
 * time.
 */
package com.cydanor.ui.mine.activity;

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

public class ShareToMyAttentionActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks it to detect a second call.
   */
  private ShareToMyAttentionActivity target;

  /**
   * Kept so unbind can still reach the clickable views and remove their listeners after the
   * activity's fields are nulled.
   */
  private View titleBackView;

  private View rlCoverView;

  private View shareView;

  private View addAttentionView;

  private View selectAllView;

  @UiThread
  public ShareToMyAttentionActivity_ViewBinding(ShareToMyAttentionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
    titleBackView = view;
    // The debouncing listener filters out rapid repeat clicks before doClick forwards the click to
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // No cast is needed because the field is declared as a plain View.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onViewClicked'");
    target.rlCover = Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    rlCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The share button's handler takes no argument, so the clicked view is not forwarded.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'mSure' and method 'onShareClicked'");
    target.mSure = Utils.castView(view, R.id.tv_share, "field 'mSure'", TextView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onShareClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_to_add_attention, "field 'mToAddAttention' and method 'onToAddAttentionClicked'");
    target.mToAddAttention = Utils.castView(view, R.id.iv_to_add_attention, "field 'mToAddAttention'", ImageView.class);
    addAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onToAddAttentionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'mTvSelectAll' and method 'onViewClicked'");
    target.mTvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'mTvSelectAll'", TextView.class);
    selectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareToMyAttentionActivity target = this.target;
    // A second unbind fails fast instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding.
    target.titleBack = null;
    target.topView = null;
    target.titleTitle = null;
    target.rv = null;
    target.refreshLayout = null;
    target.ivTag = null;
    target.tvTag = null;
    target.rlCover = null;
    target.mSure = null;
    target.mToAddAttention = null;
    target.mTvSelectAll = null;

    // Listeners are removed so a late click cannot reach an unbound activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    rlCoverView.setOnClickListener(null);
    rlCoverView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    addAttentionView.setOnClickListener(null);
    addAttentionView = null;
    selectAllView.setOnClickListener(null);
    selectAllView = null;
  }
}
