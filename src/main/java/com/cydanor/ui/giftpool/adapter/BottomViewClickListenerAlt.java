/*
 * Click listener for a GuiGeAdapter bottom row that extends DebouncingOnClickListener, so rapid
 * repeat clicks are dropped and each accepted click goes to the holder's onViewClicked.
 */
package com.cydanor.ui.giftpool.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BottomViewClickListenerAlt extends DebouncingOnClickListener {
  final GuiGeAdapter$BottomViewHolder_ViewBinding binding;

  final GuiGeAdapter.BottomViewHolder holder;

  BottomViewClickListenerAlt(GuiGeAdapter$BottomViewHolder_ViewBinding binding, GuiGeAdapter.BottomViewHolder holder) {
      this.binding = binding;
      this.holder = holder;
  }

  @Override
  public void doClick(View v) {
      holder.onViewClicked(v);
  }
}
