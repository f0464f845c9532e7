/*
 * On an item tap, redraws that row, gives its body the rectangular background, closes the wish
 * window and posts a play message with code 300 and the tapped position over EventBus.
 */
package com.cydanor.ui.entertainment.window;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.R;
import com.cydanor.entity.LivePlayMessage;

import org.greenrobot.eventbus.EventBus;

class WishWindowItemClickListener implements BaseQuickAdapter.OnItemClickListener {

  final WishWindow window;

  WishWindowItemClickListener(WishWindow window) {
    this.window = window;
  }

  @Override
  public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
    baseQuickAdapter.notifyItemChanged(position);
    view.findViewById(R.id.rl_body).setBackgroundResource(R.mipmap.rectangular);
    window.dismiss();
    LivePlayMessage message = new LivePlayMessage();
    message.setCode(300);
    message.setPosition(position);
    EventBus.getDefault().post(message);
  }
}
