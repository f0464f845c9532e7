/*
 * Handles the answer to the delete confirmation dialog on the party search screen. Cancel does
 * nothing, while confirm shows loading and calls the presenter's loadPartyDetail.
 */
package com.cydanor.ui.merchant.activity;

import android.support.annotation.Nullable;

import com.cydanor.entity.PartyManagerListBean;
import com.cydanor.utils.DialogUtil;

class PartyDeleteConfirmCallback implements DialogUtil.DialogCallback<String> {
    final PartySearchItemChildClickListener searchActivityListener;
    final int position;

    PartyDeleteConfirmCallback(PartySearchItemChildClickListener searchActivityListener, int position) {
        this.searchActivityListener = searchActivityListener;
        this.position = position;
    }

    @Override
    public void onCancel(@Nullable String message) {
    }

    @Override
    public void onSuccess(@Nullable String message) {
        searchActivityListener.activity.showLoading();
        // The id is read from the adapter at confirm time, so position must still index the same
        // row as when the dialog opened.
        searchActivityListener.activity.presenter.loadPartyDetail(searchActivityListener.activity.TAG, ((PartyManagerListBean.DataBean.ListBean)searchActivityListener.activity.adapter.getData().get(position)).getId(), position);
    }
}
