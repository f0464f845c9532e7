/*
 * Handles the reply to an order submission from OrderDetailActivity. On code 200 it toasts the
 * server msg, posts a SwithMessage and then a ConfirmMessage on the default EventBus, and closes
 * the activity. Other codes only toast the msg, and an unparsable reply only logs.
 */
package com.cydanor.ui.giftpool.activity;

import android.support.annotation.Nullable;

import com.cydanor.entity.ConfirmMessage;
import com.cydanor.entity.SwithMessage;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.HttpCallback;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

class OrderDetailSubmitCallback extends HttpCallback {
    final OrderDetailActivity activity;

    OrderDetailSubmitCallback(final OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onError(@Nullable final String o, @Nullable final Exception ex) {
        handleError((String) o, ex);
    }

    protected void handleError(@Nullable final String message, @Nullable final Exception ex) {
        super.onError(message, ex);
    }

    @Override
    protected void onSuccess(final Object o, @Nullable final String extra) {
        handleSuccess((String) o, extra);
    }

    @Override
    protected void onStart(final com.lzy.okgo.request.base.Request request) {
        super.onStart(request);
    }


    @Override
    protected void onFailure(@Nullable final String message, @Nullable final Exception ex) {
        super.onFailure(message, ex);
    }

    protected void handleSuccess(final String body, @Nullable final String extra) {
        super.onSuccess(body, extra);
        try {
            final JSONObject jsonObject = new JSONObject(body);
            switch (jsonObject.getInt("code")) {
                case 200:
                    // msg is read before the events are posted. If msg is missing, the
                    // JSONException skips both posts and finish.
                    ToastUtil.showToastAlways(activity, jsonObject.getString("msg"));
                    // Both events carry code 200 and position 4; SwithMessage also sets the three
                    // and zero flags to true.
                    final SwithMessage swithMessage = new SwithMessage();
                    swithMessage.setCode(200);
                    swithMessage.setPosition(4);
                    swithMessage.setThree(true);
                    swithMessage.setZero(true);
                    EventBus.getDefault().post(swithMessage);
                    final ConfirmMessage confirmMessage = new ConfirmMessage();
                    confirmMessage.setCode(200);
                    confirmMessage.setPosition(4);
                    EventBus.getDefault().post(confirmMessage);
                    // finish is called only after both events are posted, so subscribers get them
                    // even though this screen closes.
                    this.activity.finish();
                    break;
                default:
                    ToastUtil.showToastAlways(this.activity, jsonObject.getString("msg"));
                    break;
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }
}
