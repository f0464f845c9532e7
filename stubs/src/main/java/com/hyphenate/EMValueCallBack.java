// Stand-in for the Hyphenate (Easemob) chat SDK: the result callback of an asynchronous call that returns a value.
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
