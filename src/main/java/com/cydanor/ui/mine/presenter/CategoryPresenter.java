/*
 * Starts a HomeListRequest.loadHome call for a CategoryView, passing a CategoryCallback that reads
 * this presenter's view; nothing is sent when the view is null.
 */
package com.cydanor.ui.mine.presenter;

import com.cydanor.ui.mine.api.HomeListRequest;
import com.cydanor.ui.mine.view.CategoryView;

public class CategoryPresenter {

    final CategoryView view;

    public CategoryPresenter(CategoryView view) {
        this.view = view;
    }

    public void loadCategories(String type) {
        if (view == null) {
            return;
        }
        HomeListRequest.loadHome(type, new CategoryCallback(this));
    }

}
