/*
 * Callback for a recommendation screen. It receives the recommend data bean, list items, and
 * category data. It has separate paths for load failures, data errors, and toast text.
 */
package com.cydanor.ui.home.fragment.callback;

import com.cydanor.entity.LalaCategoryBean;
import com.cydanor.entity.RecommendLaraBean;
import com.cydanor.ui.lala.entity.LalaListBean;

import java.util.List;

public interface RecommendCallback {

    void showRecommend(RecommendLaraBean.DataBean dataBean);

    void showLoadFailure(String msg);

    void showDataError(String msg);

    void showToast(String msg);

    void showLalaItems(List<LalaListBean.DataBean> data);

    void showCategories(List<LalaCategoryBean.DataDTO> data);
}
