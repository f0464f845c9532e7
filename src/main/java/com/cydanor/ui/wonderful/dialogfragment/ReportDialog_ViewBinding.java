/*
 * View binding for ReportDialog: the constructor finds the required recyclerView and sets
 * debounced click listeners on the close icon and the empty area, both of which call
 * onViewClicked. unbind clears the dialog's field and removes both listeners, and it may run only
 * once per binding.
 */
package com.cydanor.ui.wonderful.dialogfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class ReportDialog_ViewBinding implements Unbinder {
  private ReportDialog target;

  private View view2131297012;

  private View view2131298775;

  @UiThread
  public ReportDialog_ViewBinding(ReportDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not in the layout or the view is of another type;
    // the quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    // Each clicked view is kept in a field so unbind can detach its listener later.
    view2131297012 = view;
    view.setOnClickListener(new ReportCloseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.v_empty, "method 'onViewClicked'");
    view2131298775 = view;
    view.setOnClickListener(new ReportEmptyClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportDialog target = this.target;
    // target doubles as the bound flag: it is set to null below, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Removing the listeners drops their references to the dialog before the view fields are
    // cleared.
    view2131297012.setOnClickListener(null);
    view2131297012 = null;
    view2131298775.setOnClickListener(null);
    view2131298775 = null;
  }
}
