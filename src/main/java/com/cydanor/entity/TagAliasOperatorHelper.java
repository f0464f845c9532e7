/*
 * Lazily created, process-wide single instance with three callbacks. They keep no state, ignore
 * the Context and write only to the log. The alias callback adds the alias to its line, and the
 * other two differ only in their label.
 */
package com.cydanor.entity;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushMessage;

/**
 * Receives the results of JPush alias and tag operations; each result is logged with its sequence
 * and error code (0 is success).
 */
public class TagAliasOperatorHelper {
    private static final String TAG = "TagAliasOperatorHelper";

    private static TagAliasOperatorHelper instance;

    /**
     * synchronized makes the null check and the creation one atomic step, so concurrent first
     * calls still get a single instance. Without it, two threads could both see null and each
     * build one.
     */
    public static synchronized TagAliasOperatorHelper getInstance() {
        if (instance == null) {
            instance = new TagAliasOperatorHelper();
        }
        return instance;
    }

    /**
     * jPushMessage is read without a null check, so a null argument throws NullPointerException
     * here and in the other two callbacks.
     */
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.i(TAG, "onTagOperatorResult sequence:" + jPushMessage.getSequence() + ",errorCode:" + jPushMessage.getErrorCode());
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.i(TAG, "onCheckTagOperatorResult sequence:" + jPushMessage.getSequence() + ",errorCode:" + jPushMessage.getErrorCode());
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.i(TAG, "onAliasOperatorResult sequence:" + jPushMessage.getSequence() + ",alias:" + jPushMessage.getAlias()
                + ",errorCode:" + jPushMessage.getErrorCode());
    }
}
