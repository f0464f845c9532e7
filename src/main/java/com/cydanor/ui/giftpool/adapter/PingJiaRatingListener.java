/*
 * Copies each rating change into the bound DataBean as a string made by String.valueOf, so a
 * rating of 4.0f is stored as "4.0".
 */
package com.cydanor.ui.giftpool.adapter;

import com.cydanor.entity.OrderIdMessage;
import com.cydanor.view.RatingBar;

class PingJiaRatingListener implements RatingBar.OnRatingChangeListener{
  final PingJiaAdapter adapter;

  final OrderIdMessage.DataBean bean;

  PingJiaRatingListener(PingJiaAdapter adapter, OrderIdMessage.DataBean bean) {
      this.adapter = adapter;
      this.bean = bean;
  }


    @Override
    public void onRatingChange(float RatingCount) {
        bean.setStarNum(String.valueOf(RatingCount));
    }
}
