/*
 * Lists LaLaShopBean entries as selectable rows showing the shop name. createHolder inflates a row
 * and passes the activity and listener fields to each holder. bindData sets the title and copies
 * the item's selected flag onto the marker view. Because selection is read from each bean,
 * changing it means updating the bean and rebinding the row.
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

import com.cydanor.R;
import com.cydanor.entity.LaLaShopBean;

public class LaLaWithShopAdapter extends BaseRVAdapter<LaLaShopBean, LaLaWithShopAdapter.SelectUserAdapterHolder> {
    private Activity activity;
    private WithShopClickListener listener;

    public LaLaWithShopAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected SelectUserAdapterHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_la_la_with_shop, parent, false);
        // The holder keeps the listener value current at the moment it is created.
        return new SelectUserAdapterHolder(view, activity, listener);
    }

    @Override
    protected void onBindHolder(SelectUserAdapterHolder holder, LaLaShopBean data, int position) {
        holder.bindData(data, position);
    }

    public class SelectUserAdapterHolder extends RecyclerView.ViewHolder implements ItemBindable<LaLaShopBean> {
        @BindView(R.id.tv_party_title)
        TextView mTitleView;
        @BindView(R.id.rb_dj)
        TextView mSelectView;
        private WithShopClickListener listener;
        private Activity activity;


        public SelectUserAdapterHolder(View itemView, Activity activity, WithShopClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.activity = activity;
            this.listener = listener;
        }

        public void bindData(LaLaShopBean data, int position) {
            // If setting the title throws, the selected state is not updated either, so the marker
            // keeps the state of this holder's previous row; the error is only logged.
            try {
                mTitleView.setText(data.getShop_name());
                mSelectView.setSelected(data.isSelected());
            } catch (Exception e) {
                Log.i("aaa", "ShareGoodsAdapter   Exception : " + e);
            }

        }
    }

    public interface WithShopClickListener {

    }
}
