/*
 * Runs a two-step text moderation check. checkText asks for an access token through the Retrofit
 * API client and returns at once; BaiduTokenCallback receives the token and calls postCensor.
 * postCensor hands a BaiduTextCensorTask to the shared thread pool, which posts the text and
 * reports the result to the ResultCallback. One lazily created instance is shared by all callers.
 */
package com.cydanor.chat;

import com.cydanor.base.ResultCallback;
import com.cydanor.utils.ThreadUtils;
import com.cydanor.utils.http.ApiClient;

public class BaiduTextCensor {
    /**
     * This is volatile so that the double-checked locking in getInstance gives other threads a
     * fully constructed object.
     */
    private static volatile BaiduTextCensor instance;
    private BaiduTextCensor() {
    }

    public static BaiduTextCensor getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (BaiduTextCensor.class) {
                if (instance == null) {
                    instance = new BaiduTextCensor();
                }
            }
        }
        return instance;
    }

    /**
     * The token request uses the client-credentials grant. Its answer arrives later on the
     * Retrofit callback, so this method returns before any result.
     */
    public void checkText(String text, ResultCallback<Integer> callback) {
        ApiClient.getBaiduApi()
                .getBaiduToken("client_credentials",
                        "YOUR_BAIDU_API_KEY",
                        "YOUR_BAIDU_SECRET_KEY")
                .enqueue(new BaiduTokenCallback(this, callback, text));
    }

    /**
     * The token callback calls this. It moves the blocking HTTP post off the callback thread and
     * onto the pool.
     */
    final void postCensor(String text, String accessToken,
                    ResultCallback<Integer> callback){
        ThreadUtils.executeOnPool(new BaiduTextCensorTask(
                BaiduTextCensor.this,
                text,
                accessToken,
                callback
        ));
    }
}
