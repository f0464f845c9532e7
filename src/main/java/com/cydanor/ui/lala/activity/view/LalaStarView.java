/*
 * Interface that receives a list of star entity beans and integer progress values.
 */
package com.cydanor.ui.lala.activity.view;

import com.cydanor.entity.LalaListEntity;

import java.util.List;

public interface LalaStarView {
    /**
     * 显示列表数据
     *
     * @param listBeans 列表数据
     */
    void showStars(List<LalaListEntity.DataBean> listBeans);

    void onProgress(int progress);
}
