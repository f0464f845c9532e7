/*
 * Handles the gift address request for StoreConfirmOrderActivity and writes straight into that
 * activity's fields and views. A network error shows the refresh cover. A response hides the cover
 * and parses the JSON. It then fills the receiver name, phone and address, or shows the "no
 * address" text when the code is not 200 or the data is empty.
 */
package com.cydanor.ui.giftpool.activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.GetGiftRoomBean;
import com.cydanor.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

class GiftAddressCallback extends com.lzy.okgo.callback.StringCallback {
    final StoreConfirmOrderActivity activity;

    GiftAddressCallback(StoreConfirmOrderActivity activity) {
        this.activity = activity;
    }

    /*请求失败*/
    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        // Only the cover, its hint, its image and a toast change; giftRoom, username, mobile and
        // address keep whatever values they had.
        activity.rlCover.setVisibility(View.VISIBLE);
        activity.tvTag.setText(activity.getString(R.string.click_refresh));
        activity.ivTag.setImageResource(R.mipmap.nonetwork);
        ToastUtil.showToastAlways(activity, activity.getString(R.string.no_net));
    }

    /*请求成功*/
    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        Log.e("getGiftAddress", "onSuccess: " + response.body());
        // The cover is hidden before parsing, so it stays hidden even when the body is not valid
        // JSON and the catch below only prints the stack trace.
        activity.rlCover.setVisibility(View.GONE);
        try {
            JSONObject jsonObject = new JSONObject(response.body());
            // getInt throws JSONException if "code" is missing or not numeric; that lands in the
            // catch with the name and address views unchanged.
            if (jsonObject.getInt("code") == 200) {
                GetGiftRoomBean defaultAddressBean = new Gson().fromJson(response.body(), GetGiftRoomBean.class);
                activity.giftRoom = defaultAddressBean.getData();
                // A 200 response whose data is null still counts as "no address", and the server's
                // "msg" text is shown as a toast.
                if (activity.giftRoom == null) {
                    activity.tvName.setText(R.string.no_address_gift);
                    Toast.makeText(activity, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                    activity.tvAddress.setText("");
                } else {
                    activity.username = activity.giftRoom.getUsername();
                    activity.mobile = activity.giftRoom.getMobile();
                    // Province, city, area and street are joined with no separator, e.g. "A", "B",
                    // "C", "12 Road" gives "ABC12 Road"; the same text is shown in tvAddress.
                    activity.address = activity.giftRoom.getProvince() + activity.giftRoom.getCity() + activity.giftRoom.getArea() + activity.giftRoom.getAddress();
                    activity.tvName.setText(activity.getString(R.string.receiver) + activity.giftRoom.getUsername() + " " + activity.giftRoom.getMobile());
                    activity.tvAddress.setText(activity.giftRoom.getProvince() + activity.giftRoom.getCity() + activity.giftRoom.getArea() + activity.giftRoom.getAddress());
                }
            } else {
                // A non-200 code clears the address line but leaves giftRoom, username, mobile and
                // address as they were, and shows no toast.
                activity.tvName.setText(R.string.no_address_gift);
                activity.tvAddress.setText("");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
