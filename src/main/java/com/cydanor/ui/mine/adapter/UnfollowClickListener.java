/*
 * Unfollow button handler for MyFansAdapter rows. Each click sends request type "2" with the fan's
 * id and the row's position read at click time, whatever the row's current islikes value is.
 */
package com.cydanor.ui.mine.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.entity.AttentionBean;

class UnfollowClickListener implements View.OnClickListener {
    final MyFansAdapter adapter;
    final AttentionBean.DataBean bean;
    final BaseViewHolder holder;

    @Override
    public void onClick(View v) {
        this.adapter.follow("2", bean.getId(),
                holder.getAdapterPosition());
    }

    UnfollowClickListener(MyFansAdapter myFansAdapter, AttentionBean.DataBean dataBean, BaseViewHolder baseViewHolder) {
        this.adapter = myFansAdapter;
        this.bean = dataBean;
        this.holder = baseViewHolder;
    }
}
