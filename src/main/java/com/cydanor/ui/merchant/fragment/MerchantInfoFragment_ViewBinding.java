/*
 * Connects MerchantInfoFragment's annotated fields and its onClick method to the views in the
 * inflated layout. The constructor looks each id up in the source view, stores the typed view in
 * the fragment field, and gives each clickable view a debouncing listener that forwards to
 * onClick. unbind later nulls those fields and removes the listeners, and it may be called only
 * once per binding.
 */
package com.cydanor.ui.merchant.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class MerchantInfoFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind call is detected.
   */
  private MerchantInfoFragment target;

  /**
   * Each clickable view is kept in its own field so that unbind can remove its listener after the
   * fragment fields have been nulled.
   */
  private View viewImgEditName;

  private View viewTvEditName;

  private View viewTvEditPhone;

  private View viewImgEditPhone;

  private View viewImgEditAddress;

  private View viewApplyInfo;

  private View viewPartyAdd;

  @UiThread
  public MerchantInfoFragment_ViewBinding(final MerchantInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the layout lacks the id or the view has a
    // different type, rather than leaving the field null.
    target.mRvMerchantImg = Utils.findRequiredViewAsType(source, R.id.rv_merchant_img, "field 'mRvMerchantImg'", RecyclerView.class);
    target.mRvNotice = Utils.findRequiredViewAsType(source, R.id.rv_party_notice, "field 'mRvNotice'", RecyclerView.class);
    // Views that are both a field and a click target are found once, cast for the field, then
    // given the listener.
    view = Utils.findRequiredView(source, R.id.img_edit_name, "field 'mImgEditName' and method 'onClick'");
    target.mImgEditName = Utils.castView(view, R.id.img_edit_name, "field 'mImgEditName'", ImageView.class);
    viewImgEditName = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so double taps do not reach
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_name, "field 'mTvEditName' and method 'onClick'");
    target.mTvEditName = Utils.castView(view, R.id.tv_edit_name, "field 'mTvEditName'", TextView.class);
    viewTvEditName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_edit_phone, "field 'mTvEditPhone' and method 'onClick'");
    target.mTvEditPhone = Utils.castView(view, R.id.tv_edit_phone, "field 'mTvEditPhone'", TextView.class);
    viewTvEditPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_edit_phone, "field 'mImgEditPhone' and method 'onClick'");
    target.mImgEditPhone = Utils.castView(view, R.id.img_edit_phone, "field 'mImgEditPhone'", ImageView.class);
    viewImgEditPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_edit_address, "field 'mImgEditAddress' and method 'onClick'");
    target.mImgEditAddress = Utils.castView(view, R.id.img_edit_address, "field 'mImgEditAddress'", ImageView.class);
    viewImgEditAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_apply_info, "field 'mApplyInfoView' and method 'onClick'");
    target.mApplyInfoView = Utils.castView(view, R.id.rl_apply_info, "field 'mApplyInfoView'", RelativeLayout.class);
    viewApplyInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This layout is bound only for its click, so the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.ll_party_add, "method 'onClick'");
    viewPartyAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantInfoFragment target = this.target;
    // A second unbind call fails here instead of hitting a null view below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views of the destroyed layout.
    target.mRvMerchantImg = null;
    target.mRvNotice = null;
    target.mImgEditName = null;
    target.mTvEditName = null;
    target.mEtName = null;
    target.mEtPhone = null;
    target.mTvEditPhone = null;
    target.mImgEditPhone = null;
    target.mImgEditAddress = null;
    target.mTvAddress = null;
    target.mApplyInfoView = null;

    // Removing each listener also drops its reference back to the fragment.
    viewImgEditName.setOnClickListener(null);
    viewImgEditName = null;
    viewTvEditName.setOnClickListener(null);
    viewTvEditName = null;
    viewTvEditPhone.setOnClickListener(null);
    viewTvEditPhone = null;
    viewImgEditPhone.setOnClickListener(null);
    viewImgEditPhone = null;
    viewImgEditAddress.setOnClickListener(null);
    viewImgEditAddress = null;
    viewApplyInfo.setOnClickListener(null);
    viewApplyInfo = null;
    viewPartyAdd.setOnClickListener(null);
    viewPartyAdd = null;
  }
}
