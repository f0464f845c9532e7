/*
 * Binds YoungActivity's title and top views from source and makes the back view call onBackClicked
 * through a debounced listener; unbind clears them again.
 */
package com.cydanor.ui.start;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class YoungActivity_ViewBinding implements Unbinder {
  private YoungActivity target;

  private View viewBack;

  @UiThread
  public YoungActivity_ViewBinding(final YoungActivity target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if the layout lacks the id, and the title must also be a TextView.
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onBackClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YoungActivity target = this.target;
    // A second unbind throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTitle = null;
    target.topView = null;

    // Removing the listener drops its captured reference to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
