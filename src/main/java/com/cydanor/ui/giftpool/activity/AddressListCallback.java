/*
 * Handles the address list response for AddressActivity and drives its cover overlay. The Object
 * callbacks cast the body to String and reach the String overloads, and the success overload runs
 * the base handler before it parses. A 200 code hides the cover, parses an AddressBean with Gson
 * and gives its data to the adapter, and shows the empty-address cover when that list is empty.
 * Other codes toast the server msg. A JSON failure or a network error shows the tap-to-refresh
 * cover with the no-network image.
 */
package com.cydanor.ui.giftpool.activity;

import android.support.annotation.Nullable;
import android.widget.Toast;
import android.view.View;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.AddressBean;
import com.cydanor.utils.http.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

class AddressListCallback extends HttpCallback {
    final AddressActivity activity;

    AddressListCallback(AddressActivity addressActivity) {
        this.activity = addressActivity;
    }

    @Override
    protected void onAfter(@Nullable Object o, @Nullable Exception exc) {
        // The cast throws ClassCastException if the body is not a String, and null passes through
        // to the base onAfter.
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
                this.activity.rlCover.setVisibility(View.GONE);
                AddressBean addressBean = new Gson().fromJson(body, AddressBean.class);
                // Only an empty, non-null list shows the empty cover. With 0 items the cover comes
                // back, and with 2 it stays hidden. With null data no cover shows, but the adapter
                // still gets null.
                if (addressBean.getData() != null && addressBean.getData().size() == 0) {
                    this.activity.rlCover.setVisibility(View.VISIBLE);
                    this.activity.ivTag.setImageResource(R.mipmap.no_address);
                    this.activity.tvTag.setText(this.activity.getString(R.string.no_address));
                }
                this.activity.addressAdapter.setAddresses(addressBean.getData());
                return;
            }
            // A JSONException from a bad body or a missing key shows
            // the refresh cover.
            Toast.makeText(this.activity, json.getString("msg"), Toast.LENGTH_SHORT).show();
        } catch (JSONException unused) {
            this.activity.tvTag.setText(this.activity.getString(R.string.click_refresh));
            this.activity.ivTag.setImageResource(R.mipmap.nonetwork);
            this.activity.rlCover.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onNetworkError(@Nullable String message, @Nullable Exception exc) {
        super.onNetworkError(message, exc);
        this.activity.tvTag.setText(this.activity.getString(R.string.click_refresh));
        this.activity.ivTag.setImageResource(R.mipmap.nonetwork);
        this.activity.rlCover.setVisibility(View.VISIBLE);
    }
}
