/*
 * Handles a cart reply for SortContentActivity. Code 200 opens ShopCartActivity, passing the data
 * string as the Ybi extra, and any other code toasts the server's msg. A parse failure or a
 * network failure shows the no-network message.
 */
package com.cydanor.ui.giftpool.activity;

import android.content.Intent;
import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

class ShopCartAddCallback extends HttpCallback {
  final SortContentActivity activity;

  ShopCartAddCallback(SortContentActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  protected void onError(@Nullable String response, @Nullable Exception error) {
    handleFailure((String) response, error);
  }

  protected void handleFailure(@Nullable String response, @Nullable Exception error) {
    super.onError(response, error);
  }

  @Override
  protected void onSuccess(Object response, @Nullable String message) {
    parseCartResponse((String) response, message);
  }

  @Override
  protected void onStart(com.lzy.okgo.request.base.Request request) {
    super.onStart(request);
  }

  @Override
  protected void onNetworkFailure(@Nullable String response, @Nullable Exception error) {
    super.onNetworkFailure(response, error);
    // A network failure and a bad body end in the same no_net toast, so the user sees no
    // difference between them.
    ToastUtil.showToastAlways(activity, activity.getString(R.string.no_net));
  }

  protected void parseCartResponse(String response, @Nullable String message) {
    // Base handling runs before parsing, so it happens even when the body turns out to be
    // unreadable.
    super.onSuccess(response, message);

    JSONObject json = null;
    try {
      json = new JSONObject(response);
      int code = json.getInt("code");
      if (code == 200) {
        // getString throws when data is missing. That is caught below, so no screen opens and the
        // no-network message is shown.
        String Ybi = json.getString("data");
        Intent intent = new Intent(activity, ShopCartActivity.class);
        intent.putExtra("Ybi", Ybi);
        activity.startActivity(intent);
      } else {
        // getString("msg") throws when msg is absent, and that also lands in the catch below with
        // the no_net toast.
        ToastUtil.showToastAlways(activity, json.getString("msg"));
      }
    } catch (JSONException e) {
      e.printStackTrace();
      ToastUtil.showToastAlways(activity, activity.getString(R.string.no_net));
    }
  }
}
