/*
 * Receives the income list reply requested by LalaIncomeItemFragment.loadOrders and parses it with
 * Gson. It toggles the fragment's empty image, list and header views, then fills or extends the
 * adapter. It writes straight into the fragment's bound view fields, so it stops early once
 * unbinding has cleared them.
 */
package com.cydanor.ui.lala.fragment;

import android.support.annotation.Nullable;
import android.view.View;

import com.google.gson.Gson;
import com.cydanor.ui.lala.activity.model.OrderApi;
import com.cydanor.ui.lala.entity.LalaIncomeBean;

class IncomeListCallback implements OrderApi.OrderListener {
    final LalaIncomeItemFragment fragment;

    IncomeListCallback(LalaIncomeItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(@Nullable String msg) {
        // ivShow is null after onDestroyView unbinds the views, so a reply that arrives late is
        // dropped instead of touching cleared fields.
        if (this.fragment.ivShow == null) {
            return;
        }
        this.fragment.ivShow.setVisibility(View.VISIBLE);
        this.fragment.refreshLayout.setVisibility(View.GONE);
        this.fragment.mRll.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(@Nullable String msg) {
        LalaIncomeBean.DataBean bean = (new Gson()).fromJson(msg, LalaIncomeBean.class).getData();
        if (this.fragment.ivShow == null) {
            return;
        }
        this.fragment.rlCover.setVisibility(View.GONE);
        if (bean != null && bean.getList() != null && bean.getList().size() != 0) {
            this.fragment.ivShow.setVisibility(View.GONE);
            this.fragment.refreshLayout.setVisibility(View.VISIBLE);
            this.fragment.mRll.setVisibility(View.VISIBLE);
        } else {
            this.fragment.ivShow.setVisibility(View.VISIBLE);
        }

        // Items are shown only when requestType equals selectedType: the first page (offset 0)
        // replaces the list and each later page is appended to it.
        if (bean != null && this.fragment.requestType == this.fragment.selectedType) {
            if (this.fragment.pageOffset == 0) {
                this.fragment.adapter.setNewData(bean.getList());
            } else {
                this.fragment.adapter.addData(bean.getList());
            }
        }
    }
}
