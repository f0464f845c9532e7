/*
 * Fills mTagFlowlayout and tvTitle of GuiGeAdapter.NormalViewHolder by id, and clears both again
 * on unbind. NormalViewHolder's constructor uses mTagFlowlayout right after ButterKnife.bind, so
 * these lookups must have run by then.
 */
package com.cydanor.ui.giftpool.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.cydanor.view.flowlayout.FlowTagLayout;

public class GuiGeAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  private GuiGeAdapter.NormalViewHolder target;

  @UiThread
  public GuiGeAdapter$NormalViewHolder_ViewBinding(GuiGeAdapter.NormalViewHolder target,
      View source) {
    this.target = target;

    target.mTagFlowlayout = Utils.findRequiredViewAsType(source, R.id.tag_flowlayout, "field 'mTagFlowlayout'", FlowTagLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuiGeAdapter.NormalViewHolder target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTagFlowlayout = null;
    target.tvTitle = null;
  }
}
