/*
 * Handles a VideoShareApi reply for the requester's view. On success it parses the data field as a
 * single WonderfulVideoEntity.DataBean and shows it as a one-element list. A server rejection
 * shows the server's message through showMessage, and a transport error shows net_err.
 */
package com.cydanor.ui.wonderful.fragment.request;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.WonderfulVideoEntity;
import com.cydanor.ui.wonderful.fragment.api.VideoShareApi.VideoShareListener;
import com.cydanor.utils.ResponseUtils;

import java.util.ArrayList;

class VideoDataListCallback implements VideoShareListener {

    final WonderfulRequester requester;

    VideoDataListCallback(WonderfulRequester requester) {
        this.requester = requester;
    }

    @Override
    public void onSuccess(@Nullable String json) {
        if (ResponseUtils.isSuccess(json)) {
            ArrayList<WonderfulVideoEntity.DataBean> list = new ArrayList<>();
            // Only the data field is parsed, and as one bean, not as a list.
            String data = ResponseUtils.getData(json);
            Gson gson = new Gson();
            WonderfulVideoEntity.DataBean bean = gson.fromJson(data, WonderfulVideoEntity.DataBean.class);
            // Wrapping the single bean lets showVideoList take the same list type as the
            // multi-item loaders.
            list.add(bean);
            requester.view.showVideoList(list);
        } else {
            String message = ResponseUtils.getMessage(json);
            // Rejections use showMessage, which differs from the showError path used for transport
            // failures.
            requester.view.showMessage(message);
        }
    }

    @Override
    public void onError(@Nullable String message) {
        if (null != requester.view) {
            requester.view.showError(R.string.net_err);
        }
    }
}
