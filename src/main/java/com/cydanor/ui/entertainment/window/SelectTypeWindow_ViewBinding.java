/*
 * Connects a SelectTypeWindow to its inflated layout. The constructor fills recyclerview and sends
 * clicks on tv_determine through SelectTypeClickListener, and unbind undoes both.
 */
package com.cydanor.ui.entertainment.window;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class SelectTypeWindow_ViewBinding implements Unbinder {
  private SelectTypeWindow target;

  private View determineView;

  @UiThread
  public SelectTypeWindow_ViewBinding(final SelectTypeWindow target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if the id is not found in source, and the message names the field or
    // method that needed it.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_determine, "method 'onViewClicked'");
    determineView = view;
    view.setOnClickListener(new SelectTypeClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTypeWindow target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;

    determineView.setOnClickListener(null);
    determineView = null;
  }
}
