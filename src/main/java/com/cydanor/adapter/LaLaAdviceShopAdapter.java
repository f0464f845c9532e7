/*
 * Lists goods with a title, an image, a price and a remaining count. The adapter inflates one row
 * layout and passes each item to the holder's bind. bind writes the text fields and loads the
 * image through ImageLoader with the item view's context.
 */
package com.cydanor.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cydanor.R;
import com.cydanor.entity.GoodsInfoBean;
import com.cydanor.utils.ImageLoader;

public class LaLaAdviceShopAdapter extends BaseRVAdapter<GoodsInfoBean.DataBean, LaLaAdviceShopAdapter.SelectUserAdapterHolder> {

    private Context context;

    /**
     * Uses the parent's context for inflating, so no context has to be supplied to the adapter.
     */
    @Override
    protected LaLaAdviceShopAdapter.SelectUserAdapterHolder createHolder(ViewGroup parent, int i) {
        return new LaLaAdviceShopAdapter.SelectUserAdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lala_bind_advice_goods, parent, false));
    }

    @Override
    protected void onBindHolder(LaLaAdviceShopAdapter.SelectUserAdapterHolder holder, GoodsInfoBean.DataBean o, int position) {
        holder.bind(o, position);
    }

    public class SelectUserAdapterHolder extends RecyclerView.ViewHolder implements ItemBindable<GoodsInfoBean.DataBean> {

        @BindView(R.id.iv)
        RoundedImageView mImgIcon;
        @BindView(R.id.tv_title)
        TextView mTitleView;
        @BindView(R.id.tv_price)
        TextView mPriceView;
        @BindView(R.id.tv_distance)
        TextView mDistanceView;


        public SelectUserAdapterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        /**
         * Every field is overwritten on each bind, so recycled rows keep nothing from earlier
         * items.
         */
        public void bind(GoodsInfoBean.DataBean o, int position) {
            mTitleView.setText(o.getTitle());
            // Uses the item view's context rather than the adapter's context field.
            ImageLoader.loadUrl(mImgIcon, itemView.getContext(), o.getImg());
            // The price gets a currency sign prefix and the count is placed between two fixed
            // texts; concatenation turns a null value into "null".
            mPriceView.setText("￥"+ o.getPrice());
            mDistanceView.setText("剩余"+o.getNum()+"件");
        }
    }
}
