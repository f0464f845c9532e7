/*
 * Shows share-goods info items in a RecyclerView. createHolder and onBindHolder, overridden from
 * BaseRVAdapter, inflate a row and hand each bean to its holder. The holder gets its views from
 * ButterKnife and fills the title, price, count and image. The activity passed to the adapter is
 * given to every holder, which uses it as the Glide context.
 */
package com.cydanor.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cydanor.R;
import com.cydanor.entity.ShareGoodsInfoBean;

public class ShareGoodsInfoAdapter extends BaseRVAdapter<ShareGoodsInfoBean, ShareGoodsInfoAdapter.SelectUserAdapterHolder> {

    private Activity mActivity;

    public ShareGoodsInfoAdapter(Activity activity) {
        mActivity = activity;
    }

    @Override
    protected SelectUserAdapterHolder createHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot set to false lets the parent supply layout params while
        // RecyclerView does the attaching.
        return new ShareGoodsInfoAdapter.SelectUserAdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_goods_info, parent, false), mActivity);
    }

    @Override
    protected void onBindHolder(SelectUserAdapterHolder holder, ShareGoodsInfoBean item, int position) {
        holder.bind(item, position);
    }

    /**
     * The class is non-static, so each holder also references its adapter instance.
     */
    public class SelectUserAdapterHolder extends RecyclerView.ViewHolder implements
            ItemBindable<ShareGoodsInfoBean> {
        @BindView(R.id.riv_avatar)
        RoundedImageView mRoundedImageView;

        @BindView(R.id.tv_title)
        TextView mTitleView;

        @BindView(R.id.tv_price)
        TextView mPriceView;

        @BindView(R.id.tv_count)
        TextView mCountView;
        private Activity mActivity;


        public SelectUserAdapterHolder(View itemView, Activity activity) {
            super(itemView);
            // This must run before bind, since it fills the @BindView fields.
            ButterKnife.bind(this, itemView);
            mActivity=activity;
        }

        public void bind(ShareGoodsInfoBean bean, int position) {
            // Exceptions are logged and the image is cleared. A failure stops the bind at that step, so
            // later text views keep what a recycled row showed before.
            try {
                // Each line is a fixed label plus the bean value: price 9.9 shows "商品价格：9.9 元",
                // and a null value appears as "null".
                mTitleView.setText("商品名称：" + bean.getTitle());
                mPriceView.setText("商品价格：" + bean.getPrice() + " 元");
                mCountView.setText("商品数量：" +bean.getNum()+"件");
                // The load is tied to the activity's lifecycle.
                Glide.with(mActivity)
                        .load(bean.getImg())
                        .into(mRoundedImageView);
            } catch (Exception e) {
                Log.e("ShareGoodsInfoAdapter", "bind failed at position " + position, e);
                mRoundedImageView.setImageDrawable(null);
            }
        }
    }
}
