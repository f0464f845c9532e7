/*
 * Starts a paged star search through SearchApi and hands the reply to LalaListCallback, which
 * updates the view.
 */
package com.cydanor.ui.lala.activity.presenter;

import com.cydanor.ui.home.fragment.request.SearchApi;
import com.cydanor.ui.lala.activity.view.LalaStarView;

public class LalaListPresenter {
    final LalaStarView view;

    public LalaListPresenter(LalaStarView view) {
        this.view = view;
    }

    public void loadList(String sex, String page, String keyword) {
        // The page size is always the string "10".
        SearchApi.search(sex, page, "10", keyword, new LalaListCallback(this));
    }
}
