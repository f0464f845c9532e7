package com.cydanor.ui.wonderful.fragment.request;

import android.support.annotation.Nullable;

import com.cydanor.ui.lala.activity.model.ProfileApi.ProfileCallback;
import com.cydanor.utils.ResponseUtils;

/**
 * Delivers the data field of the balance response to the view as text.
 */
class LalaActivityCallback implements ProfileCallback{

    final WonderfulRequester requester;
    LalaActivityCallback(WonderfulRequester requester) {
        this.requester=requester;
    }

    @Override
    public void onSuccess(@Nullable String json) {
        if (null==requester.view){
            return;
        }
        boolean result=ResponseUtils.isSuccess(json);

        // The balance (data) is read only on success. A failure shows the message field instead.
        if (result){
            String message=ResponseUtils.getData(json);
            requester.view.showLalaActivity(message);
        }else{
            requester.view.showError(ResponseUtils.getMessage(json));
        }
    }

    /**
     * This interface names its error hook onFailure. The message is passed through as it is.
     */
    @Override
    public void onFailure(@Nullable String message) {
        if (null!=requester.view){
            requester.view.showError(message);
        }
    }
}
