/*
 * Callbacks for note text, integer error codes, and a progress percentage with its hide.
 */
package com.cydanor.ui.mine.view;

public interface RecordView {
    void showNote(String msg);

    void showError(int errorCode);

    void showProgress(int percent);

    void hideProgress();
}
