/*
 * Runs a search from the add-work dialog. It reads the input text, rejects empty input with a
 * toast, calls KeyboardUtils.a on the search view, then sends an asynchronous request carrying the
 * session token and the input. The reply goes to SearchLaraCallback.
 */
package com.cydanor.dialog;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.entity.SearchLaraRequestBody;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.http.ApiClient;

class SearchClickListener implements View.OnClickListener {
    final AddWorkDialog dialog;

    SearchClickListener(AddWorkDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String input = this.dialog.mInputView.getText().toString();
        // TextUtils.isEmpty treats null and zero length as empty, so input made only of spaces
        // still triggers a search.
        if (TextUtils.isEmpty(input)) {
            ToastUtils.showShort("请输入内容再搜索");
            return;
        }
        KeyboardUtils.a(dialog.mSearchView);
        SearchLaraRequestBody searchLaraRequestBody = new SearchLaraRequestBody(UserSession.getToken(), "0", input);
        // enqueue returns at once; the callback gets this listener so it can reach the dialog's
        // list and adapter.
        ApiClient.getDefaultApi().searchLara(searchLaraRequestBody).enqueue(new SearchLaraCallback(this));
    }
}
