/*
 * Lists GoodsInfoBean.DataBean items as rows with an image, a title and a price-and-stock line.
 * createHolder inflates each row and gives the holder the activity, which bindData uses as the
 * Glide context for the image. onBindHolder passes each item and its position to bindData.
 */
package com.cydanor.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cydanor.R;
import com.cydanor.entity.GoodsInfoBean;

public class LaLaShopCarAdapter extends BaseRVAdapter<GoodsInfoBean.DataBean, LaLaShopCarAdapter.SelectUserAdapterHolder> {
    private Activity activity;

    public LaLaShopCarAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected SelectUserAdapterHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_la_la_with_shop_car, parent, false);
        // Each holder keeps the activity passed here and uses it for image loading in every later
        // bind.
        return new SelectUserAdapterHolder(view, activity);
    }

    @Override
    protected void onBindHolder(SelectUserAdapterHolder holder, GoodsInfoBean.DataBean data, int position) {
        holder.bindData(data, position);
    }

    public class SelectUserAdapterHolder extends RecyclerView.ViewHolder implements ItemBindable<GoodsInfoBean.DataBean> {
        @BindView(R.id.riv_avatar)
        RoundedImageView mRoundedImageView;
        @BindView(R.id.tv_name)
        TextView mNameView;
        @BindView(R.id.tv_far)
        TextView mFarView;
        private Activity activity;

        public SelectUserAdapterHolder(View itemView, Activity activity) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.activity = activity;
        }

        public void bindData(GoodsInfoBean.DataBean data, int position) {
            // Exceptions are logged and the image is cleared. A failure stops the bind at that step, so
            // later text views keep what a recycled row showed before.
            try {
                mNameView.setText(data.getTitle());
                // Price and count are appended between fixed labels using Java string conversion;
                // for example, a count of 3 ends the line with 剩余：3件.
                mFarView.setText("￥" + data.getPrice() + "    剩余：" + data.getNum() + "件");
                // Loading into the same view replaces any request still pending from the row's
                // previous item, so a recycled row does not end up with an old image.
                Glide.with(activity).load(data.getImg()).into(mRoundedImageView);
            } catch (Exception e) {
                Log.e("LaLaShopCarAdapter", "bindData failed at position " + position, e);
                // Clearing the image keeps a recycled row from showing another item's picture
                // after a failure.
                mRoundedImageView.setImageDrawable(null);
            }
        }

    }

}
