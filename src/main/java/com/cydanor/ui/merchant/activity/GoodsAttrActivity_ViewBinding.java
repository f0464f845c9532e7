/*
 * Generated-style ButterKnife binder for GoodsAttrActivity. The constructor looks up four views in
 * the source view and assigns them to the activity's fields, then attaches a click listener to
 * four more views. unbind reverses this: it clears the activity fields and detaches every
 * listener, so it must run after the constructor and only once.
 */
package com.cydanor.ui.merchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hhl.library.FlowTagLayout;
import com.cydanor.R;

public class GoodsAttrActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call sees null and throws.
   */
  private GoodsAttrActivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners later.
   */
  private View titleBackView;

  private View addAttrView;

  private View addItemView;

  private View saveView;

  @UiThread
  public GoodsAttrActivity_ViewBinding(final GoodsAttrActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, using the quoted text in its error
    // message.
    target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    target.mTagLayout = Utils.findRequiredViewAsType(source, R.id.tagLayout, "field 'mTagLayout'", FlowTagLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    // The same local is reused for each clickable view; it is saved to its field before being
    // overwritten.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    titleBackView = view;
    view.setOnClickListener(new GoodsAttrClickListenerA(this, target));
    view = Utils.findRequiredView(source, R.id.tv_add_attr, "method 'onClick'");
    addAttrView = view;
    view.setOnClickListener(new GoodsAttrClickListenerB(this, target));
    view = Utils.findRequiredView(source, R.id.iv_add_item, "method 'onClick'");
    addItemView = view;
    view.setOnClickListener(new GoodsAttrClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.fl_save, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new GoodsAttrSaveClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsAttrActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopView = null;
    target.mTvTitle = null;
    target.mTagLayout = null;
    target.mRecyclerView = null;

    // Listeners are removed before the references are dropped; without this they would keep the
    // binder and activity reachable from the views.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    addAttrView.setOnClickListener(null);
    addAttrView = null;
    addItemView.setOnClickListener(null);
    addItemView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
