/*
 * Connects the views of AddGoodsAttrActivity to its fields and sends clicks on five views to its
 * onClick, each through a Butter Knife DebouncingOnClickListener. The constructor looks up every
 * view by id in source, and the description string names the field or method in the error raised
 * if the view is missing. unbind reverses this: it clears the activity's fields, removes the
 * listeners, and refuses a second call.
 */
package com.cydanor.ui.merchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class AddGoodsAttrActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here means the bindings are already cleared.
   */
  private AddGoodsAttrActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View viewAddCategory;

  private View viewTopCategory;

  private View viewTitleBack;

  private View viewAdd;

  private View viewAddAttr;

  @UiThread
  public AddGoodsAttrActivity_ViewBinding(final AddGoodsAttrActivity target, View source) {
    this.target = target;

    View view;
    target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    target.mTvTopCategory = Utils.findRequiredViewAsType(source, R.id.tv_top_category, "field 'mTvTopCategory'", TextView.class);
    target.mRvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'mRvCategory'", RecyclerView.class);
    target.mRvAttr = Utils.findRequiredViewAsType(source, R.id.rv_attr, "field 'mRvAttr'", RecyclerView.class);
    // tv_add_category is both a bound field and a click target, so it is found once and then cast
    // to TextView.
    view = Utils.findRequiredView(source, R.id.tv_add_category, "field 'mTvAddCategory' and method 'onClick'");
    target.mTvAddCategory = Utils.castView(view, R.id.tv_add_category, "field 'mTvAddCategory'", TextView.class);
    viewAddCategory = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling the activity's single
    // onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The click target is the rl_top_category container, not the tv_top_category text bound above.
    view = Utils.findRequiredView(source, R.id.rl_top_category, "method 'onClick'");
    viewTopCategory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_attr, "method 'onClick'");
    viewAddAttr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Must run on the same binding at most once; a second call throws IllegalStateException because
   * target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddGoodsAttrActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the bindings count as released even if a later step fails.
    this.target = null;

    target.mTopView = null;
    target.mTvTitle = null;
    target.mTvTopCategory = null;
    target.mRvCategory = null;
    target.mRvAttr = null;
    target.mTvAddCategory = null;

    // Removing each listener drops the anonymous class's reference to the activity.
    viewAddCategory.setOnClickListener(null);
    viewAddCategory = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewTopCategory.setOnClickListener(null);
    viewTopCategory = null;
    viewAddAttr.setOnClickListener(null);
    viewAddAttr = null;
  }
}
