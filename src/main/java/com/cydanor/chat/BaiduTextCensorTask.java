/*
 * Runs the blocking moderation request on a pool thread. It URL-encodes the text into a form body,
 * posts the body with the access token, parses the JSON reply and passes the conclusion type to
 * the callback. An exception anywhere in these steps is logged and goes to onError: an unsupported
 * encoding, a network failure or a parse error.
 */
package com.cydanor.chat;

import android.util.Log;

import com.cydanor.base.ResultCallback;
import com.cydanor.entity.BaiDuCheckResult;
import com.cydanor.entity.BaiDuHttpUtil;
import com.cydanor.entity.GsonUtils;

import java.net.URLEncoder;

class BaiduTextCensorTask implements Runnable {
    final BaiduTextCensor censor;
    final String text;
    final String accessToken;
    final ResultCallback<Integer> callback;

    BaiduTextCensorTask(BaiduTextCensor censor,
                        String text,
                        String accessToken,
                        ResultCallback<Integer> callback) {
        this.censor = censor;
        this.text = text;
        this.accessToken = accessToken;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            // The text is form-encoded before it is appended to the form body.
            String textParams = "text=" + URLEncoder.encode(text, "UTF-8");
            // The post blocks this pool thread until the reply string arrives or an exception is
            // thrown.
            String result = BaiDuHttpUtil.post(
                    com.cydanor.constants.ApiUrls.host("https://aip.baidubce.com") + "/rest/2.0/solution/v1/text_censor/v2/user_defined",
                    accessToken,
                    textParams
            );
            // Gson can return null, for example for an empty reply. That case is handled just
            // below.
            BaiDuCheckResult baiDuCheckResult = GsonUtils.fromJson(result, BaiDuCheckResult.class);
            Log.i("MainActivity", "9696 checkText  baiDuCheckResult : " +
                    baiDuCheckResult + "  text : " + text);
            // A reply that parses to null is reported as error "6" rather than as a conclusion.
            if (baiDuCheckResult == null) {
                callback.onError(new Throwable("6"));
                return;
            }
            // The conclusion type is passed on unchanged. The caller decides what each value
            // means.
            int conclusionType = baiDuCheckResult.getConclusionType();
            callback.onResult(conclusionType);
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("MainActivity", "1414 checkText  e : " + e);
            // With no callback the failure is only logged.
            if (callback == null) return;
            callback.onError(e);
        }
    }
}
