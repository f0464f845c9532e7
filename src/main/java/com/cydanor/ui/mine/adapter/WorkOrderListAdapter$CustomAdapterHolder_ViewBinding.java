/*
 * Butter Knife binding for WorkOrderListAdapter.CustomAdapterHolder. The constructor finds the
 * image view and three text views in the item view and stores them in the holder's fields. unbind
 * clears those fields and can run only once.
 */
package com.cydanor.ui.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class WorkOrderListAdapter$CustomAdapterHolder_ViewBinding implements Unbinder {
  private WorkOrderListAdapter.CustomAdapterHolder target;

  @UiThread
  public WorkOrderListAdapter$CustomAdapterHolder_ViewBinding(
      WorkOrderListAdapter.CustomAdapterHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, and the error message names the quoted field.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivAvatar'", ImageView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTitleView'", TextView.class);
    target.mCountView = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mCountView'", TextView.class);
    target.mTimeView = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTimeView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkOrderListAdapter.CustomAdapterHolder target = this.target;
    // target is set to null before the fields are cleared, so a second unbind call hits this check
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.mTitleView = null;
    target.mCountView = null;
    target.mTimeView = null;
  }
}
