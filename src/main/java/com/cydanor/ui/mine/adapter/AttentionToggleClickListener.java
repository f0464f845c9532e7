/*
 * Toggles the follow state of a row in MyAttentionAdapter. islikes "1" sends request "2" and any
 * other value sends "1", together with the row's id and the row's position read at click time.
 */
package com.cydanor.ui.mine.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.entity.AttentionBean;

class AttentionToggleClickListener implements View.OnClickListener {
    final MyAttentionAdapter adapter;
    final AttentionBean.DataBean bean;
    final BaseViewHolder holder;

    @Override
    public void onClick(View v) {
        // Unlike AddAttentionClickListener, this has no empty check, so an empty flag falls into
        // the else branch and sends "1".
        if (this.bean.getIslikes().equals("1")) {
            this.adapter.follow("2", bean.getId(), holder.getAdapterPosition());
        } else {
            this.adapter.follow("1", bean.getId(), holder.getAdapterPosition());
        }
    }

    AttentionToggleClickListener(MyAttentionAdapter myAttentionAdapter, AttentionBean.DataBean dataBean, BaseViewHolder baseViewHolder) {
        this.adapter = myAttentionAdapter;
        this.bean = dataBean;
        this.holder = baseViewHolder;
    }
}
