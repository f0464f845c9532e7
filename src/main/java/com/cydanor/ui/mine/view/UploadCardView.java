/*
 * Callbacks to show or save an upload card bean, and to show upload error text or a general
 * message.
 */
package com.cydanor.ui.mine.view;

import com.cydanor.entity.UploadCardBean;

public interface UploadCardView {
    void showUploadCard(UploadCardBean.DataBean dataBean);

    void showUploadError(String msg);

    void saveUploadCard(UploadCardBean.DataBean dataBean);

    void showMessage(String msg);
}
