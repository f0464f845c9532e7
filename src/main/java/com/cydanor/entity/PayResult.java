/*
 * Picks three known entries out of a string map once, at construction, and then exposes them
 * through getters only.
 */
package com.cydanor.entity;

import android.text.TextUtils;

import java.util.Map;

/**
 * The payment SDK's answer map read into fields: resultStatus, result and memo.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null instead of throwing.
        if (rawResult == null) {
            return;
        }
        // Keys other than the three named ones are ignored. TextUtils.equals also takes a null key
        // without throwing, so a null key is simply skipped.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
