/*
 * Binds BillAddPicActivity's fields to the views in source and attaches click listeners to the
 * back and save views, keeping those two views so unbind can detach them later. unbind clears
 * every field and listener and throws if it is called a second time.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class BillAddPicActivity_ViewBinding implements Unbinder {
  private BillAddPicActivity target;

  private View viewTitleBack;

  private View viewSaveBill;

  @UiThread
  public BillAddPicActivity_ViewBinding(final BillAddPicActivity target, View source) {
    this.target = target;

    View view;
    // One view serves both as the titleBack field and as a click target, so it is looked up once
    // and then cast to its type.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onBackClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    viewTitleBack = view;
    view.setOnClickListener(new BillAddPicBackClickListener(this, target));
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rl_gallery, "field 'mRecyclerView'", RecyclerView.class);
    target.ivEnterMusic = Utils.findRequiredViewAsType(source, R.id.iv_enter_music, "field 'ivEnterMusic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_save_bill, "field 'tvSaveBill' and method 'onSaveBillClicked'");
    target.tvSaveBill = Utils.castView(view, R.id.tv_save_bill, "field 'tvSaveBill'", TextView.class);
    viewSaveBill = view;
    view.setOnClickListener(new BillAddPicSaveClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    BillAddPicActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.toolbar = null;
    target.mRecyclerView = null;
    target.ivEnterMusic = null;
    target.tvSaveBill = null;

    // Listeners are removed before the view references are dropped, so the views stop pointing
    // back at the activity.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewSaveBill.setOnClickListener(null);
    viewSaveBill = null;
  }
}
