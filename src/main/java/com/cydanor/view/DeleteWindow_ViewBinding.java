/*
 * Connects a DeleteWindow to the tv_delete view in its inflated layout. The constructor finds the
 * view and gives it a DeleteClickListener built from this binding and the target. unbind detaches
 * that listener and drops both references.
 */
package com.cydanor.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class DeleteWindow_ViewBinding implements Unbinder {
  private DeleteWindow target;

  private View deleteView;

  @UiThread
  public DeleteWindow_ViewBinding(DeleteWindow target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if tv_delete is missing, naming the method in its message.
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
    deleteView = view;
    view.setOnClickListener(new DeleteClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
