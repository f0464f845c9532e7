/*
 * Callbacks for a letter bean, and for separate title and body strings, each paired with a success
 * flag. It also has a start hook, integer progress and a loader hide.
 */
package com.cydanor.ui.mine.view;

import com.cydanor.entity.LetterBean;

public interface LetterView {
    void onStart2();

    void showLetter(boolean success, LetterBean.DataBean bean);

    void onProgress(int i);

    void hideLoading();

    void showLetterTitle(boolean success, String string);

    void showLetterBody(boolean success, String string);
}
