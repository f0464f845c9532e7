/*
 * Copies the price field into its bean on every edit, trimmed of surrounding spaces, so the bean
 * holds the latest typed text with no number check.
 */
package com.cydanor.ui.merchant.adapter;

import android.text.Editable;

import com.cydanor.entity.GoodsAddAttrBean;
import com.cydanor.listener.SimpleTextWatcher;

class PriceTextWatcher extends SimpleTextWatcher {
    final AddAttrAdapter adapter;
    final GoodsAddAttrBean bean;

    PriceTextWatcher(AddAttrAdapter addAttrAdapter, GoodsAddAttrBean item) {
        this.adapter = addAttrAdapter;
        this.bean = item;
    }

    @Override
    public void afterTextChanged(Editable s) {
        bean.setPrice(s.toString().trim());
    }
}
