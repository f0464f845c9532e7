/*
 * Loads one page of notices for a NoticeView via PagedListRequest. After calling hideLoading it
 * passes the user, type, gender and page strings through unchanged, and NoticeCallback reports the
 * result.
 */
package com.cydanor.ui.mine.presenter;

import com.cydanor.ui.mine.api.PagedListRequest;
import com.cydanor.ui.mine.view.NoticeView;

public class NoticePresenter {

    final NoticeView view;

    public NoticePresenter(NoticeView view) {
        this.view = view;
    }

    public void loadNotices(String userId, String userType, String gender, String page) {
        if (view == null) {
            return;
        }
        view.hideLoading();
        PagedListRequest.loadPagedList(userId, userType, gender, page,
                new NoticeCallback(this));
    }

}
