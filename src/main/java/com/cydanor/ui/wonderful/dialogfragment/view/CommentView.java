/*
 * Receives a parsed server message, or a string resource id on error.
 */
package com.cydanor.ui.wonderful.dialogfragment.view;

public interface CommentView {
    void showComments(String comment);
    void showError(int errorCode);
}
