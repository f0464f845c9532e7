/*
 * Binds GoodsDetailActivity's view fields from a source view and wires six views to its
 * onViewClicked through debounced listeners. It keeps references to those six views so that unbind
 * can detach them. Views are looked up with findRequiredView, so a missing id fails at bind time
 * instead of leaving a null field. unbind clears each field and listener once and throws if it is
 * called again.
 */
package com.cydanor.ui.giftpool.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  private GoodsDetailActivity target;

  /**
   * Each stored view is kept so that unbind can remove the listener set on it.
   */
  private View viewWebview;

  private View viewLlCart;

  private View viewTvBuy;

  private View viewTitleBack;

  private View viewTitleMore;

  private View viewLlTalk;

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception message when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.webview, "field 'mLinearLayout' and method 'onViewClicked'");
    target.mLinearLayout = Utils.castView(view, R.id.webview, "field 'mLinearLayout'", LinearLayout.class);
    viewWebview = view;
    // The listener forwards the clicked view, so the switch on getId in onViewClicked picks the
    // action. The debouncing base drops further clicks until its posted reset runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The same find, cast, store and listen steps repeat for each clickable id. A view of the
    // wrong type fails in castView.
    view = Utils.findRequiredView(source, R.id.ll_cart, "field 'llCart' and method 'onViewClicked'");
    target.llCart = Utils.castView(view, R.id.ll_cart, "field 'llCart'", LinearLayout.class);
    viewLlCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    viewTvBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // topView needs no listener and is a plain View, so it is neither cast nor stored.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step for views that get no click
    // handler.
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_more, "field 'titleMore' and method 'onViewClicked'");
    target.titleMore = Utils.castView(view, R.id.title_more, "field 'titleMore'", ImageView.class);
    viewTitleMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_talk, "field 'llTalk' and method 'onViewClicked'");
    target.llTalk = Utils.castView(view, R.id.ll_talk, "field 'llTalk'", LinearLayout.class);
    viewLlTalk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // target also serves as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearLayout = null;
    target.llCart = null;
    target.tvBuy = null;
    target.topView = null;
    target.titleBack = null;
    target.titleTitle = null;
    target.titleMore = null;
    target.toolbar = null;
    target.top = null;
    target.llTalk = null;
    target.container = null;

    // The listeners hang on the stored views, not on the target, so they are cleared here
    // separately from the fields.
    viewWebview.setOnClickListener(null);
    viewWebview = null;
    viewLlCart.setOnClickListener(null);
    viewLlCart = null;
    viewTvBuy.setOnClickListener(null);
    viewTvBuy = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewTitleMore.setOnClickListener(null);
    viewTitleMore = null;
    viewLlTalk.setOnClickListener(null);
    viewLlTalk = null;
  }
}
