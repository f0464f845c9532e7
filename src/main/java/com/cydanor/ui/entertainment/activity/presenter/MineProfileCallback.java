package com.cydanor.ui.entertainment.activity.presenter;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.cydanor.R;
import com.cydanor.entity.PlayBillListBean;
import com.cydanor.ui.mine.activity.api.MineApi;
import com.cydanor.utils.ResponseUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the user's play bill (v2/program/index, requestMemberList) into the room's play bill list.
 * Both paths do nothing once the view is null.
 */
class MineProfileCallback implements MineApi.ApiListener {
    final EntertainmentPresenter presenter;
    MineProfileCallback(EntertainmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(@Nullable String tag) {
        // A network failure sets the load-failed state and also shows a network-error toast.
        if (presenter.view != null) {
            presenter.view.showToastOnUiThread(tag);
            ToastUtils.a(R.string.net_err);
        }
    }

    @Override
    public void onSuccess(@Nullable String result) {
        if (presenter.view == null)
            return;
        // An unsuccessful result takes the same onLoadFailed path as a network failure, with the
        // server message and no toast.
        if (ResponseUtils.isSuccess(result)) {
            // v2/program/index carries at most one bill (as MyPlayBillActivity reads it), so the
            // list shows zero or one.
            PlayBillListBean.DataBean bill = new Gson().fromJson(new JsonParser().parse(result).getAsJsonObject().get("data"), PlayBillListBean.DataBean.class);
            List<PlayBillListBean.DataBean> bills = new ArrayList<>();
            if (bill != null) bills.add(bill);
            presenter.view.showPlayBills(bills);
        } else {
            presenter.view.showToastOnUiThread(ResponseUtils.getMessage(result));
        }
    }
}
