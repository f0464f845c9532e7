/*
 * Search button of the add dialog: reads the text typed into the dialog's input view and, when it
 * isn't empty, posts a searchLara request with the current session token. SearchLaraResultCallback
 * handles the answer; it is given this listener and so reaches the dialog through its dialog
 * field.
 */
package com.cydanor.dialog;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.cydanor.entity.SearchLaraRequestBody;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.http.ApiClient;

class AddLaLaSearchClickListener implements View.OnClickListener {
    final AddLaLaDialog dialog;

    AddLaLaSearchClickListener(AddLaLaDialog addLaLaDialog) {
        dialog = addLaLaDialog;
    }

    @Override
    public void onClick(View view) {
        String obj = dialog.mInputView.getText().toString();
        // Empty input only shows a toast and sends no request.
        if (TextUtils.isEmpty(obj)) {
            ToastUtils.showShort("请输入内容再搜索");
            return;
        }
        KeyboardUtils.a(dialog.mSearchView);
        SearchLaraRequestBody searchLaraRequestBody = new SearchLaraRequestBody(UserSession.getToken(), "0", obj);
        ApiClient.getDefaultApi().searchLara(searchLaraRequestBody).enqueue(new SearchLaraResultCallback(this));
    }
}
