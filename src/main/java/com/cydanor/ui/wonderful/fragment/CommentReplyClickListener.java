/*
 * Handles taps on a child view of a comment row: it blocks replies to the user's own comment and
 * otherwise opens the dialog's editor addressed to the comment's author.
 */
package com.cydanor.ui.wonderful.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.entity.CommentBean;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.ToastUtil;

class CommentReplyClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final WondefulListDialogFragment dialog;

    CommentReplyClickListener(WondefulListDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The adapter's data must hold CommentBean.DataBeanX items, and i is the adapter position
        // of the tapped row.
        CommentBean.DataBeanX item = (CommentBean.DataBeanX) baseQuickAdapter.getData().get(i);
        // equals is called on the comment's user id, so that id must not be null.
        if (item.getUserId().equals(UserSession.getUserId())) {
            ToastUtil.showToastAlways(BaseApplication.getInstance(), dialog.getContext().getString(R.string.no_replay_mine));
            return;
        }
        // For author "user1" the editor opens with the reply text followed by " @user1:", and the
        // comment id is passed with it.
        dialog.showEditDialog(dialog.getContext().getString(R.string.replay)+" @" + item.getUsername() + ":",item.getId());
    }
}
