/*
 * Handles the response to a default-address request for CartConfirmOrderActivity. On failure it
 * shows the cover with a refresh prompt and a no-network toast. On success it hides the cover and
 * parses the JSON body; for code 200 with data, it copies the receiver name, mobile and joined
 * address into the activity's fields and labels. The overridden onError and onSuccess only cast
 * and forward to handleError and handleSuccess, which run the HttpCallback default handling first.
 */
package com.cydanor.ui.giftpool.activity;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.DefaultAddressBean;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

class CartAddressCallback extends HttpCallback {
    final CartConfirmOrderActivity activity;

    CartAddressCallback(final CartConfirmOrderActivity activity) {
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
        // The cast assumes the body arrives as a String; any other non-null type throws
        // ClassCastException here.
        handleSuccess((String) o, extra);
    }

    @Override
    protected void onStart(final com.lzy.okgo.request.base.Request request) {
        super.onStart(request);
    }


    @Override
    protected void onFailure(@Nullable final String message, @Nullable final Exception ex) {
        super.onFailure(message, ex);
        // rlCover, with the refresh text and no-network icon, covers the order form. handleSuccess
        // hides it again on the next successful response.
        this.activity.rlCover.setVisibility(View.VISIBLE);
        this.activity.tvTag.setText(this.activity.getString(R.string.click_refresh));
        this.activity.ivTag.setImageResource(R.mipmap.nonetwork);
        ToastUtil.showToastAlways(this.activity, this.activity.getString(R.string.no_net));
    }

    protected void handleSuccess(final String body, @Nullable final String extra) {
        super.onSuccess(body, extra);
        // The cover is hidden before parsing, so even a non-200 or unparsable body leaves the form
        // visible.
        activity.rlCover.setVisibility(View.GONE);
        try {
            final JSONObject jsonObject = new JSONObject(body);
            switch (jsonObject.getInt("code")) {
                case 200:
                    final DefaultAddressBean defaultAddressBean = new Gson().fromJson(body, DefaultAddressBean.class);
                    this.activity.defaultAddress = defaultAddressBean.getData();
                    // Code 200 with null data means there is no default address. The name label
                    // then prompts the user to set one, and the server msg is toasted.
                    if (activity.defaultAddress == null) {
                        activity.tvName.setText(R.string.no_address_plz_set);
                        Toast.makeText(this.activity, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                        activity.tvAddress.setText("");
                    } else {
                        activity.username = activity.defaultAddress.getUsername();
                        activity.mobile = activity.defaultAddress.getMobile();
                        // The address is the plain join of province, city, area and detail with no
                        // separators. For example, "P", "C", "A" and "12 Road" give "PCA12 Road",
                        // and the same text is shown in tvAddress.
                        activity.address = activity.defaultAddress.getProvince() + activity.defaultAddress.getCity() +
                                activity.defaultAddress.getArea() + activity.defaultAddress.getAddress();
                        activity.tvName.setText(this.activity.getString(R.string.receiver) + activity.defaultAddress.getUsername() + " " +
                                activity.defaultAddress.getMobile());
                        activity.tvAddress.setText(activity.defaultAddress.getProvince() + activity.defaultAddress.getCity() +
                                activity.defaultAddress.getArea() + activity.defaultAddress.getAddress());
                    }
                    break;
                // Any other code clears the address label. The username, mobile and address fields
                // keep their earlier values.
                default:
                    activity.tvName.setText(R.string.no_address_plz_set);
                    activity.tvAddress.setText("");
                    break;
            }
        } catch (JSONException ex) {
        }
    }
}
