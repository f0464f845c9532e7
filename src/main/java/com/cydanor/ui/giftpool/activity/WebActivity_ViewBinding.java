/*
 * ButterKnife binding for WebActivity. It fills the container and top view fields from source and
 * attaches a WebClickListener to the back title view. unbind clears the fields and the listener
 * and can run only once.
 */
package com.cydanor.ui.giftpool.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View viewTitleBack;

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mLinearLayout'", LinearLayout.class);
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    // The back view has no field in the activity; only this binding keeps a reference to it, which
    // unbind uses to remove the listener.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    view.setOnClickListener(new WebClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearLayout = null;
    target.topView = null;

    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
