/*
 * View binding for OldLiveSelectTypeActivity using Butter Knife's helpers. The constructor looks
 * up each required view in the source layout, assigns it into the activity's fields and attaches
 * click listeners to the four clickable views; unbind reverses all of that. unbind may run once
 * only, because it nulls the activity reference and throws on a second call. The clickable views
 * are held in fields so their listeners can be removed.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.zhpan.bannerview.BannerViewPager;

public class OldLiveSelectTypeActivity_ViewBinding implements Unbinder {
  private OldLiveSelectTypeActivity activity;

  private View coverClickView;

  private View titleBackView;

  private View moreTypeView;

  private View rulesView;

  @UiThread
  public OldLiveSelectTypeActivity_ViewBinding(OldLiveSelectTypeActivity activity, View source) {
    this.activity = activity;

    // findRequiredViewAsType fails at bind time if an id is absent or has another view type; the
    // quoted name is what its error message reports.
    activity.rulesCb = Utils.findRequiredViewAsType(source, R.id.rules_cb, "field 'rulesCb'", CheckBox.class);
    activity.mTvStartLive = Utils.findRequiredViewAsType(source, R.id.tv_start_live, "field 'mTvStartLive'", Button.class);
    activity.mCbPublicLive = Utils.findRequiredViewAsType(source, R.id.cb_public_live, "field 'mCbPublicLive'", CheckBox.class);
    activity.mCbPrivateLive = Utils.findRequiredViewAsType(source, R.id.cb_private_live, "field 'mCbPrivateLive'", CheckBox.class);
    activity.mBannerViewPager = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mBannerViewPager'", BannerViewPager.class);
    activity.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    activity.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
    // iv_live_cover is both a field and a click target. It is looked up once as a plain View, cast
    // for the field, and kept in coverClickView for unbinding.
    View view = Utils.findRequiredView(source, R.id.iv_live_cover, "field 'mIvCover' and method 'onViewClicked'");
    activity.mIvCover = Utils.castView(view, R.id.iv_live_cover, "field 'mIvCover'", ImageView.class);
    coverClickView = view;
    // Each click target gets its own listener object, created with this binding and the activity.
    view.setOnClickListener(new OldLiveSelectTypeBindingClickListener(this, activity));
    activity.rocket_1 = Utils.findRequiredViewAsType(source, R.id.party_rocket_1, "field 'rocket_1'", ImageView.class);
    activity.rocket_2 = Utils.findRequiredViewAsType(source, R.id.party_rocket_2, "field 'rocket_2'", ImageView.class);
    activity.rocket_3 = Utils.findRequiredViewAsType(source, R.id.party_rocket_3, "field 'rocket_3'", ImageView.class);
    activity.party_love = Utils.findRequiredViewAsType(source, R.id.party_love, "field 'party_love'", ImageView.class);
    activity.mSelectPublicView = Utils.findRequiredViewAsType(source, R.id.rl_select_public, "field 'mSelectPublicView'", RelativeLayout.class);
    activity.mIvCheckType = Utils.findRequiredViewAsType(source, R.id.iv_check_type, "field 'mIvCheckType'", ImageView.class);
    activity.mIvCheckTitle = Utils.findRequiredViewAsType(source, R.id.iv_check_title, "field 'mIvCheckTitle'", ImageView.class);
    activity.mTvCheckType = Utils.findRequiredViewAsType(source, R.id.tv_check_type, "field 'mTvCheckType'", TextView.class);
    activity.mRlCheckMask = Utils.findRequiredViewAsType(source, R.id.rl_check_mask, "field 'mRlCheckMask'", RelativeLayout.class);
    // title_back, iv_more_type and rules_tv are click targets only, with no activity field, so
    // each View is kept solely so its listener can be cleared later.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new OldLiveSelectTypeViewClickListener(this, activity));
    view = Utils.findRequiredView(source, R.id.iv_more_type, "method 'onViewClicked'");
    moreTypeView = view;
    view.setOnClickListener(new OldLiveSelectTypeTapListener(this, activity));
    view = Utils.findRequiredView(source, R.id.rules_tv, "method 'onViewClicked'");
    rulesView = view;
    view.setOnClickListener(new OldLiveSelectTypeRulesClickListener(this, activity));
  }

  @Override
  @CallSuper
  public void unbind() {
    OldLiveSelectTypeActivity activity = this.activity;
    // Reading the activity first and then nulling it makes a second unbind fail with
    // IllegalStateException instead of touching views twice.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.rulesCb = null;
    activity.mTvStartLive = null;
    activity.mCbPublicLive = null;
    activity.mCbPrivateLive = null;
    activity.mBannerViewPager = null;
    activity.topView = null;
    activity.mEtTitle = null;
    activity.mIvCover = null;
    activity.rocket_1 = null;
    activity.rocket_2 = null;
    activity.rocket_3 = null;
    activity.party_love = null;
    activity.mSelectPublicView = null;
    activity.mIvCheckType = null;
    activity.mIvCheckTitle = null;
    activity.mTvCheckType = null;
    activity.mRlCheckMask = null;

    // Removing the listeners drops the views' references to listener objects that were created
    // with the activity.
    coverClickView.setOnClickListener(null);
    coverClickView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    moreTypeView.setOnClickListener(null);
    moreTypeView = null;
    rulesView.setOnClickListener(null);
    rulesView = null;
  }
}
