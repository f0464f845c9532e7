/*
 * Handles the reply to an address-edit request. onResponse parses the body as JSON, shows its msg
 * as a toast, and closes the activity only when code is 200. onAfter dismisses the activity's
 * loading dialog. The start and failure overrides only call their super methods.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.Nullable;
import android.widget.Toast;

import com.lzy.okgo.request.base.Request;
import com.cydanor.R;
import com.cydanor.utils.http.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

class EditAddressCallback extends HttpCallback<String> {
    final EditAddressActivity activity;

    EditAddressCallback(final EditAddressActivity holder) {
        this.activity = holder;
    }

    @Override
    protected void onAfter(@Nullable final String response, @Nullable final Exception e) {
        super.onAfter(response, e);
        // The dialog is owned by the activity; this callback only dismisses it.
        activity.progressDialog.dismissLoading();
    }

    @Override
    protected void onStart(final Request request) {
        super.onStart(request);
    }

    @Override
    protected void onFailure(@Nullable final String response, @Nullable final Exception e) {
        super.onFailure(response, e);
    }

    @Override
    protected void onResponse(final String data, @Nullable final String message) {
        super.onResponse(data, message);
        final JSONObject json;
        try {
            json = new JSONObject(data);
            // A body such as {"code":200,"msg":"saved"} toasts "saved" and finishes the screen.
            // Any other code toasts msg and leaves the screen open.
            if (json.getInt("code") == 200) {
                // The success message uses the longer duration while the screen closes behind it.
                Toast.makeText(activity, json.getString("msg"), Toast.LENGTH_LONG).show();
                activity.finish();
            } else {
                Toast.makeText(activity, json.getString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // Reached when the body is not JSON or lacks a code or msg key, or code is not
            // numeric. The generic network-error string is shown and the screen stays open.
            Toast.makeText(activity, R.string.net_err, Toast.LENGTH_SHORT).show();
        }
    }
}
