/*
 * Callback contract for the detail view: loading toggles, a nullable PartyDetailBean result,
 * banner data, and separate message and failure strings.
 */
package com.cydanor.ui.home.activity.view;

import android.support.annotation.Nullable;

import com.cydanor.entity.BannerEntity;
import com.cydanor.entity.PartyDetailBean;

import java.util.List;

public interface PartyDetailCallback {
    void showLoading();

    void hideLoading();

    void onDetailResult(@Nullable PartyDetailBean data);

    void showMessage(String s);

    void onFailure(String message);

    void onBannersLoaded(List<BannerEntity.DataBean> data);
}
