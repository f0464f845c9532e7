/*
 * Outlets StartLivePresenter's callbacks use: error resources, upload results as text, and
 * start-live results with data.
 */
package com.cydanor.ui.entertainment.dialogfragment.view;

import com.cydanor.entity.StartLiveEntity;

public interface StartLiveView {
    void showMessage(int res);

    void showResult(boolean success, String message);

    void showResultWithData(boolean success, String msg, StartLiveEntity.DataBean data);
}
