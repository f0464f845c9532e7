/*
 * Binds a one-line chat row as "username: content", with the username and its colon drawn in one
 * colour by a foreground colour span.
 */
package com.cydanor.ui.entertainment.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.tcp.receivecmd.SendMsgEntity;

import java.util.List;

public class LiveMessagePcAdapter extends BaseQuickAdapter<SendMsgEntity, BaseViewHolder> {


    public LiveMessagePcAdapter(@Nullable List<SendMsgEntity> data, Context context) {
        super(R.layout.live_messagepc_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SendMsgEntity item) {
        SpannableString spannableString = new SpannableString(item.getUsername() + ": " + item.getContent());
        ForegroundColorSpan fcs = new ForegroundColorSpan(Color.parseColor("#EC64C2"));
        // The span ends at the username length plus one, which covers the colon: for "Tom: hi" it
        // spans indices 0 to 4, giving "Tom:". The username must not be null, because length() is
        // called on it.
        spannableString.setSpan(fcs, 0, item.getUsername().length() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        helper.setText(R.id.msg_tv, spannableString);
    }
}
