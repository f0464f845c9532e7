/*
 * Callback contract that delivers one detail record and an integer status to a view.
 */
package com.cydanor.ui.mine.activity.callback;

import com.cydanor.entity.LalaDetailEntity;

public interface LalaDetailView {

    void showDetail(LalaDetailEntity.DataBean data);

    void showStatus(int status);
}
