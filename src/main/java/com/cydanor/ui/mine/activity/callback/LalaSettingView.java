/*
 * Callback contract for a settings screen: it receives setting lists with a max tag and extras,
 * image lists, save and upload results, toast text, error codes, and signals to show or hide
 * loading.
 */
package com.cydanor.ui.mine.activity.callback;

import com.cydanor.entity.LalaSettingEntiy;
import com.cydanor.entity.UpVideoEntity;

import java.util.List;

public interface LalaSettingView {
    void complete();

    void showImages(List<String> result);

    void showToastOnUiThread(String s);

    void hideLoading();

    void showSaveResult(boolean success, String message, boolean showLoading);

    void showSettings(List<LalaSettingEntiy.DataBean> data, String max_tag, LalaSettingEntiy.ExtrasBean extras);

    void showErrorCode(int code);

    void showUploadResult(UpVideoEntity.DataBean dataBean, String msg);

    void showLoading();
}
