/*
 * HTTP callback for marking one address as the default in ChoseAddressAdapter. On code 200 it
 * shows a success toast, rewrites each address's status so that only the stored position holds
 * "1", and refreshes the whole list. Other codes show the server's "msg". onAfter calls a() on the
 * adapter's dialog.
 */
package com.cydanor.ui.mine.adapter;

import android.support.annotation.Nullable;
import android.widget.Toast;

import com.lzy.okgo.request.base.Request;
import com.cydanor.R;
import com.cydanor.utils.http.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

class SetDefaultAddressCallback extends HttpCallback {
  final ChoseAddressAdapter adapter;
  final int position;

  protected void onSuccess(String response, @Nullable String s) {
    super.onSuccess(response, s);
    try {
      JSONObject object = new JSONObject(response);
      int code = object.getInt("code");
      if (code == 200) {
        // The literal 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.adapter.context, this.adapter.context
            .getString(R.string.set_shipping_address_succ), 0).show();
        // This keeps at most one default in the local list. With three addresses and position 1,
        // the statuses become "0", "1", "0" whatever they were before, which matches the "0" check
        // in DefaultAddressClickListener.
        for (int i = 0; i < this.adapter.addresses.size(); i++) {
          if (i != this.position) {
            this.adapter.addresses.get(i).setStatus("0");
          } else {
            this.adapter.addresses.get(i).setStatus("1");
          }
        }
        // The whole list is refreshed because the previous default row changed as well as the new
        // one.
        this.adapter.notifyDataSetChanged();
      } else {
        Toast.makeText(this.adapter.context, object.getString("msg"), Toast.LENGTH_SHORT).show();
      }
    } catch (JSONException ignored) {
    }
  }

  @Override
  protected void onSuccess(Object obj, @Nullable String s) {
    onSuccess((String) obj, s);
  }

  @Override
  protected void onAfter(@Nullable Object obj, @Nullable Exception exc) {
    onAfter((String) obj, exc);
  }

  protected void onAfter(@Nullable String body, @Nullable Exception exc) {
    super.onAfter(body, exc);
    this.adapter.dialog.a();
  }

  @Override
  protected void onStart(Request request) {
    super.onStart(request);
  }

  @Override
  protected void onError(@Nullable String message, @Nullable Exception exc) {
    super.onError(message, exc);
  }

  SetDefaultAddressCallback(ChoseAddressAdapter choseAddressAdapter, int i) {
    this.adapter = choseAddressAdapter;
    this.position = i;
  }
}
