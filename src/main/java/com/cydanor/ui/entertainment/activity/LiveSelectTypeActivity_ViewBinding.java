/*
 * Wires the start-live screen's views to LiveSelectTypeActivity. The constructor finds each view
 * by id in source and assigns it to the activity's field. It also attaches debounced click
 * listeners to five views, and every listener forwards to target.onViewClicked. The clickable
 * views are kept in private fields so that unbind can detach their listeners after clearing the
 * activity's fields. unbind may run once per binding, and a second call throws.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class LiveSelectTypeActivity_ViewBinding implements Unbinder {
  /**
   * The target reference doubles as the bound flag: non-null from construction until unbind clears
   * it.
   */
  private LiveSelectTypeActivity target;

  /**
   * These five views are kept only so unbind can remove the listeners set on them. Each listener
   * captures target.
   */
  private View startLiveView;

  private View titleBackView;

  private View coverMoreView;

  private View rulesTvView;

  private View tipsView;

  @UiThread
  public LiveSelectTypeActivity_ViewBinding(final LiveSelectTypeActivity target, View source) {
    this.target = target;

    // One local variable is reused for every clickable view, and its current value is copied into
    // the matching field before the next lookup.
    View view;
    target.rulesCb = Utils.findRequiredViewAsType(source, R.id.rules_cb, "field 'rulesCb'", CheckBox.class);
    // tv_start_live is both a field and a click target, so it is looked up once as a plain View
    // and then cast to Button. castView throws if the view has another type.
    view = Utils.findRequiredView(source, R.id.tv_start_live, "field 'mTvStartLive' and method 'onViewClicked'");
    target.mTvStartLive = Utils.castView(view, R.id.tv_start_live, "field 'mTvStartLive'", Button.class);
    startLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A missing id makes findRequiredViewAsType throw during construction, so a layout lacking any
    // of these views cannot be bound.
    target.mRgChooseType = Utils.findRequiredViewAsType(source, R.id.rg_choose_type, "field 'mRgChooseType'", RadioGroup.class);
    target.mCbPublicLive = Utils.findRequiredViewAsType(source, R.id.cb_public_live, "field 'mCbPublicLive'", RadioButton.class);
    target.mCbPrivateLive = Utils.findRequiredViewAsType(source, R.id.cb_private_live, "field 'mCbPrivateLive'", RadioButton.class);
    target.mCbChorusLive = Utils.findRequiredViewAsType(source, R.id.cb_chorus_live, "field 'mCbChorusLive'", RadioButton.class);
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_live_cover, "field 'mIvCover'", ImageView.class);
    target.mLlSex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'mLlSex'", LinearLayout.class);
    target.mCbBoy = Utils.findRequiredViewAsType(source, R.id.cb_boy, "field 'mCbBoy'", CheckBox.class);
    target.mCbGirl = Utils.findRequiredViewAsType(source, R.id.cb_girl, "field 'mCbGirl'", CheckBox.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTitleView'", TextView.class);
    // title_back and the three clickable views after it get listeners only, with no field on the
    // activity.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cover_more, "method 'onViewClicked'");
    coverMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rules_tv, "method 'onViewClicked'");
    rulesTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tips, "method 'onViewClicked'");
    tipsView = view;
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
    // The target is read into a local before the field is nulled, so the field reset below still
    // reaches the activity.
    LiveSelectTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rulesCb = null;
    target.mTvStartLive = null;
    target.mRgChooseType = null;
    target.mCbPublicLive = null;
    target.mCbPrivateLive = null;
    target.mCbChorusLive = null;
    target.topView = null;
    target.mEtTitle = null;
    target.mIvCover = null;
    target.mLlSex = null;
    target.mCbBoy = null;
    target.mCbGirl = null;
    target.mTitleView = null;

    // Removing each listener drops the anonymous object that holds target, so the views no longer
    // reference the activity.
    startLiveView.setOnClickListener(null);
    startLiveView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    coverMoreView.setOnClickListener(null);
    coverMoreView = null;
    rulesTvView.setOnClickListener(null);
    rulesTvView = null;
    tipsView.setOnClickListener(null);
    tipsView = null;
  }
}
