/*
 * Forwards a debounced click on a WonderfulMsgActivity view to its onViewClicked handler, passing
 * the view so the activity can choose the action.
 */
package com.cydanor.ui.mine.activity;

class WonderfulMsgClickListener extends butterknife.internal.DebouncingOnClickListener {
  final WonderfulMsgActivity_ViewBinding binding;

  final WonderfulMsgActivity activity;

  WonderfulMsgClickListener(WonderfulMsgActivity_ViewBinding binding,
      WonderfulMsgActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View view) {
    activity.onViewClicked(view);
  }
}
