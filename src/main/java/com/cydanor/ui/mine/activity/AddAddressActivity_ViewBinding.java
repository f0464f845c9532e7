/*
 * Wires AddAddressActivity's fields and click targets to its inflated layout. The constructor
 * finds each required view, casts it where the field has a narrower type, and installs one
 * debounced listener per clickable view. unbind clears the fields, removes the listeners and
 * refuses to run a second time.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

/**
 * Binds AddAddressActivity's views; the three click targets go to its onClick.
 */
public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  private View rlAddressView;

  private View titleBackView;

  private View saveView;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target, View source) {
    this.target = target;

    // One local variable is reused for each view that is both looked up and given a listener.
    View view;
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etYoubian = Utils.findRequiredViewAsType(source, R.id.et_youbian, "field 'etYoubian'", EditText.class);
    target.etCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'etCity'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    // rl_address is both a field and a click target, so the single lookup is cast to
    // RelativeLayout for the field and also kept as a View for unbinding.
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onClick'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    rlAddressView = view;
    view.setOnClickListener(new AddAddressClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    titleBackView = view;
    view.setOnClickListener(new AddAddressBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new AddAddressSaveClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddressActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.etName = null;
    target.etPhone = null;
    target.etYoubian = null;
    target.etCity = null;
    target.etAddress = null;
    target.rlAddress = null;

    // The listeners are removed before the references are dropped, so the views no longer point at
    // this binding or at the activity.
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
