/*
 * Callback for a list screen that delivers a first or replacement list, appended pages, the
 * category position to highlight, and messages as string resource ids.
 */
package com.cydanor.ui.home.fragment.callback;

import com.cydanor.ui.lala.entity.LalaListBean;

import java.util.List;

public interface LalaListCallback {
    void showLalaList(List<LalaListBean.DataBean> data);

    void showMoreLalaList(List<LalaListBean.DataBean> data);

    void showCategorySelected(int position);

    void showMessage(int resId);
}
