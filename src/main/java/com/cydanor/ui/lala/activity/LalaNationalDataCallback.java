/*
 * Applies one page of list results from an HTTP call to LalaNationalActivity's adapter and cover
 * view. The page index fixed at construction decides what happens to a non-empty result: page 0
 * replaces the list, and any other page is appended to it. A failure shows the cover with the
 * retry text and the no-network image, plus a toast.
 */
package com.cydanor.ui.lala.activity;

import android.support.annotation.Nullable;
import android.view.View;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.ui.api.HttpApi;
import com.cydanor.ui.lala.entity.LalaListBean;
import com.cydanor.utils.ToastUtil;

import java.util.Collection;
import java.util.List;

class LalaNationalDataCallback implements HttpApi.ResultCallback {
    final LalaNationalActivity activity;
    final int pageIndex;

    LalaNationalDataCallback(LalaNationalActivity activity, int pageIndex) {
        this.activity = activity;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onFailure(@Nullable String msg) {
        // A failure shows the cover for any page index, even when earlier pages are already in the
        // adapter.
        activity.rlCover.setVisibility(View.VISIBLE);
        activity.tvTag.setText(activity.getString(R.string.click_refresh));
        activity.ivTag.setImageResource(R.mipmap.nonetwork);
        ToastUtil.showShortToast(activity, R.string.net_err);
    }

    @Override
    public void onSuccess(@Nullable String data) {
        Gson gson = new Gson();
        // The whole body is parsed as LalaListBean, and only its data list is used.
        List<LalaListBean.DataBean> list = gson.fromJson(data, LalaListBean.class).getData();

        // Only an empty first page shows the cover and clears the tag text; an empty later page
        // leaves the items already loaded in view.
        if (list == null || list.size() == 0) {
            if (pageIndex == 0) {
                activity.rlCover.setVisibility(View.VISIBLE);
                activity.ivTag.setImageResource(R.mipmap.nothing);
                activity.tvTag.setText("");
            }
        } else {
            activity.rlCover.setVisibility(View.GONE);
            if (pageIndex == 0) {
                // setNewData replaces every entry, so a page 0 reload drops all items loaded
                // before.
                activity.adapter.setNewData(list);
            } else {
                // Later pages go after the entries already shown. The raw Collection cast only
                // satisfies addData's signature.
                activity.adapter.addData((Collection) list);
            }
        }
    }
}
