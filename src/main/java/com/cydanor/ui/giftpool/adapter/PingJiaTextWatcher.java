/*
 * Keeps a DataBean's setPingLun value in step with an edit field: on every text change the full
 * current text replaces the stored value, while the before and after callbacks do nothing.
 */
package com.cydanor.ui.giftpool.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.cydanor.entity.OrderIdMessage;

class PingJiaTextWatcher implements TextWatcher {
  final PingJiaAdapter adapter;

  final OrderIdMessage.DataBean bean;

  PingJiaTextWatcher(PingJiaAdapter adapter, OrderIdMessage.DataBean bean) {
      this.adapter = adapter;
      this.bean = bean;
  }

  @Override
  public void afterTextChanged(Editable s) {
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count,
                                int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before,
                            int count) {
      bean.setPingLun(s.toString());
  }
}
