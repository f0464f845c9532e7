/*
 * ButterKnife view binding for KtvWindow. It sets rv and v from the inflated layout and routes v's
 * clicks through a debounced listener to onViewClicked. unbind reverses this and throws if called
 * twice.
 */
package com.cydanor.ui.home.window;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class KtvWindow_ViewBinding implements Unbinder {
  private KtvWindow target;

  private View clickView;

  @UiThread
  public KtvWindow_ViewBinding(KtvWindow target, View source) {
    this.target = target;

    View view;
    // Both lookups throw IllegalStateException when the id is absent or of the wrong type.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.v, "field 'v' and method 'onViewClicked'");
    target.v = view;
    clickView = view;
    view.setOnClickListener(new KtvViewClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    KtvWindow target = this.target;
    // A null target means unbind already ran, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.v = null;

    // The listener is detached so the view no longer references the window.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
