/*
 * Wires YoungGuideDialog's three click targets, rl_root_view, tv_know and tv_check, to their own
 * listeners. No dialog fields are set because the dialog declares no bound views. unbind clears
 * the target and removes all three listeners.
 */
package com.cydanor.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class YoungGuideDialog_ViewBinding implements Unbinder {
  private YoungGuideDialog target;

  private View notAgreeView;

  private View knowView;

  private View checkView;

  @UiThread
  public YoungGuideDialog_ViewBinding(YoungGuideDialog target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.rl_root_view, "method 'onNotAgreeView'");
    notAgreeView = view;
    view.setOnClickListener(new YoungGuideNotAgreeClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_know, "method 'onAgreeViewClicked'");
    knowView = view;
    view.setOnClickListener(new YoungGuideAgreeClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_check, "method 'onCheckClicked'");
    checkView = view;
    view.setOnClickListener(new YoungGuideCheckClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // There are no dialog fields to clear, so only the target is reset; a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    notAgreeView.setOnClickListener(null);
    notAgreeView = null;
    knowView.setOnClickListener(null);
    knowView = null;
    checkView.setOnClickListener(null);
    checkView = null;
  }
}
