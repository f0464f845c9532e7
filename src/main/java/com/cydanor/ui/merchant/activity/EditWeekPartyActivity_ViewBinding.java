/*
 * Wires the activity's view fields and click handlers to views in the inflated layout, and undoes
 * this on unbind. Each required view is found by id, failing if it is missing or of the wrong
 * type, and the four clickable views are kept so their listeners can be cleared later. Each click
 * listener holds this binding and the activity.
 */
package com.cydanor.ui.merchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class EditWeekPartyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected and rejected.
   */
  private EditWeekPartyActivity target;

  private View theWeekView;

  private View titleBackView;

  private View submitView;

  private View nextWeekView;

  @UiThread
  public EditWeekPartyActivity_ViewBinding(final EditWeekPartyActivity target, View source) {
    this.target = target;

    View view;
    target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.rlCover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    // The week tabs are both a field and a click target, so one lookup feeds the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_the_week, "field 'mTvTheWeek' and method 'onClick'");
    target.mTvTheWeek = Utils.castView(view, R.id.tv_the_week, "field 'mTvTheWeek'", TextView.class);
    theWeekView = view;
    view.setOnClickListener(new EditWeekPartyThisWeekClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_next_week, "field 'mTvNextWeek' and method 'onClick'");
    target.mTvNextWeek = Utils.castView(view, R.id.tv_next_week, "field 'mTvNextWeek'", TextView.class);
    nextWeekView = view;
    view.setOnClickListener(new EditWeekPartyNextWeekClickListener(this, target));
    // Back and submit are only click targets, so no activity field is set for them.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    titleBackView = view;
    view.setOnClickListener(new EditWeekPartyBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new EditWeekPartySubmitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    EditWeekPartyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as spent even if a later step throws.
    this.target = null;

    target.mTopView = null;
    target.mTvTitle = null;
    target.ivTag = null;
    target.tvTag = null;
    target.rlCover = null;
    target.mTvTheWeek = null;
    target.mTvNextWeek = null;

    // Detaching the listeners stops the views from holding listeners that reference the activity.
    theWeekView.setOnClickListener(null);
    theWeekView = null;
    nextWeekView.setOnClickListener(null);
    nextWeekView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
