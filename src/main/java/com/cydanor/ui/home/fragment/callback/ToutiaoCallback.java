/*
 * Callback that delivers one list of data beans to the screen that shows them.
 */
package com.cydanor.ui.home.fragment.callback;

import com.cydanor.entity.ToutiaoEntity;

import java.util.List;

public interface ToutiaoCallback {
    void showToutiao(List<ToutiaoEntity.DataBean> data);
}
