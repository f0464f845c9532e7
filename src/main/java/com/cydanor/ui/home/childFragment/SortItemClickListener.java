/*
 * Handles a tap on a category cell. Users who are not logged in are sent to the login flow and
 * nothing else happens. Logged-in users open BirthdayActivity with the tapped category's id, title
 * and uri.
 */
package com.cydanor.ui.home.childFragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.entity.CategoryBean;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.home.activity.BirthdayActivity;

class SortItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SortFragment fragment;

    SortItemClickListener(SortFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if(!UserSession.isLoggedIn()){
            UserSession.goToLogin(fragment.getContext());
            return;
        }
        // The adapter is raw, so the row is read by position from its data list and cast to the
        // category type.
        CategoryBean.DataBean data = (CategoryBean.DataBean) adapter.getData().get(position);
        BirthdayActivity.start(fragment.getContext(), data.getId(), data.getTitle(), data.getUri());
    }
}
