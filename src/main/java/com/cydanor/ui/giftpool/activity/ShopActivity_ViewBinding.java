/*
 * Binds the views of a shop screen to the fields of a ShopActivity and sends clicks from five of
 * them to its onViewClicked method. The constructor looks up each view by id in the given source
 * view, casts it and stores it on the target. It also keeps the five clickable views in its own
 * fields. unbind later clears every target field, detaches those listeners and drops its reference
 * to the target, so it can run only once.
 */
package com.cydanor.ui.giftpool.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ShopActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null here means the bindings were already
   * released.
   */
  private ShopActivity target;

  /**
   * Each clickable view is kept here and in the four fields below, so unbind can still reach it
   * after the target's own fields are nulled.
   */
  private View tv1View;

  private View tv2View;

  private View rl3View;

  private View btnLianxiView;

  private View titleBackView;

  @UiThread
  public ShopActivity_ViewBinding(final ShopActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast for the target field and then
    // given a listener.
    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has the wrong
    // type; the quoted description is used in that error message.
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", ImageView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.tvXiaoliang = Utils.findRequiredViewAsType(source, R.id.tv_xiaoliang, "field 'tvXiaoliang'", TextView.class);
    target.rlShop = Utils.findRequiredViewAsType(source, R.id.rl_shop, "field 'rlShop'", RelativeLayout.class);
    // The description names both the field and the method, so a missing tv1 is reported as
    // breaking both.
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1View = view;
    // A debouncing listener ignores a second click until the first has been handled, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five clickable views share this single handler, so onViewClicked must tell them
        // apart by the id of v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.ivUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'ivUp'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl3, "field 'rl3' and method 'onViewClicked'");
    target.rl3 = Utils.castView(view, R.id.rl3, "field 'rl3'", RelativeLayout.class);
    rl3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_lianxi, "field 'btnLianxi' and method 'onViewClicked'");
    target.btnLianxi = Utils.castView(view, R.id.btn_lianxi, "field 'btnLianxi'", Button.class);
    btnLianxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // topView is bound as a plain View with no cast, so any view type in the layout is accepted.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopActivity target = this.target;
    // A second unbind fails here instead of touching views that have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShop = null;
    target.tvShop = null;
    target.tvXiaoliang = null;
    target.rlShop = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.ivTop = null;
    target.ivUp = null;
    target.rl3 = null;
    target.ll = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.btnLianxi = null;
    target.titleBack = null;
    target.titleTitle = null;
    target.toolbar = null;
    target.top = null;
    target.ivCover = null;
    target.tvPhone = null;
    target.topView = null;

    // Each listener holds the final target from the constructor, so removing it stops these views
    // from keeping the activity reachable.
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    rl3View.setOnClickListener(null);
    rl3View = null;
    btnLianxiView.setOnClickListener(null);
    btnLianxiView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
