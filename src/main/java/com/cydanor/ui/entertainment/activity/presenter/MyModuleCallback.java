/*
 * Turns a module-list response into calls on the view held by a RoomRankLoader. A failure reports
 * a code and then finishes. A success parses the body with Gson and delivers its data with the
 * response message. A rejected response that ResponseUtils has not already handled delivers the
 * message with a false flag and a null list.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.MyModuleBean;
import com.cydanor.ui.mine.api.ReviewListApi;
import com.cydanor.utils.ResponseUtils;

class MyModuleCallback implements ReviewListApi.Callback2<String> {
    final RoomRankLoader view;

    MyModuleCallback(RoomRankLoader rankLoader) {
        this.view = rankLoader;
    }

    @Override
    public void onFailure(@Nullable String message) {
        // Skips all view calls when the loader's view is null.
        if (view.view != null) {
            // Passes the string resource id R.string.net_err as the integer code; onFinish follows
            // only on this failure path in this class.
            view.view.onCode(R.string.net_err);
            view.view.onFinish();
        }
    }

    @Override
    public void onSuccess(@Nullable String response) {
        if (view.view == null) return;
        if (ResponseUtils.isSuccess(response)) {
            MyModuleBean bean = new Gson().fromJson(response, MyModuleBean.class);
            String message = ResponseUtils.getMessage(response);
            view.view.showModules(message, true, bean.getData());
        } else if (!ResponseUtils.isHandled(response)) {
            String message = ResponseUtils.getMessage(response);
            view.view.showModules(message, false, null);
        }
    }
}
