package com.cydanor.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

/**
 * Hooks tv_library, tv_cancel and the shade v of popwindow_select_lib to onViewClicked.
 */
public class SelectLibWindow_ViewBinding implements Unbinder {
  private SelectLibWindow target;

  private View libraryView;

  private View cancelView;

  private View shadeView;

  @UiThread
  public SelectLibWindow_ViewBinding(SelectLibWindow target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_library, "method 'onViewClicked'");
    libraryView = view;
    view.setOnClickListener(new SelectLibWindowClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new SelectLibWindowClickListenerTwo(this, target));
    view = Utils.findRequiredView(source, R.id.v, "method 'onViewClicked'");
    shadeView = view;
    view.setOnClickListener(new SelectLibWindowClickListenerThree(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    libraryView.setOnClickListener(null);
    libraryView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    shadeView.setOnClickListener(null);
    shadeView = null;
  }
}
