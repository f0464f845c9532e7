/*
 * Binds MerchantEntryActivity's layout. The constructor looks up each required view, stores it in
 * the activity's fields and gives seven clickable views a debouncing listener that calls
 * onViewClicked. Views that carry a listener are also kept here, so unbind can detach them after
 * clearing the activity's fields. A second unbind throws.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hhl.library.FlowTagLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cydanor.R;

public class MerchantEntryActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is detected.
   */
  private MerchantEntryActivity target;

  /**
   * Kept only so unbind can remove the click listeners. The activity's fields do not cover
   * title_back, rl_address_detail or tv_sure.
   */
  private View viewRbAgree;

  private View viewFlSelectPic;

  private View viewRlAddress;

  private View viewTvMerchantProtocol;

  private View viewTitleBack;

  private View viewRlAddressDetail;

  private View viewTvSure;

  @UiThread
  public MerchantEntryActivity_ViewBinding(final MerchantEntryActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a layout that lacks one of these ids fails here rather than
    // leaving a null field.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    // The view is fetched once, cast into the field, kept for unbind and then given a listener, so
    // its message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.rb_agree, "field 'rbAgree' and method 'onViewClicked'");
    target.rbAgree = Utils.castView(view, R.id.rb_agree, "field 'rbAgree'", RadioButton.class);
    viewRbAgree = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlAgree = Utils.findRequiredViewAsType(source, R.id.rl_agree, "field 'rlAgree'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_merchant_protocol, "field 'tvMerchantProtocol' and method 'onViewClicked'");
    target.tvMerchantProtocol = Utils.castView(view, R.id.tv_merchant_protocol, "field 'tvMerchantProtocol'", TextView.class);
    viewTvMerchantProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etLicenseName = Utils.findRequiredViewAsType(source, R.id.et_license_name, "field 'etLicenseName'", EditText.class);
    target.etLicenseNo = Utils.findRequiredViewAsType(source, R.id.et_license_no, "field 'etLicenseNo'", EditText.class);
    target.etShopName = Utils.findRequiredViewAsType(source, R.id.et_shop_name, "field 'etShopName'", EditText.class);
    target.etShopTell = Utils.findRequiredViewAsType(source, R.id.et_shop_tell, "field 'etShopTell'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fl_select_pic, "field 'flSelectPic' and method 'onViewClicked'");
    target.flSelectPic = Utils.castView(view, R.id.fl_select_pic, "field 'flSelectPic'", FrameLayout.class);
    viewFlSelectPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivSample = Utils.findRequiredViewAsType(source, R.id.iv_sample, "field 'ivSample'", ImageView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", RoundedImageView.class);
    target.flow = Utils.findRequiredViewAsType(source, R.id.flow, "field 'flow'", FlowTagLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onViewClicked'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    viewRlAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'etCity'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // These three ids are bound only for clicks, with no field on the activity, so the local view
    // is the only reference kept.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address_detail, "method 'onViewClicked'");
    viewRlAddressDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    viewTvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Runs the same bindings in reverse: it clears the target, nulls each view field and then
   * detaches every listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    MerchantEntryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before anything else means a second call hits the check above and throws.
    this.target = null;

    target.topView = null;
    target.titleTitle = null;
    target.rbAgree = null;
    target.rlAgree = null;
    target.tvMerchantProtocol = null;
    target.etLicenseName = null;
    target.etLicenseNo = null;
    target.etShopName = null;
    target.etShopTell = null;
    target.flSelectPic = null;
    target.ivSample = null;
    target.ivPic = null;
    target.flow = null;
    target.rlAddress = null;
    target.etCity = null;
    target.tvAddress = null;

    // Removing the listeners matters because each one holds the activity as its target, and a view
    // that outlives the binding would otherwise keep it reachable.
    viewRbAgree.setOnClickListener(null);
    viewRbAgree = null;
    viewTvMerchantProtocol.setOnClickListener(null);
    viewTvMerchantProtocol = null;
    viewFlSelectPic.setOnClickListener(null);
    viewFlSelectPic = null;
    viewRlAddress.setOnClickListener(null);
    viewRlAddress = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewRlAddressDetail.setOnClickListener(null);
    viewRlAddressDetail = null;
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
  }
}
