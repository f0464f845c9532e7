/*
 * Callbacks for a module details bean, loading toggles and error codes. Separate image and text
 * strings also arrive with a message and success flag. The bean and both strings are annotated
 * nullable.
 */
package com.cydanor.ui.mine.view;

import android.support.annotation.Nullable;

import com.cydanor.entity.ModDetailsBean;

public interface ModDetailsView {
    void showModDetails(String msg, boolean isSuccess, @Nullable ModDetailsBean.DataBean dataBean);

    void showLoading();

    void hideLoading();

    void showError(int errorCode);

    void showDetailImage(String msg, boolean isSuccess, @Nullable String dataBeanList);

    void showDetailText(String msg, boolean isSuccess, @Nullable String dataBeanList);
}
