/*
 * Wires GiftAddressActivity's annotated fields to the views under source and its three click
 * targets to listener objects, then reverses all of it in unbind. Each lookup is required, so a
 * missing id or a view of the wrong type throws at bind time, and the message names the field or
 * method. The clickable views are also stored here because unbind has to remove their listeners.
 * Each listener receives this binding and the activity.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class GiftAddressActivity_ViewBinding implements Unbinder {
  private GiftAddressActivity target;

  private View viewAddress;

  private View viewTitleRight;

  private View viewTitleBack;

  @UiThread
  public GiftAddressActivity_ViewBinding(final GiftAddressActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvYoubian = Utils.findRequiredViewAsType(source, R.id.tv_youbian, "field 'tvYoubian'", TextView.class);
    target.etYoubian = Utils.findRequiredViewAsType(source, R.id.et_youbian, "field 'etYoubian'", EditText.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.etCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'etCity'", TextView.class);
    target.ivIn = Utils.findRequiredViewAsType(source, R.id.iv_in, "field 'ivIn'", ImageView.class);
    // rl_address serves as both a field and a click target, so one lookup is cast for the field
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onClick'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    viewAddress = view;
    view.setOnClickListener(new GiftAddressCityClickListener(this, target));
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    // title_right, whose text initView sets to the save label, is handled the same way.
    view = Utils.findRequiredView(source, R.id.title_right, "field 'mTvTitleRight' and method 'onClick'");
    target.mTvTitleRight = Utils.castView(view, R.id.title_right, "field 'mTvTitleRight'", TextView.class);
    viewTitleRight = view;
    view.setOnClickListener(new GiftAddressSaveClickListener(this, target));
    // title_back has only a listener and no field.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    viewTitleBack = view;
    view.setOnClickListener(new GiftAddressClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftAddressActivity target = this.target;
    // A null target means unbind already ran, so a second call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared, so the activity stops referring to released
    // views.
    target.tvName = null;
    target.etName = null;
    target.tvPhone = null;
    target.etPhone = null;
    target.tvYoubian = null;
    target.etYoubian = null;
    target.tvCity = null;
    target.etCity = null;
    target.ivIn = null;
    target.rlAddress = null;
    target.tvAddress = null;
    target.etAddress = null;
    target.topView = null;
    target.titleTitle = null;
    target.mTvTitleRight = null;

    // Listeners are removed before the view references are dropped, so the stored views must still
    // be non-null here.
    viewAddress.setOnClickListener(null);
    viewAddress = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
