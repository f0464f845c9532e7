/*
 * Turns the result of an order API call into a toast on the lala holder's context, with the text
 * parsed by ResponseUtils.
 */
package com.cydanor.ui.mine.holder;

import android.support.annotation.Nullable;

import com.cydanor.entity.RefreshMessage;
import com.cydanor.ui.lala.activity.model.OrderApi;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class LalaPayListener implements OrderApi.OrderListener {
    final OrderLalaHolder otherHolder;
    final OrderLalaHolder lalaHolder;

    LalaPayListener(OrderLalaHolder otherHolder, OrderLalaHolder lalaHolder) {
        this.otherHolder = otherHolder;
        this.lalaHolder = lalaHolder;
    }

    @Override
    public void onFailure(@Nullable String msg) {
        ToastUtil.showToastAlways(lalaHolder.context, ResponseUtils.parseMessage(msg));
    }

    @Override
    public void onSuccess(@Nullable String msg) {
        ToastUtil.showToastAlways(lalaHolder.context, ResponseUtils.parseMessage(msg));
        RefreshMessage message = new RefreshMessage();
        message.setCode(200);
        // Posted after the toast. Every subscriber on the default bus receives a RefreshMessage
        // with code 200, so this listener needs no reference to the screens that react to it.
        EventBus.getDefault().post(message);
    }
}
