/*
 * Single callback delivering a category list with a message and success flag; the list is
 * annotated nullable and may arrive as null.
 */
package com.cydanor.ui.mine.view;

import android.support.annotation.Nullable;

import com.cydanor.entity.CategoryBean;

import java.util.List;

public interface CategoryView {
    void showCategories(String msg, boolean isSuccess, @Nullable List<CategoryBean.DataBean> dataBeanList);
}
