/*
 * Binds EditModActivity's title bar views and its RecyclerView to the activity's fields, and sends
 * clicks on title_back and title_more to onViewClicked through debouncing listeners. unbind clears
 * those fields and removes both listeners, and it throws if called a second time.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class EditModActivity_ViewBinding implements Unbinder {
  private EditModActivity target;

  /**
   * The click views are kept here so unbind can remove their listeners.
   */
  private View titleBackView;

  private View titleMoreView;

  @UiThread
  public EditModActivity_ViewBinding(final EditModActivity target, View source) {
    this.target = target;

    View view;
    // title_back is found once and used for both the titleBack field and the click listener;
    // title_more below gets only the listener.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_more, "method 'onViewClicked'");
    titleMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditModActivity target = this.target;
    // The target is cleared on the first call, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.topView = null;
    target.titleTitle = null;
    target.rv = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleMoreView.setOnClickListener(null);
    titleMoreView = null;
  }
}
