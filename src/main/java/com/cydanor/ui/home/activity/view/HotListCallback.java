/*
 * Single-method callback that delivers a result code, a success flag and a nullable list of
 * HomeHotBean.DataBean entries.
 */
package com.cydanor.ui.home.activity.view;

import android.support.annotation.Nullable;

import com.cydanor.entity.HomeHotBean;

import java.util.List;

public interface HotListCallback {

    void onHotListResult(String resultCode, boolean success, @Nullable List<HomeHotBean.DataBean> data);
}
