/*
 * Loads the gift-room receiver address into CartConfirmOrderActivity, using OkGo's StringCallback
 * directly. onError shows the refresh cover. onSuccess hides the cover and, for code 200, stores
 * the GetGiftRoomBean data in giftRoom and fills the receiver fields and labels from it.
 */
package com.cydanor.ui.giftpool.activity;

import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.R;
import com.cydanor.entity.GetGiftRoomBean;

import org.json.JSONException;
import org.json.JSONObject;

class CartGiftAddressCallback extends StringCallback {
    final CartConfirmOrderActivity activity;

    CartGiftAddressCallback(final CartConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(final Response<String> response) {
        // Unlike the default-address path, no toast is shown on error; only the cover, refresh
        // text and no-network icon change.
        this.activity.rlCover.setVisibility(View.VISIBLE);
        this.activity.tvTag.setText(this.activity.getString(R.string.click_refresh));
        this.activity.ivTag.setImageResource(R.mipmap.nonetwork);
    }

    @Override
    public void onSuccess(final Response<String> response) {
        activity.rlCover.setVisibility(View.GONE);
        try {
            // response.body() is parsed twice: once into a JSONObject for the code and msg, and
            // once by Gson into the bean.
            final JSONObject jsonObject = new JSONObject(response.body());
            switch (jsonObject.getInt("code")) {
                case 200:
                    final GetGiftRoomBean getGiftRoomBean = new Gson().fromJson(response.body(), GetGiftRoomBean.class);
                    activity.giftRoom = getGiftRoomBean.getData();
                    // Null data leaves giftRoom null and shows the no-gift-address prompt.
                    // username, mobile and address keep their earlier values.
                    if (activity.giftRoom == null) {
                        activity.tvName.setText(R.string.no_address_gift);
                        Toast.makeText(this.activity, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                        activity.tvAddress.setText("");
                    } else {
                        activity.username = activity.giftRoom.getUsername();
                        activity.mobile = activity.giftRoom.getMobile();
                        // The address is province, city, area and detail joined with no
                        // separators, the same text shown in tvAddress.
                        activity.address = activity.giftRoom.getProvince() + activity.giftRoom.getCity() +
                                activity.giftRoom.getArea() + activity.giftRoom.getAddress();
                        activity.tvName.setText(this.activity.getString(R.string.receiver) + activity.giftRoom.getUsername() + " " +
                                activity.giftRoom.getMobile());
                        activity.tvAddress.setText(activity.giftRoom.getProvince() + activity.giftRoom.getCity() +
                                activity.giftRoom.getArea() + activity.giftRoom.getAddress());
                    }
                    break;
                default:
                    activity.tvName.setText(R.string.no_address_gift);
                    activity.tvAddress.setText("");
                    break;
            }
        } catch (JSONException ex) {
            // A body that is not JSON, or that lacks code, only logs here. The cover stays hidden
            // and the labels keep their previous text.
            ex.printStackTrace();
        }
    }
}
