/*
 * Loads one page of the fragment's order list. If ResponseUtils accepts the body, the cover is
 * hidden and the empty-state image is set. The adapter data is replaced or appended according to
 * pageIndex, the refresh animations finish and pageIndex moves on. Otherwise both animations
 * finish as failed and the cover shows a click-to-refresh text with the no-network image.
 */
package com.cydanor.ui.lala.fragment;

import android.view.View;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.R;
import com.cydanor.ui.lala.entity.LalaOrderBean;
import com.cydanor.utils.ResponseUtils;

import java.util.Collection;

class LalaSetOrderCallback extends StringCallback {
    final LalaSetOrderFragment fragment;

    LalaSetOrderCallback(LalaSetOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        this.fragment.refreshLayout.finishLoadMore(false);
        this.fragment.refreshLayout.finishRefresh(false);
        this.fragment.tvTag.setText(this.fragment.getString(R.string.click_refresh));
        this.fragment.ivTag.setImageResource(R.mipmap.nonetwork);
        this.fragment.rlCover.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(Response<String> response) {
        // A body that ResponseUtils rejects goes through onError, so the user sees the same cover
        // as for a network error.
        if (ResponseUtils.isSuccess(response.body())) {
            String orderJson = response.body();
            LalaOrderBean order = new Gson().fromJson(orderJson, LalaOrderBean.class);
            // ivShow being null is taken to mean the views are gone. The check sits after parsing
            // but before any view or pageIndex is touched.
            if (this.fragment.ivShow == null) {
                return;
            }
            boolean empty = false;
            this.fragment.rlCover.setVisibility(View.GONE);
            boolean isFirstPage = this.fragment.pageIndex == 1;
            if (order.getData().size() == 0) {
                empty = true;
            }
            // For example, pageIndex 1 with 0 items shows ivShow, but pageIndex 3 with 0 items
            // hides it, so rows from earlier pages stay without the empty image.
            if (isFirstPage & empty) {
                this.fragment.ivShow.setVisibility(View.VISIBLE);
            } else {
                this.fragment.ivShow.setVisibility(View.GONE);
            }
            if (this.fragment.pageIndex == 1 && this.fragment.adapter != null) {
                this.fragment.adapter.setNewData(order.getData());
            } else if (this.fragment.adapter != null) {
                this.fragment.adapter.addData((Collection) order.getData());
            }
            this.fragment.refreshLayout.finishRefresh();
            this.fragment.refreshLayout.finishLoadMore();
            // pageIndex advances after every accepted page, even an empty one. The list is
            // replaced only when pageIndex is 1 again.
            this.fragment.pageIndex += 1;
        } else {
            onError(response);
        }
    }
}
