/*
 * Reacts to a tag choice in a GuiGeAdapter row's FlowTagLayout. It marks that row's entry in
 * adapter.types as selected, then posts a GuigeMessage on the default EventBus carrying code 200,
 * the row position and the chosen attribute's title.
 */
package com.cydanor.ui.giftpool.adapter;

import com.cydanor.entity.GuigeMessage;
import com.cydanor.view.flowlayout.FlowTagLayout;
import com.cydanor.view.flowlayout.OnTagSelectedListener;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

class FlowTagSelectListener implements OnTagSelectedListener {
  final GuiGeAdapter.NormalViewHolder holder;

  final GuiGeAdapter adapter;

  FlowTagSelectListener(GuiGeAdapter.NormalViewHolder holder, GuiGeAdapter adapter) {
      this.holder = holder;
    this.adapter = adapter;
  }

  @Override
  public void onTagSelected(FlowTagLayout parent, List<Integer> selectedList) {
      // An empty selection list does nothing: no flag is set and no message is posted.
      if (selectedList.size() > 0) {
          adapter.types.get(holder.mPosition).setSelect(true);
          GuigeMessage guigeMessage = new GuigeMessage();
          guigeMessage.setCode(200);
          guigeMessage.setPosition(holder.mPosition);
          // Only the first selected index is used, e.g. a selection of [2, 4] takes the title from
          // holder.attrs.get(2).
          guigeMessage.setTitle(holder.attrs.get(selectedList.get(0)).getTitle());
          EventBus.getDefault().post(guigeMessage);
      }
  }
}
