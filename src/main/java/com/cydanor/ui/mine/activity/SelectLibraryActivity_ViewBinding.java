/*
 * Connects SelectLibraryActivity's annotated fields to views in the inflated layout. Each of the
 * five clickable views gets its own debouncing listener object, and each listener is built with
 * this binding and the activity. The constructor has to finish before the activity reads any bound
 * field. unbind undoes this once: it clears the target, nulls the ten activity fields, then
 * detaches the five listeners it kept references to.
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
import butterknife.internal.Utils;

import com.cydanor.R;

public class SelectLibraryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value means the bindings have already been cleared.
   */
  private SelectLibraryActivity target;

  /**
   * Each view2131... field keeps a view that was given a click listener, so unbind can detach that
   * listener later.
   */
  private View view2131298074;

  private View view2131298077;

  private View view2131298420;

  private View view2131298421;

  private View view2131297736;

  @UiThread
  public SelectLibraryActivity_ViewBinding(SelectLibraryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view is not the expected type. Both put the quoted description in the error message.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
    view2131298074 = view;
    view.setOnClickListener(new SelectLibraryClickListener(this, target));
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_pic, "field 'tvMorePic' and method 'onViewClicked'");
    target.tvMorePic = Utils.castView(view, R.id.tv_more_pic, "field 'tvMorePic'", TextView.class);
    view2131298420 = view;
    view.setOnClickListener(new SelectLibraryAltClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_more_video, "field 'tvMoreVideo' and method 'onViewClicked'");
    target.tvMoreVideo = Utils.castView(view, R.id.tv_more_video, "field 'tvMoreVideo'", TextView.class);
    view2131298421 = view;
    view.setOnClickListener(new SelectLibraryMoreVideoClickListener(this, target));
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onViewClicked'");
    target.rlCover = Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    view2131297736 = view;
    view.setOnClickListener(new SelectLibraryCoverClickListener(this, target));
    // title_more is bound only for its click. It has no activity field, so unbind has no field to
    // null for it.
    view = Utils.findRequiredView(source, R.id.title_more, "method 'onViewClicked'");
    view2131298077 = view;
    view.setOnClickListener(new SelectLibraryMoreClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectLibraryActivity target = this.target;
    // A second unbind call fails here instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.topView = null;
    target.titleTitle = null;
    target.rvPic = null;
    target.rvVideo = null;
    target.tvMorePic = null;
    target.tvMoreVideo = null;
    target.ivTag = null;
    target.tvTag = null;
    target.rlCover = null;

    // The listeners are removed so the views no longer reach the activity through them after
    // unbinding.
    view2131298074.setOnClickListener(null);
    view2131298074 = null;
    view2131298420.setOnClickListener(null);
    view2131298420 = null;
    view2131298421.setOnClickListener(null);
    view2131298421 = null;
    view2131297736.setOnClickListener(null);
    view2131297736 = null;
    view2131298077.setOnClickListener(null);
    view2131298077 = null;
  }
}
