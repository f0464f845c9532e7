/*
 * Receives action outcomes: an error string resource, or a message with its row position.
 */
package com.cydanor.ui.mine.fragment.view;

import android.support.annotation.StringRes;

public interface OrderActionView {

    void showError(@StringRes int msg);

    void showResult(String msg, int position);
}
