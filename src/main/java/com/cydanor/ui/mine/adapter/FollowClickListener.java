/*
 * Follow button handler for MyFansAdapter rows. It always sends request type "1" with the fan's id
 * and the row's position read at click time, without checking the row's current islikes flag.
 */
package com.cydanor.ui.mine.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.entity.AttentionBean;

class FollowClickListener implements View.OnClickListener {
    final MyFansAdapter adapter;
    final AttentionBean.DataBean bean;
    final BaseViewHolder holder;

    @Override
    public void onClick(View v) {
        this.adapter.follow("1", bean.getId(),
                holder.getAdapterPosition());
    }

    FollowClickListener(MyFansAdapter myFansAdapter, AttentionBean.DataBean dataBean, BaseViewHolder baseViewHolder) {
        this.adapter = myFansAdapter;
        this.bean = dataBean;
        this.holder = baseViewHolder;
    }
}
