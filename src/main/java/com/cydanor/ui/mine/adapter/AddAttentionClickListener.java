/*
 * Click handler for a row's follow button in AddAttentionAdapter. It reads the row's islikes flag
 * and asks the adapter to send request "1" when the flag is "0" and "2" for any other non-empty
 * value.
 */
package com.cydanor.ui.mine.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.entity.AttentionBean;

class AddAttentionClickListener implements View.OnClickListener {
    final AddAttentionAdapter adapter;
    final AttentionBean.DataBean bean;
    final BaseViewHolder holder;

    @Override
    public void onClick(View v) {
        // A null or empty flag means the state is unknown, so the click sends nothing.
        if (TextUtils.isEmpty(bean.getIslikes())) {
            return;
        }
        //未关注
        if ("0".equals(bean.getIslikes())) {
            // getAdapterPosition is read at click time, so it gives the row's current place rather
            // than its place when the listener was bound.
            this.adapter.requestAttention("1", bean.getId(), holder.getAdapterPosition());
        } else {
            this.adapter.requestAttention("2", bean.getId(), holder.getAdapterPosition());
        }
    }

    AddAttentionClickListener(AddAttentionAdapter addAttentionAdapter, AttentionBean.DataBean dataBean, BaseViewHolder baseViewHolder) {
        this.adapter = addAttentionAdapter;
        this.bean = dataBean;
        this.holder = baseViewHolder;
    }
}
