/*
 * Binds WondefulListFragment's views: the constructor finds the required toolbar, line and
 * recyclerview, and sets debounced click listeners on iv_close, et_input and v_empty. All three
 * listeners call onViewClicked with the clicked view. unbind reverses this: it nulls the
 * fragment's view fields and removes each listener. The target field marks the binding as live, so
 * unbind may run only once.
 */
package com.cydanor.ui.wonderful.dialogfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class WondefulListFragment_ViewBinding implements Unbinder {
  private WondefulListFragment target;

  private View view2131297012;

  private View view2131296687;

  private View view2131298775;

  @UiThread
  public WondefulListFragment_ViewBinding(WondefulListFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    // Each clickable view is kept so unbind can remove its listener; the same local variable is
    // reused for the three lookups.
    view2131297012 = view;
    view.setOnClickListener(new WondefulCloseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.et_input, "method 'onViewClicked'");
    view2131296687 = view;
    view.setOnClickListener(new WondefulInputClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.v_empty, "method 'onViewClicked'");
    view2131298775 = view;
    view.setOnClickListener(new WondefulEmptyClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WondefulListFragment target = this.target;
    // A null target means unbind already ran, so a repeat call fails here before touching any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields keeps it from holding views after they are gone.
    target.toolbar = null;
    target.line = null;
    target.recyclerview = null;

    // Detaching the listeners drops their references to the fragment before the view fields are
    // cleared.
    view2131297012.setOnClickListener(null);
    view2131297012 = null;
    view2131296687.setOnClickListener(null);
    view2131296687 = null;
    view2131298775.setOnClickListener(null);
    view2131298775 = null;
  }
}
