/*
 * Connects SetActivity's annotated fields to the inflated layout. Each of the eleven clickable
 * views gets its own debouncing listener object, built with this binding and the activity. Six of
 * those views are also stored in activity fields. The other five are bound only for clicks, so
 * they appear among the view2131... fields but not among the fields unbind nulls. topView,
 * titleTitle, tvCurrCode and llVersion are bound as fields without listeners. unbind may run only
 * once: it clears the target, nulls the ten activity fields, and detaches all eleven listeners.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class SetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and the check at the start of unbind depends on this.
   */
  private SetActivity target;

  /**
   * Each view2131... field keeps a view that was given a click listener, so unbind can remove that
   * listener.
   */
  private View view2131298074;

  private View view2131297324;

  private View view2131297364;

  private View view2131297383;

  private View view2131296432;

  private View view2131297438;

  private View view2131297363;

  private View view2131298333;

  private View view2131297351;

  private View view2131297315;

  private View view2131297382;

  @UiThread
  public SetActivity_ViewBinding(SetActivity target, View source) {
    this.target = target;

    View view;
    // These lookups throw if the id is missing from the layout, and the typed variants also check
    // the view's class.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast to its field type,
    // kept for unbind, and then given its listener.
    view = Utils.findRequiredView(source, R.id.ll_an, "field 'llAn' and method 'onViewClicked'");
    target.llAn = Utils.castView(view, R.id.ll_an, "field 'llAn'", LinearLayout.class);
    view2131297324 = view;
    view.setOnClickListener(new SetActivityTapListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_feedback, "field 'llFeedback' and method 'onViewClicked'");
    target.llFeedback = Utils.castView(view, R.id.ll_feedback, "field 'llFeedback'", LinearLayout.class);
    view2131297364 = view;
    view.setOnClickListener(new SetActivityPressListener(this, target));
    target.tvCurrCode = Utils.findRequiredViewAsType(source, R.id.tv_curr_code, "field 'tvCurrCode'", TextView.class);
    // llVersion is bound as a field only, and no listener is attached to it.
    target.llVersion = Utils.findRequiredViewAsType(source, R.id.ll_version, "field 'llVersion'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onViewClicked'");
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", Button.class);
    view2131296432 = view;
    view.setOnClickListener(new SetActivityTouchListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_help, "field 'llHelp' and method 'onViewClicked'");
    target.llHelp = Utils.castView(view, R.id.ll_help, "field 'llHelp'", LinearLayout.class);
    view2131297383 = view;
    view.setOnClickListener(new SetActivityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_push, "field 'llPush' and method 'onViewClicked'");
    target.llPush = Utils.castView(view, R.id.ll_push, "field 'llPush'", LinearLayout.class);
    view2131297438 = view;
    view.setOnClickListener(new SetActivityPushClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_fd, "field 'llFd' and method 'onViewClicked'");
    target.llFd = Utils.castView(view, R.id.ll_fd, "field 'llFd'", LinearLayout.class);
    view2131297363 = view;
    view.setOnClickListener(new SetActivityPlayerClickListener(this, target));
    // The remaining views are click-only: no activity field is set, only the kept reference and
    // the listener.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view2131298074 = view;
    view.setOnClickListener(new SetActivityBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_hen, "method 'onViewClicked'");
    view2131298333 = view;
    view.setOnClickListener(new SetActivityTvRoomClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_contact_service, "method 'onViewClicked'");
    view2131297351 = view;
    view.setOnClickListener(new SetActivityContactServiceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_about_us, "method 'onViewClicked'");
    view2131297315 = view;
    view.setOnClickListener(new SetClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_hei_ming_dan, "method 'onViewClicked'");
    view2131297382 = view;
    view.setOnClickListener(new SetActivityViewClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SetActivity target = this.target;
    // Calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.titleTitle = null;
    target.llAn = null;
    target.llFeedback = null;
    target.tvCurrCode = null;
    target.llVersion = null;
    target.btnLogout = null;
    target.llHelp = null;
    target.llPush = null;
    target.llFd = null;

    // Each listener is detached before its reference is dropped, so the views stop passing clicks
    // to the activity after unbinding.
    view2131297324.setOnClickListener(null);
    view2131297324 = null;
    view2131297364.setOnClickListener(null);
    view2131297364 = null;
    view2131296432.setOnClickListener(null);
    view2131296432 = null;
    view2131297383.setOnClickListener(null);
    view2131297383 = null;
    view2131297438.setOnClickListener(null);
    view2131297438 = null;
    view2131297363.setOnClickListener(null);
    view2131297363 = null;
    view2131298074.setOnClickListener(null);
    view2131298074 = null;
    view2131298333.setOnClickListener(null);
    view2131298333 = null;
    view2131297351.setOnClickListener(null);
    view2131297351 = null;
    view2131297315.setOnClickListener(null);
    view2131297315 = null;
    view2131297382.setOnClickListener(null);
    view2131297382 = null;
  }
}
