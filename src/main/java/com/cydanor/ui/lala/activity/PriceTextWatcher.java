package com.cydanor.ui.lala.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.blankj.utilcode.util.ToastUtils;

class PriceTextWatcher implements TextWatcher {
  final LaLaAddPartyActivity activity;

  PriceTextWatcher(LaLaAddPartyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable editable) {
    // No check or recalculation happens until totalPrice is positive and businessInfo is loaded.
    if(activity. totalPrice <=0 || activity. businessInfo==null){
      return;
    }
    String priceStr = editable.toString();
    if (!TextUtils.isEmpty(priceStr)) {
      // Text that is not a number, such as a lone ".", is read as NaN and skips the range warning.
      float surPrice;
      try {
        surPrice = Float.parseFloat(priceStr);
      } catch (NumberFormatException e) {
        surPrice = Float.NaN;
      }

      float lowPrice = activity. businessInfo.getLow_money();
      float highPrice = activity.businessInfo.getHigh_money();
      // Out-of-range prices only warn: with low 100 and high 500, an input of 600 shows the range
      // but is kept.
      if (surPrice > highPrice || surPrice < activity. businessInfo.getLow_money()) {
        ToastUtils.showShort("嘉宾出场费在：" + lowPrice + "~" + highPrice + " 之间");
      }
    }
    // Recalculates after every edit, including empty text and out-of-range prices. While either
    // field holds text that is not a number, the total keeps its last value.
    try {
      activity. calculateTotalMoney();
    } catch (NumberFormatException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {

  }
}
