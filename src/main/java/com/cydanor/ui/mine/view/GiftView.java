/*
 * Callbacks for a gift bean with a message and success flag, loading toggles, a gift result
 * message and an integer progress value. The gift bean is annotated nullable.
 */
package com.cydanor.ui.mine.view;

import android.support.annotation.Nullable;

import com.cydanor.entity.GiftBean;

public interface GiftView {
    void showGifts(String msg, boolean isSuccess, @Nullable GiftBean.DataBean dataBeanList);

    void showLoading();

    void hideLoading();

    void showGiftResult(String msg, boolean isSuccess);

    void onProgress(int i);
}
