/*
 * Callback with two outcomes: a loaded list of HotDiscountBean.DataBean entries, or an error
 * message.
 */
package com.cydanor.ui.home.activity.view;

import com.cydanor.entity.HotDiscountBean;

import java.util.List;

public interface HotDiscountCallback {
    void onDiscountListLoaded(List<HotDiscountBean.DataBean> list);

    void onError(String message);

}
