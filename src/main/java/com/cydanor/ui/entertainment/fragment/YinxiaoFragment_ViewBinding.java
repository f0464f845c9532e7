/*
 * Binds YinxiaoFragment.recyclerView to the R.id.recyclerView view, throwing if the layout lacks
 * it, and clears the field on unbind. Because target is nulled on the first unbind, a second call
 * throws IllegalStateException.
 */
package com.cydanor.ui.entertainment.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class YinxiaoFragment_ViewBinding implements Unbinder {
  private YinxiaoFragment target;

  @UiThread
  public YinxiaoFragment_ViewBinding(YinxiaoFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YinxiaoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
