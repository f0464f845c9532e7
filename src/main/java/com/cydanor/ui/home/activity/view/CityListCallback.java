/*
 * Single-method callback that delivers a city list result code, a success flag and a nullable list
 * of CityBean.DataBean entries.
 */
package com.cydanor.ui.home.activity.view;

import android.support.annotation.Nullable;

import com.cydanor.entity.CityBean;

import java.util.List;

public interface CityListCallback {
    void onCityListResult(String resultCode, boolean success, @Nullable List<CityBean.DataBean> data);
}
