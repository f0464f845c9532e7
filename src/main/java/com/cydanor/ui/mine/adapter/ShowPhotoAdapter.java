/*
 * Shows one photo per item. BaseRVAdapter inflates item_show_photo through onCreateItemViewHolder
 * and passes each LalaPhotoBean with its position to the holder's bindData. bindData loads the
 * bean's img into the bound image view with Glide. The holder keeps its view's Context for those
 * Glide requests.
 */
package com.cydanor.ui.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cydanor.R;
import com.cydanor.adapter.ItemBindable;
import com.cydanor.base.BaseRVAdapter;
import com.cydanor.entity.LalaPhotoBean;

public class ShowPhotoAdapter extends BaseRVAdapter<LalaPhotoBean,
        ShowPhotoAdapter.CustomAdapterHolder> {

    @Override
    protected CustomAdapterHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new CustomAdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout
                .item_show_photo, parent, false));
    }

    @Override
    protected void onBindItemView(CustomAdapterHolder holder, LalaPhotoBean workSaleBean, int position) {
        holder.bindData(workSaleBean, position);
    }

    public class CustomAdapterHolder extends RecyclerView.ViewHolder implements ItemBindable<LalaPhotoBean> {

        @BindView(R.id.iv_show_image)
        ImageView mShowImageView;

        private final Context context;

        public CustomAdapterHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            context = view.getContext();
        }
        /**
         * Glide is tied to the item view's Context. Loading into the same ImageView replaces any
         * earlier request for that view, so a reused holder stops showing the previous photo's
         * load.
         */
        public void bindData(LalaPhotoBean workSaleBean, int position) {
            Log.i("aaaa", "workSaleBean : " + workSaleBean.getImg() + " position : " + position);
            Glide.with(context).load(workSaleBean.getImg()).into(mShowImageView);
        }
    }

}
