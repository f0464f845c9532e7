/*
 * Sends a write-off request for an opened box entry when tapped. WriteOffCallback then shows the
 * server's message and, on code 200, marks the entry's status "1" and refreshes the list.
 */
package com.cydanor.adapter;

import android.view.View;

import com.cydanor.entity.BindBoxDetail;
import com.cydanor.entity.WriteOffRequestBody;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.http.ApiClient;

class WriteOffClickListener implements View.OnClickListener {

    final HistoryOpenBoxAdapter.SelectUserAdapterHolder holder;
    final BindBoxDetail detail;

    WriteOffClickListener(HistoryOpenBoxAdapter.SelectUserAdapterHolder selectUserAdapterHolder, BindBoxDetail bindBoxDetail) {
        this.holder = selectUserAdapterHolder;
        this.detail = bindBoxDetail;
    }

    @Override
    public void onClick(View v) {
        // Status "1" is what a successful write-off sets, so such entries send no request.
        if ("1".equals(detail.getStatus())) return;

        WriteOffRequestBody body = new WriteOffRequestBody(UserSession.getUserId(), detail.getId());
        ApiClient.getDefaultApi()
                .writeOff(body)
                .enqueue(new WriteOffCallback(WriteOffClickListener.this));
    }
}
