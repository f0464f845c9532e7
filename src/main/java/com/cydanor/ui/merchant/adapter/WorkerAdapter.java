/*
 * Lists a merchant's workers with avatar, mobile number and remark. The delete button is
 * registered so that its taps reach the adapter's item-child-click listener along with the row
 * position.
 */
package com.cydanor.ui.merchant.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.WorkerListBean;
import com.cydanor.utils.ImageLoader;

import java.util.List;

public class WorkerAdapter extends BaseQuickAdapter<WorkerListBean.DataBean, BaseViewHolder> {

    public WorkerAdapter(@Nullable List<WorkerListBean.DataBean> data) {
        super(R.layout.item_worker, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, WorkerListBean.DataBean item) {
        ImageLoader.loadUrl((ImageView) helper.getView(R.id.cim_worker), mContext, item.getAvatar());
        helper.setText(R.id.tv_phone, item.getMobile());
        // A null remark shows as empty text, because a TextView treats a null value as empty.
        helper.setText(R.id.tv_remark, item.getRemark());
        helper.addOnClickListener(R.id.btn_worker_del);
    }
}
