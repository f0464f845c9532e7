/*
 * ButterKnife binding for GoodsMoreWindow: the constructor finds the message, share and cart
 * views, stores the first two in the window's fields and gives each a click listener holding this
 * binding and the window, keeping the views so their listeners can be removed. unbind clears
 * everything once; a second call throws IllegalStateException.
 */
package com.cydanor.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class GoodsMoreWindow_ViewBinding implements Unbinder {
  private GoodsMoreWindow target;

  private View cartView;

  private View msgView;

  private View shareView;

  @UiThread
  public GoodsMoreWindow_ViewBinding(final GoodsMoreWindow target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout; the text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.ll_msg, "field 'llMsg' and method 'onViewClicked'");
    target.llMsg = Utils.castView(view, R.id.ll_msg, "field 'llMsg'", LinearLayout.class);
    msgView = view;
    view.setOnClickListener(new GoodsMoreClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    shareView = view;
    view.setOnClickListener(new GoodsMoreClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_cart, "method 'onViewClicked'");
    cartView = view;
    view.setOnClickListener(new GoodsMoreWindowClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsMoreWindow target = this.target;
    // target doubles as the already-unbound flag, so it is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMsg = null;
    target.llShare = null;

    msgView.setOnClickListener(null);
    msgView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    cartView.setOnClickListener(null);
    cartView = null;
  }
}
