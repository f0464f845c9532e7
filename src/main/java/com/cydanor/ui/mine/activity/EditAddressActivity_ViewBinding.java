/*
 * Looks up the views of the address-editing screen inside the source view and stores them in
 * fields of the given EditAddressActivity. The views with ids rl_address, title_back and tv_save
 * also pass their clicks to target.onClick through Butter Knife's DebouncingOnClickListener, which
 * drops clicks that come in quick succession. The constructor does all the binding at once, and
 * unbind undoes it: it clears the target's fields, removes the three click listeners and can run
 * only once.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class EditAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, which is also how a second unbind is detected.
   */
  private EditAddressActivity target;

  /**
   * These click-source views are kept so that unbind can remove their listeners later.
   */
  private View rlAddressView;

  private View titleBackView;

  private View saveView;

  @UiThread
  public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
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
    // rl_address is both a target field and a click source, so it is found once, cast to
    // RelativeLayout for the field, and then given the listener; a missing id makes Butter Knife
    // throw, using the description string in the message.
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onClick'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    rlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    // title_back and tv_save only send clicks; no field on the target holds them.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    saveView = view;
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
    EditAddressActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing the listeners drops the anonymous classes' references to the activity, so the views
    // no longer keep it reachable.
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
