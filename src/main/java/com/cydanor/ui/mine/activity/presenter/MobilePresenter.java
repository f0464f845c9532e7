/*
 * Holds an AttentionView and starts three kinds of request: a verification code through MobileApi,
 * a member search through SearchApi and a list submission through ListApi. Each request has a
 * callback that reports through the view, and nothing is sent while the view is null.
 */
package com.cydanor.ui.mine.activity.presenter;

import com.cydanor.ui.mine.activity.api.ListApi;
import com.cydanor.ui.mine.activity.api.MobileApi;
import com.cydanor.ui.mine.activity.api.SearchApi;
import com.cydanor.ui.mine.activity.callback.AttentionView;

public class MobilePresenter {
    final AttentionView view;

    public MobilePresenter(AttentionView view) {
        this.view = view;
    }

    public void sendVerifyCode(String tag, String mobile) {
        if (view == null) {
            return;
        }
        MobileApi.requestMobileCode(tag, mobile, new MobileCodeCallback(this));
    }

    public void searchText(String tag, String text, String page) {
        if (view == null) {
            return;
        }
        // Every search asks for ten rows, and this string is sent as the limit field.
        String size = "10";
        SearchApi.searchRecords(tag, page, text, size, new FansCallback(this));
    }

    public void loadDetail(String tag, String title) {
        if (view == null) {
            return;
        }
        ListApi.submitList(tag, title, new AttentionCallback(this));
    }
}
