/*
 * Shows ShareGoodsInfoBean items as selectable rows with image, title, price, count and a
 * selection marker. createHolder inflates the row and hands the activity to the holder. bindData
 * copies each field into its labelled view and loads the image with Glide under that activity. The
 * marker follows each item's own selected flag, so selection state lives in the data objects
 * rather than in the views.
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

public class LaLaTaoChanAdapter extends BaseRVAdapter<ShareGoodsInfoBean, LaLaTaoChanAdapter.SelectUserAdapterHolder> {
    private Activity activity;

    public LaLaTaoChanAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected SelectUserAdapterHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_la_la_tao_can, parent, false);
        // The RecyclerView creates holders as needed and reuses them, so everything that varies
        // per item must be set in bindData, not here.
        return new SelectUserAdapterHolder(view, activity);
    }

    @Override
    protected void onBindHolder(SelectUserAdapterHolder holder, ShareGoodsInfoBean data, int position) {
        holder.bindData(data, position);
    }

    public class SelectUserAdapterHolder extends RecyclerView.ViewHolder implements ItemBindable<ShareGoodsInfoBean> {
        @BindView(R.id.tv_title)
        TextView mTitleView;
        @BindView(R.id.tv_price)
        TextView mPriceView;
        @BindView(R.id.tv_count)
        TextView mCountView;
        @BindView(R.id.tv_introduce)
        TextView mIntroduceView;
        @BindView(R.id.tv_selected)
        TextView mSelectedView;
        @BindView(R.id.riv_avatar)
        RoundedImageView mRoundedImageView;
        private Activity activity;


        public SelectUserAdapterHolder(View itemView, Activity activity) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.activity = activity;
        }

        public void bindData(ShareGoodsInfoBean data, int position) {

            // Exceptions are logged and the image is cleared. Text views after the failing step keep
            // their previous content.
            try {
                // This runs first, so the marker is updated for this item even when a later text
                // or image step throws.
                mSelectedView.setSelected(data.isSelected());
                mTitleView.setText("商品名称：" + data.getTitle());
                mPriceView.setText("商品价格：" + data.getPrice() + " 元");
                // Values go through Java string conversion between fixed labels; for example, a
                // count of 2 gives 商品数量：2件.
                mCountView.setText("商品数量：" + data.getNum() + "件");
                Glide.with(activity).load(data.getImg()).into(mRoundedImageView);
            } catch (Exception e) {
                Log.e("LaLaTaoChanAdapter", "bindData failed at position " + position, e);
                mRoundedImageView.setImageDrawable(null);
            }
        }
    }
}
