/*
 * Binds message entities as single lines of text. When a username is present, it prefixes the
 * content with the sender name and a full-width colon.
 */
package com.cydanor.ui.lala.adapter;

import android.text.TextUtils;
import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.tcp.receivecmd.SendMsgEntity;

public class LalaVideoMsgAdapter extends BaseQuickAdapter<SendMsgEntity, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, SendMsgEntity item) {
        Log.e(TAG, "convert: " + helper.getLayoutPosition());

        // A null or empty username shows only the content, such as "hi". With the name "user1",
        // the row shows "user1：hi".
        if (TextUtils.isEmpty(item.getUsername())) {
            helper.setText(R.id.tv_msg, item.getContent());
        } else {
            helper.setText(R.id.tv_msg, item.getUsername() + "：" + item.getContent());
        }
    }

    protected LalaVideoMsgAdapter() {
        super(0);
    }
}
