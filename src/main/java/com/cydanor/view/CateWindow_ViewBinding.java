/*
 * ButterKnife binding for CateWindow: the constructor looks up rv and v in the popup content, and
 * unbind drops both, after which the binding cannot be used again.
 */
package com.cydanor.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

/**
 * Fills rv and hooks the shade v of popwindow_cate to onViewClicked.
 */
public class CateWindow_ViewBinding implements Unbinder {
  private CateWindow target;

  private View shadeView;

  @UiThread
  public CateWindow_ViewBinding(CateWindow target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // findRequiredView throws if the layout has no v, naming the method in its message.
    View view = Utils.findRequiredView(source, R.id.v, "method 'onViewClicked'");
    shadeView = view;
    view.setOnClickListener(new CateWindowClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CateWindow target = this.target;
    // A second unbind throws here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    shadeView.setOnClickListener(null);
    shadeView = null;
  }
}
