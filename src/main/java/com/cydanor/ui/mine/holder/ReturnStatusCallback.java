/*
 * Reads an after-sale status response and opens the matching screen. The body is parsed twice:
 * first with JSONObject to check code and read msg, then, on code 200, with Gson into
 * SaleAfterDescEntity. Return status "0" starts ShouhouActivity with the order number, total and
 * list position from the holder. "1", "2" or "3" start TuikuanzhongActivity with the returned
 * reason, real amount and status. Other values open nothing, and a non-200 code toasts msg.
 */
package com.cydanor.ui.mine.holder;

import android.content.Intent;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.SaleAfterDescEntity;
import com.cydanor.ui.giftpool.activity.ShouhouActivity;
import com.cydanor.ui.giftpool.activity.TuikuanzhongActivity;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

class ReturnStatusCallback extends HttpCallback<String> {
    @Override
    protected void handleResponseBody(String bodyString, @Nullable String url) {
        super.handleResponseBody(bodyString, url);
        try {
            JSONObject object = new JSONObject(bodyString);
            int code = object.getInt("code");
            if (code == 200) {
                SaleAfterDescEntity saleAfterDescEntity = new Gson().fromJson(bodyString, SaleAfterDescEntity.class);
                SaleAfterDescEntity.DataBean dataBean = saleAfterDescEntity.getData();
                switch (dataBean.getReturnStatus()) {
                    case "0":
                        Intent return_goods = new Intent(orderHolder.context, ShouhouActivity.class);
                        // These extras come from the holder's order and mPosition, not from the
                        // response, so the new screen receives the order as the list holds it.
                        return_goods.putExtra("order_id", orderHolder.order.getOrderNo());
                        return_goods.putExtra("order_money", orderHolder.order.getTotal());
                        return_goods.putExtra("f_position", orderHolder.mPosition);
                        orderHolder.context.startActivity(return_goods);
                        break;
                    case "1":
                    case "2":
                    case "3":
                        Intent apply_return_intent = new Intent(orderHolder.context, TuikuanzhongActivity.class);
                        // These extras come from the response data instead, so the screen shows
                        // the server's reason, real amount and status rather than local order
                        // fields.
                        apply_return_intent.putExtra("tuikuan_reason", dataBean.getReturnText());
                        apply_return_intent.putExtra("order_money", dataBean.getRealAmount());
                        apply_return_intent.putExtra("return_status", dataBean.getReturnStatus());
                        orderHolder.context.startActivity(apply_return_intent);
                        break;
                    default:
                        break;
                }
            } else {
                ToastUtil.showToastAlways(orderHolder.context, object.getString("msg"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    ReturnStatusCallback(OneOrderHolder orderHolder) {
        this.orderHolder = orderHolder;
    }

    final OneOrderHolder orderHolder;
}
