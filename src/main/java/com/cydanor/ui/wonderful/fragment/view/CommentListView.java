package com.cydanor.ui.wonderful.fragment.view;

import com.cydanor.entity.CommentBean;

import java.util.List;

/**
 * Results of CommentListLoader: one page of comments and the total count.
 */
public interface CommentListView {

    void showComments(List<CommentBean.DataBeanX> comments, String totalCount);

    void showError(int resId);
}
