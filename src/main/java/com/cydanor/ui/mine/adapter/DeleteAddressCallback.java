/*
 * HTTP callback for deleting an address from ChoseAddressAdapter. On a success response it parses
 * the JSON body and shows the server's "msg". For code 200 it also sends a local "deladdress"
 * broadcast so that registered receivers can react. Its onAfter calls a() on the adapter's dialog.
 */
package com.cydanor.ui.mine.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.Toast;

import com.lzy.okgo.request.base.Request;
import com.cydanor.utils.http.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

class DeleteAddressCallback extends HttpCallback {
  final ChoseAddressAdapter adapter;

  /**
   * The Object overloads below cast to String and forward here, so the response body must be a
   * String.
   */
  protected void onSuccess(String response, @Nullable String s) {
    super.onSuccess(response, s);
    try {
      JSONObject object = new JSONObject(response);
      int code = object.getInt("code");
      if (code == 200) {
        Toast.makeText(this.adapter.context, object.getString("msg"), Toast.LENGTH_SHORT).show();
        // The broadcast goes through LocalBroadcastManager, so only receivers in this app
        // registered for "deladdress" get it. The adapter's list is not changed here.
        Intent intent = new Intent("deladdress");
        LocalBroadcastManager.getInstance(this.adapter.context).sendBroadcast(intent);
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

  /**
   * Calls super first and then a() on the adapter's dialog.
   */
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

  DeleteAddressCallback(ChoseAddressAdapter choseAddressAdapter) {
    this.adapter = choseAddressAdapter;
  }
}
