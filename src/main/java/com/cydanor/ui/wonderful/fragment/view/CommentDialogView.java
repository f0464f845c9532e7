package com.cydanor.ui.wonderful.fragment.view;

/**
 * Result of CommentSubmitter: whether the comment was accepted.
 */
public interface CommentDialogView {

    void showResult(boolean success);

    void showError(int resId);
}
