/*
 * Binds MyLibraryActivity to its views. The constructor finds each required view by id, stores
 * fifteen of them in the activity's fields, and routes clicks on iv_right, tv_more_video,
 * tv_more_pic, tv_more_music, rl_cover and title_back to onViewClicked. Those six clickable views
 * are also kept in private fields, so unbind can remove their listeners after the activity's
 * fields have been cleared. title_back gets only a listener and is never stored on the activity,
 * which has no field for it. A second unbind throws, because target is null after the first.
 */
package com.cydanor.ui.mine.activity;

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

public class MyLibraryActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings are already gone.
   */
  private MyLibraryActivity target;

  /**
   * This and the next five fields hold clickable views only so unbind can clear their listeners
   * after the activity's own fields are nulled.
   */
  private View rightIconView;

  private View moreVideoView;

  private View morePicView;

  private View moreMusicView;

  private View rlCoverView;

  private View titleBackView;

  @UiThread
  public MyLibraryActivity_ViewBinding(final MyLibraryActivity target, View source) {
    this.target = target;

    View view;
    // top_view is stored as a plain View, so findRequiredView needs no type check.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    // Views that also get a listener are found with findRequiredView and then checked with
    // castView, so the same reference serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onViewClicked'");
    target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    rightIconView = view;
    // DebouncingOnClickListener ignores repeat clicks in quick succession before calling
    // onViewClicked, where the view id selects the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These three lists have no click binding; their item taps are handled by the adapters set in
    // addListeners.
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
    target.rvMusic = Utils.findRequiredViewAsType(source, R.id.rv_music, "field 'rvMusic'", RecyclerView.class);
    // A missing id or a view of the wrong type throws an IllegalStateException whose message names
    // tvMoreVideo and onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_more_video, "field 'tvMoreVideo' and method 'onViewClicked'");
    target.tvMoreVideo = Utils.castView(view, R.id.tv_more_video, "field 'tvMoreVideo'", TextView.class);
    moreVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_pic, "field 'tvMorePic' and method 'onViewClicked'");
    target.tvMorePic = Utils.castView(view, R.id.tv_more_pic, "field 'tvMorePic'", TextView.class);
    morePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_music, "field 'tvMoreMusic' and method 'onViewClicked'");
    target.tvMoreMusic = Utils.castView(view, R.id.tv_more_music, "field 'tvMoreMusic'", TextView.class);
    moreMusicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The placeholders and the cover parts are bound for showLibrary and showEmpty to toggle; only
    // rl_cover among them is clickable.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.llNoMusic = Utils.findRequiredViewAsType(source, R.id.ll_no_music, "field 'llNoMusic'", LinearLayout.class);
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
    // Only a listener is attached; the description names the method alone because no field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    titleBackView = view;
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
    MyLibraryActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all fifteen activity fields, so any later access to them after unbind sees null.
    target.topView = null;
    target.titleTitle = null;
    target.mIvRight = null;
    target.rvPic = null;
    target.rvVideo = null;
    target.rvMusic = null;
    target.tvMoreVideo = null;
    target.tvMorePic = null;
    target.tvMoreMusic = null;
    target.ivPic = null;
    target.ivVideo = null;
    target.llNoMusic = null;
    target.ivTag = null;
    target.tvTag = null;
    target.rlCover = null;

    // Each listener is removed through the view kept in this object, then that reference is
    // dropped so this binding no longer holds the views.
    rightIconView.setOnClickListener(null);
    rightIconView = null;
    moreVideoView.setOnClickListener(null);
    moreVideoView = null;
    morePicView.setOnClickListener(null);
    morePicView = null;
    moreMusicView.setOnClickListener(null);
    moreMusicView = null;
    rlCoverView.setOnClickListener(null);
    rlCoverView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
