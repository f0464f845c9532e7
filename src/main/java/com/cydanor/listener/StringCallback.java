/*
 * Has one abstract method, so a lambda can implement it.
 */
package com.cydanor.listener;

/**
 * 只传一个字符串的回调接口
 */
public interface StringCallback {
    void onStringResult(String result);
}
