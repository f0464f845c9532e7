/*
 * Callbacks for a merchant detail screen: a status code with message, parsed detail and image
 * data, a list of notices, plain result and error messages, and hiding the loading indicator.
 */
package com.cydanor.ui.party.view;

import com.cydanor.entity.MerchantDetailBean;
import com.cydanor.entity.MerchantImgBean;
import com.cydanor.entity.MerchantNoticeBean;

import java.util.List;

public interface MerchantDetailView {

    void showStatus(int status, String msg);

    void showMerchantDetail(MerchantDetailBean.DataDTO data);

    void showMerchantImg(MerchantImgBean.DataBean data);

    void showError(String message);

    void showResult(String msg);

    void hideLoading();

    void showNotices(List<MerchantNoticeBean.DataBean> noticesList);
}
