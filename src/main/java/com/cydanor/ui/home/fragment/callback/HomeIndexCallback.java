/*
 * Callback for the home index load. It receives the index data bean, the merchant list, and pages
 * of party list items. Index failures go to showIndexError, and other failures go to onError.
 */
package com.cydanor.ui.home.fragment.callback;

import com.cydanor.entity.HomeIndexBean;
import com.cydanor.entity.HomePartyListBean;
import com.cydanor.entity.MerchantListBean;

import java.util.List;

public interface HomeIndexCallback {
    void showHomeIndex(HomeIndexBean.DataBean dataBean);

    void showMerchants(List<MerchantListBean.DataBean> data);

    void showIndexError(String msg);

    /**
     * The refresh flag travels with each page of party items, so the receiver can treat the list
     * differently depending on its value.
     */
    void onPartyListSuccess(boolean refresh, List<HomePartyListBean.ListBean> listBeans);

    void onError(String error);
}
