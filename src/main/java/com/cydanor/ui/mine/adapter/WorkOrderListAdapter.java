/*
 * RecyclerView adapter for a list of WorkSaleBean entries, built on BaseRVAdapter. Each holder
 * inflates item_work_order_list. On bind, the bean is passed to the holder, which loads the image
 * and sets the title, quantity and creation time text.
 */
package com.cydanor.ui.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydanor.R;
import com.cydanor.adapter.ItemBindable;
import com.cydanor.base.BaseApplication;
import com.cydanor.base.BaseRVAdapter;
import com.cydanor.entity.WorkSaleBean;
import com.cydanor.utils.ImageLoader;

public class WorkOrderListAdapter extends BaseRVAdapter<WorkSaleBean, WorkOrderListAdapter.CustomAdapterHolder> {

    @Override
    protected CustomAdapterHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false keeps the layout's params and leaves
        // attaching the view to RecyclerView.
        return new CustomAdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_order_list, parent, false));
    }

    @Override
    protected void onBindItemView(CustomAdapterHolder holder, WorkSaleBean data, int position) {
        holder.bind(data, position);
    }

    /**
     * This is an inner, non-static class, so each holder keeps a reference to its adapter
     * instance.
     */
    public class CustomAdapterHolder extends RecyclerView.ViewHolder implements ItemBindable<WorkSaleBean> {

        private final Context mContext;

        @BindView(R.id.iv_order)
        ImageView ivAvatar;
        @BindView(R.id.tv_name)
        TextView mTitleView;
        @BindView(R.id.tv_count)
        TextView mCountView;
        @BindView(R.id.tv_money)
        TextView mTimeView;

        public CustomAdapterHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through
            // WorkOrderListAdapter$CustomAdapterHolder_ViewBinding. It must run before bind uses
            // those fields.
            ButterKnife.bind(this, itemView);
            mContext = itemView.getContext();
        }
        public void bind(WorkSaleBean bean, int position) {
            // The image is loaded with the application instance from BaseApplication.peekInstance,
            // not the view's context, and pic_3 is given as the placeholder.
            ImageLoader.loadUrlWithOptions(ivAvatar, BaseApplication.peekInstance(), bean.getImg(),
                ImageLoader.placeholderOptions(R.mipmap.pic_3));
            mTitleView.setText(bean.getTitle());
            // The labels are fixed text with the bean values appended as they are, so num 3 shows
            // "数量：3". The creation time is written into mTimeView, which is bound to tv_money.
            mCountView.setText("数量：" + bean.getNum());
            mTimeView.setText("时间:" + bean.getCreate_time());
        }
    }
}
