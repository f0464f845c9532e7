/*
 * Loads the default delivery address into StoreConfirmOrderActivity's fields and views. A network
 * error shows the refresh cover. A response hides the cover. With code 200 and data present it
 * fills defaultAddress, username, mobile and the joined address; a non-200 code or null data shows
 * a prompt to set an address.
 */
package com.cydanor.ui.giftpool.activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.DefaultAddressBean;
import com.cydanor.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

class StoreAddressCallback extends com.lzy.okgo.callback.StringCallback {
    final StoreConfirmOrderActivity activity;

    StoreAddressCallback(StoreConfirmOrderActivity activity) {
        this.activity = activity;
    }

    /*请求失败*/
    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        // Leaves defaultAddress and the receiver fields as they were; only the cover, its hint,
        // its image and a toast change.
        activity.rlCover.setVisibility(View.VISIBLE);
        activity.tvTag.setText(activity.getString(R.string.click_refresh));
        activity.ivTag.setImageResource(R.mipmap.nonetwork);
        ToastUtil.showToastAlways(activity, activity.getString(R.string.no_net));
    }

    /*请求成功*/
    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        // Hidden before parsing, so a body that is not JSON leaves the cover hidden and only
        // prints the stack trace.
        activity.rlCover.setVisibility(View.GONE);
        Log.e("getAddress", "onSuccess: " + response.body());
        try {
            JSONObject jsonObject = new JSONObject(response.body());
            // A missing or non-numeric "code" throws into the catch, leaving the name and address
            // views unchanged.
            if (jsonObject.getInt("code") == 200) {
                DefaultAddressBean defaultAddressBean = new Gson().fromJson(response.body(), DefaultAddressBean.class);
                activity.defaultAddress = defaultAddressBean.getData();
                // With code 200 but null data the server "msg" is toasted; the non-200 branch
                // below shows no toast.
                if (activity.defaultAddress == null) {
                    activity.tvName.setText(R.string.no_address_plz_set);
                    Toast.makeText(activity, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                    activity.tvAddress.setText("");
                } else {
                    activity.username = activity.defaultAddress.getUsername();
                    activity.mobile = activity.defaultAddress.getMobile();
                    // Province, city, area and street are joined with no separator, e.g. "P", "C",
                    // "A", "No. 5" gives "PCANo. 5"; the same text goes to tvAddress.
                    activity.address = activity.defaultAddress.getProvince() + activity.defaultAddress.getCity() + activity.defaultAddress.getArea() + activity.defaultAddress.getAddress();
                    activity.tvName.setText(activity.getString(R.string.receiver) + activity.defaultAddress.getUsername() + " " + activity.defaultAddress.getMobile());
                    activity.tvAddress.setText(activity.defaultAddress.getProvince() + activity.defaultAddress.getCity() + activity.defaultAddress.getArea() + activity.defaultAddress.getAddress());
                }
            } else {
                // defaultAddress keeps any earlier value here, unlike the null-data case, which
                // sets it to null.
                activity.tvName.setText(R.string.no_address_plz_set);
                activity.tvAddress.setText("");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
