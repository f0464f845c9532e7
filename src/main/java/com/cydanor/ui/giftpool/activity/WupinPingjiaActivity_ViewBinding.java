/*
 * ButterKnife binding for WupinPingjiaActivity. It fills the back title, list and top view fields
 * from source, and attaches separate listener objects to the back and more title views, whose
 * descriptions name onViewClicked. unbind clears the fields and both listeners, and a second call
 * throws.
 */
package com.cydanor.ui.giftpool.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class WupinPingjiaActivity_ViewBinding implements Unbinder {
  private WupinPingjiaActivity target;

  private View viewTitleBack;

  private View viewTitleMore;

  @UiThread
  public WupinPingjiaActivity_ViewBinding(final WupinPingjiaActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
    viewTitleBack = view;
    view.setOnClickListener(new WupinPingjiaClickListener(this, target));
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    // The more view has no field in the activity; viewTitleMore is the only reference kept, and
    // unbind uses it to detach the listener.
    view = Utils.findRequiredView(source, R.id.title_more, "method 'onViewClicked'");
    viewTitleMore = view;
    view.setOnClickListener(new WupinPingjiaClickListenerB(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WupinPingjiaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.recyclerView = null;
    target.topView = null;

    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewTitleMore.setOnClickListener(null);
    viewTitleMore = null;
  }
}
