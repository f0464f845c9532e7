// Stand-in for the QQ open SDK: the answer listener of sign-in, share and profile calls.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
