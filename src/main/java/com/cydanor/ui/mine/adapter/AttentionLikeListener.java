/*
 * Click handler for the like control of one ShareMyAttentionAdapter row: it reads the bean's
 * current like flag and asks the adapter to flip it, passing the row's position at the moment of
 * the tap.
 */
package com.cydanor.ui.mine.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.entity.AttentionBean;

class AttentionLikeListener implements View.OnClickListener {
    final ShareMyAttentionAdapter adapter;
    final AttentionBean.DataBean bean;
    final BaseViewHolder holder;

    AttentionLikeListener(ShareMyAttentionAdapter adapter, AttentionBean.DataBean bean, BaseViewHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Flag "1" means already liked, so code "2" is sent; any other value, "0" included, sends
        // "1".
        if (bean.getIslikes().equals("1")) {
            //取消点赞
            adapter.follow("2", bean.getId(), holder.getAdapterPosition());
        } else {
            adapter.follow("1", bean.getId(), holder.getAdapterPosition());
        }
    }
}
