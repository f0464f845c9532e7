/*
 * Requests a filtered, paged list for a CommentZanView. It calls hideLoading first and passes
 * typee both to the API and to MineListCallback, which uses it to choose how to parse the reply.
 */
package com.cydanor.ui.mine.presenter;

import com.cydanor.ui.mine.api.FilteredListApi;
import com.cydanor.ui.mine.view.CommentZanView;

public class MineListPresenter {

    final CommentZanView view;

    public MineListPresenter(CommentZanView view) {
        this.view = view;
    }

    public void loadList(String userId, String userType, String typee, String page, String pageSize) {
        if (view == null) {
            return;
        }
        view.hideLoading();
        FilteredListApi.getFilteredList(userId, userType, typee, page, pageSize,
                new MineListCallback(this, typee));
    }

}
