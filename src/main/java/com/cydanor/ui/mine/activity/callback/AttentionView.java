/*
 * Declares the callbacks a view implements to receive attention and fan lists, a per-position
 * state change, toast text and error message ids.
 */
package com.cydanor.ui.mine.activity.callback;

import com.cydanor.entity.AttentionBean;

import java.util.List;

public interface AttentionView {

    void showAttentionList(List<AttentionBean.DataBean> data);

    void showFans(List<AttentionBean.DataBean> data);

    void showToastOnUiThread(String s);

    void showAttentionState(int position);

    void showErrorCode(int messageId);
}
