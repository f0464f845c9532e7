/*
 * Wires three required views of a SelectLibWindow content view to debounced listeners that call
 * the window's onViewClicked, and later undoes that wiring. The constructor looks up each view by
 * id and keeps it in a field so unbind can clear its listener. unbind nulls the target first and
 * throws if called again, so it can run only once.
 */
package com.cydanor.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

/**
 * Hooks tv_sys_library, tv_library and tv_cancel of popwindow_select_lib to onViewClicked.
 */
public class SelectLibWindow_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; it doubles as the flag that the bindings are already
   * cleared.
   */
  private SelectLibWindow target;

  private View sysLibraryView;

  private View libraryView;

  private View cancelView;

  @UiThread
  public SelectLibWindow_ViewBinding(SelectLibWindow target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the bound method, if the id is not found under source, so a
    // layout lacking any of the three ids fails construction.
    view = Utils.findRequiredView(source, R.id.tv_sys_library, "method 'onViewClicked'");
    sysLibraryView = view;
    view.setOnClickListener(new SelectLibWindowSysLibraryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_library, "method 'onViewClicked'");
    libraryView = view;
    view.setOnClickListener(new SelectLibWindowLibraryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new SelectLibWindowCancelClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    sysLibraryView.setOnClickListener(null);
    sysLibraryView = null;
    libraryView.setOnClickListener(null);
    libraryView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
