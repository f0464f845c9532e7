/*
 * Handles the after-sale detail response for OrderDetailActivity and opens the screen that matches
 * its state. The Object callbacks cast to String and reach the String overloads, and the success
 * overload runs the base handler first. On code 200 it parses SaleAfterDescEntity with Gson and
 * branches on returnStatus. Other codes toast the server msg, and JSON errors are only printed.
 */
package com.cydanor.ui.giftpool.activity;

import android.content.Intent;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.SaleAfterDescEntity;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

class AfterSaleCallback extends HttpCallback {
    final OrderDetailActivity activity;

    AfterSaleCallback(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }

    @Override
    protected void onAfter(@Nullable Object o, @Nullable Exception exc) {
        onError((String) o, exc);
    }

    protected void onError(@Nullable String body, @Nullable Exception exc) {
        super.onAfter(body, exc);
    }

    @Override
    protected void onSuccess(Object o, @Nullable String extra) {
        onSuccess((String) o, extra);
    }

    @Override
    protected void onStart(com.lzy.okgo.request.base.Request request) {
        super.onStart(request);
    }

    protected void onSuccess(String body, @Nullable String extra) {
        super.onSuccess(body, extra);
        try {
            JSONObject json = new JSONObject(body);
            if (json.getInt("code") == 200) {
                SaleAfterDescEntity.DataBean data = new Gson().fromJson(body, SaleAfterDescEntity.class).getData();
                Intent intent;
                String returnStatus = data.getReturnStatus();
                // "0" opens ShouhouActivity with the adapter's selected id, the real amount and
                // the activity's position. "1", "2" and "3" break out of the switch to open
                // TuikuanzhongActivity, and any other value opens nothing. A null returnStatus
                // throws NullPointerException.
                switch (returnStatus) {
                    case "0":
                        intent = new Intent(this.activity, ShouhouActivity.class);
                        intent.putExtra("order_id", this.activity.adapter.getSelectedId());
                        intent.putExtra("order_money", data.getRealAmount());
                        intent.putExtra("f_position", this.activity.position);
                        this.activity.startActivity(intent);
                        return;
                    case "1":
                        break;
                    case "2":
                        break;
                    case "3":
                        break;
                    default:
                        return;
                }
                intent = new Intent(this.activity, TuikuanzhongActivity.class);
                intent.putExtra("tuikuan_reason", data.getReturnText());
                intent.putExtra("order_money", data.getRealAmount());
                // The status goes in as the raw string, for example "2", under return_status, next
                // to the reason and the amount.
                intent.putExtra("return_status", data.getReturnStatus());
                this.activity.startActivity(intent);
                return;
            }
            ToastUtil.showToastAlways(this.activity, json.getString("msg"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNetworkError(@Nullable String message, @Nullable Exception exc) {
        // Network errors get only the base handling, and no screen opens.
        super.onNetworkError(message, exc);
    }
}
