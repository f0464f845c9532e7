/*
 * View contract for a room screen: loading start and end hooks, code and finish notices, and
 * deliveries of currency, upload-video, music list and screen data.
 */
package com.cydanor.ui.entertainment.activity.contract;

import android.support.annotation.Nullable;

import com.cydanor.entity.BaScreenData;
import com.cydanor.entity.CurrencyBean;
import com.cydanor.entity.UpVideoEntity;

import java.util.List;

public interface EntertainmentRoomView {
    void onLoadStart();

    void onCode(int code);

    void showCurrency(CurrencyBean.DataBean bean);

    void showUpVideo(UpVideoEntity.DataBean bean, String message);

    void onLoadEnd();

    void showToastOnUiThread(String error);

    void showList(List<String> musicList);

    void onFinish();

    void showScreenData(String message, boolean b, @Nullable List<BaScreenData.DataBean> data);
}
