/*
 * Binds RealNameNextStepActivity's views. The constructor assigns the top view, the title, and the
 * three image and label pairs to the activity's fields. It then attaches a debounced click
 * listener to the back button, submit and the three picture containers, and each listener forwards
 * to target.onClick. unbind clears every field and removes all five listeners. Calling unbind a
 * second time throws, because target is already null.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class RealNameNextStepActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the binding as released.
   */
  private RealNameNextStepActivity target;

  /**
   * This view and the next four are kept only so that unbind can detach their click listeners.
   */
  private View titleBackView;

  private View submitView;

  private View picOneView;

  private View picTwoView;

  private View picThreeView;

  @UiThread
  public RealNameNextStepActivity_ViewBinding(final RealNameNextStepActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws if the id is absent from source, and the AsType variant also
    // throws when the view is of another type. The description string names the field or method in
    // that error. mTopView needs no cast because the field is a plain View.
    target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
    target.mTvPic = Utils.findRequiredViewAsType(source, R.id.tv_pic, "field 'mTvPic'", TextView.class);
    target.mIvPic2 = Utils.findRequiredViewAsType(source, R.id.iv_pic2, "field 'mIvPic2'", ImageView.class);
    target.mTvPic2 = Utils.findRequiredViewAsType(source, R.id.tv_pic2, "field 'mTvPic2'", TextView.class);
    target.mIvPic3 = Utils.findRequiredViewAsType(source, R.id.iv_pic3, "field 'mIvPic3'", ImageView.class);
    target.mTvPic3 = Utils.findRequiredViewAsType(source, R.id.tv_pic3, "field 'mTvPic3'", TextView.class);
    // These five views have no field on the activity; they are looked up only to receive the
    // onClick listener.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    titleBackView = view;
    // Each anonymous listener captures the constructor's final target, so it keeps calling the
    // activity until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pic, "method 'onClick'");
    picOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pic2, "method 'onClick'");
    picTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // rl_pic3 is wired to onClick like the other containers, and onClick decides what a tap on it
    // does.
    view = Utils.findRequiredView(source, R.id.rl_pic3, "method 'onClick'");
    picThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNameNextStepActivity target = this.target;
    // Guards against a second unbind. The local copy keeps the activity reachable while its fields
    // are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopView = null;
    target.mTvTitle = null;
    target.mIvPic = null;
    target.mTvPic = null;
    target.mIvPic2 = null;
    target.mTvPic2 = null;
    target.mIvPic3 = null;
    target.mTvPic3 = null;

    // Clearing the listeners drops the views' references to the activity held by the anonymous
    // classes.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    picOneView.setOnClickListener(null);
    picOneView = null;
    picTwoView.setOnClickListener(null);
    picTwoView = null;
    picThreeView.setOnClickListener(null);
    picThreeView = null;
  }
}
