/*
 * Single callback delivering a city id bean with a message and success flag; the bean is annotated
 * nullable.
 */
package com.cydanor.ui.mine.view;

import android.support.annotation.Nullable;

import com.cydanor.entity.CityIdBean;

public interface CityIdView {
    void showCityId(String msg, boolean isSuccess, @Nullable CityIdBean.DataBean dataBean);
}
