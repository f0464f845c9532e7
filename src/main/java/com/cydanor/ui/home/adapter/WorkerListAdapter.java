/*
 * Binds workers into adapter_worker rows, showing each worker's avatar, loaded through
 * ImageLoader, and their username.
 */
package com.cydanor.ui.home.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.WorkerListBean;
import com.cydanor.utils.ImageLoader;

import java.util.List;

public class WorkerListAdapter  extends BaseQuickAdapter<WorkerListBean.DataBean,BaseViewHolder> {

    public WorkerListAdapter(@Nullable List<WorkerListBean.DataBean> data) {
        super(R.layout.adapter_worker, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkerListBean.DataBean item) {
        // Uses the base adapter's mContext and no placeholder options.
        ImageLoader.loadUrl((ImageView) helper.getView(R.id.img_worker),mContext,item.getAvatar());
        helper.setText(R.id.tv_worker_name,item.getUsername());
    }
}
