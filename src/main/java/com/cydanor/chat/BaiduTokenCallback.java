/*
 * Retrofit callback for the token request. It either forwards the token to
 * BaiduTextCensor.postCensor or reports the failure to the ResultCallback as a Throwable with a
 * short numeric message. Each stage has its own message: "4" for a failed call, "1" for a null
 * response, "2" for a missing body and "3" for an empty token.
 */
package com.cydanor.chat;

import android.text.TextUtils;

import com.cydanor.base.ResultCallback;
import com.cydanor.entity.BaiDuToken;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class BaiduTokenCallback implements Callback<BaiDuToken> {
    final BaiduTextCensor censor;
    final ResultCallback<Integer> callback;
    final String text;

    BaiduTokenCallback(BaiduTextCensor censor,
                       ResultCallback<Integer> callback,
                       String text) {
        this.censor = censor;
        this.callback = callback;
        this.text = text;
    }

    @Override
    public void onFailure(Call<BaiDuToken> call, Throwable t) {
        if (callback == null) return;
        callback.onError(new Throwable("4"));
    }

    @Override
    public void onResponse(Call<BaiDuToken> call, Response<BaiDuToken> response) {
        // With no callback nothing could be reported, so the censor step is skipped too.
        if (callback == null) return;
        if (response == null) {
            callback.onError(new Throwable("1"));
            return;
        }
        BaiDuToken body = response.body();
        if (body == null) {
            callback.onError(new Throwable("2"));
            return;
        }
        String token = body.getAccess_token();
        // TextUtils.isEmpty treats both null and an empty token as missing.
        if (TextUtils.isEmpty(token)) {
            callback.onError(new Throwable("3"));
            return;
        }
        // Carries the original text and callback on to the censor task.
        censor.postCensor(text, token, callback);
    }
}
