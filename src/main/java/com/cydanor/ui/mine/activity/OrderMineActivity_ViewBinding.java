/*
 * Binds OrderMineActivity's views from a root view and routes their clicks. The back title
 * TextView and the top view are stored in the activity's fields. Clicks on back and on the shop,
 * party and lala buttons go to the activity's onViewClicked through debounced listeners. Each
 * clicked view is also kept here, so that unbind can detach its listener. A binding serves one
 * target: unbind clears the activity fields, removes the listeners, and then refuses a second
 * call.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class OrderMineActivity_ViewBinding implements Unbinder {
  private OrderMineActivity target;

  private View titleBackView;

  private View btnShopView;

  private View btnPartyView;

  private View btnLalaView;

  @UiThread
  public OrderMineActivity_ViewBinding(final OrderMineActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the source tree. The description string
    // names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // topView is bound as a field only, with no click handler, so no separate reference is kept
    // for unbind.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    view = Utils.findRequiredView(source, R.id.btn_shop, "method 'onViewClicked'");
    btnShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_party, "method 'onViewClicked'");
    btnPartyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_lala, "method 'onViewClicked'");
    btnLalaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderMineActivity target = this.target;
    // target doubles as the bound marker. It is nulled on the next line, so a second unbind always
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.topView = null;

    // Each anonymous listener captures the final target. Detaching them drops the views' path back
    // to the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    btnShopView.setOnClickListener(null);
    btnShopView = null;
    btnPartyView.setOnClickListener(null);
    btnPartyView = null;
    btnLalaView.setOnClickListener(null);
    btnLalaView = null;
  }
}
