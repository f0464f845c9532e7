/*
 * Butter Knife view binding for RefuseLalaOrderDialog. The constructor looks up each required view
 * in the inflated layout, assigns it to the dialog's fields, and routes clicks on the close and
 * refuse buttons to the dialog's onViewClicked. unbind reverses this by nulling the fields and
 * detaching both listeners, and it may run only once per binding. The constructor is marked for
 * the UI thread and needs a layout that contains every listed id.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class RefuseLalaOrderDialog_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, which is how a second unbind is detected.
   */
  private RefuseLalaOrderDialog target;

  /**
   * Kept only so that unbind can remove the click listener, because the dialog has no field for
   * this view.
   */
  private View closeView;

  private View refuseView;

  @UiThread
  public RefuseLalaOrderDialog_ViewBinding(RefuseLalaOrderDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'avatar'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'userName'", TextView.class);
    target.tv_startTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tv_startTime'", TextView.class);
    target.tv_endTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tv_endTime'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_describe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tv_describe'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.reson = Utils.findRequiredViewAsType(source, R.id.et_reson, "field 'reson'", EditText.class);
    target.tex_cat_leibie = Utils.findRequiredViewAsType(source, R.id.tex_cat_leibie, "field 'tex_cat_leibie'", TextView.class);
    // Found as a plain View, because the dialog takes only its clicks and not a field.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    // The debouncing listener ignores further clicks until this one has been dispatched, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refuse_lala_order, "method 'onViewClicked'");
    refuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RefuseLalaOrderDialog target = this.target;
    // The guard runs before anything is cleared, so a repeated call throws instead of touching
    // views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.userName = null;
    target.tv_startTime = null;
    target.tv_endTime = null;
    target.tv_date = null;
    target.tv_title = null;
    target.tv_describe = null;
    target.tv_money = null;
    target.reson = null;
    target.tex_cat_leibie = null;

    // The anonymous listeners capture the dialog, so detaching them stops views that outlive this
    // binding from holding it.
    closeView.setOnClickListener(null);
    closeView = null;
    refuseView.setOnClickListener(null);
    refuseView = null;
  }
}
