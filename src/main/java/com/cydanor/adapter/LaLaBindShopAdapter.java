/*
 * Lists shops with a picture and name and marks the chosen ones. The adapter keeps the context
 * passed to its constructor, and each inner holder uses it to load the shop avatar through
 * ImageLoader. bind copies the item's selected flag onto the root layout, so changing a selection
 * means updating the item and binding the row again.
 */
package com.cydanor.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydanor.R;
import com.cydanor.entity.LaLaBusiness;
import com.cydanor.utils.ImageLoader;

public class LaLaBindShopAdapter extends BaseRVAdapter<LaLaBusiness, LaLaBindShopAdapter.SelectUserAdapterHolder> {

    private final Context context;

    /**
     * Holders read this field through the enclosing instance because they are inner, non-static
     * classes.
     */
    public LaLaBindShopAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected LaLaBindShopAdapter.SelectUserAdapterHolder createHolder(ViewGroup parent, int i) {
        // Inflation uses the parent's context; the stored context is only used for image loading.
        return new LaLaBindShopAdapter.SelectUserAdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lala_bind_shop_adapter, parent, false));
    }

    @Override
    protected void onBindHolder(LaLaBindShopAdapter.SelectUserAdapterHolder holder, LaLaBusiness o, int position) {
        holder.bind(o, position);
    }

    public class SelectUserAdapterHolder extends RecyclerView.ViewHolder implements ItemBindable<LaLaBusiness> {

        @BindView(R.id.iv_pic)
        ImageView mImgIcon;
        @BindView(R.id.tv_title)
        TextView mTitleView;
        @BindView(R.id.ll_root_view)
        LinearLayout mRootView;


        public SelectUserAdapterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        /**
         * Sets the name, the avatar and the selected state on each bind, so a recycled holder
         * shows only the new shop.
         */
        public void bind(LaLaBusiness o, int position) {
            mTitleView.setText(o.getShop_name());
            ImageLoader.loadUrl(mImgIcon, context, o.getAvatar());
            // Sets the selected state of the root layout from the item's flag on every bind.
            mRootView.setSelected(o.isSelected());
        }
    }
}
