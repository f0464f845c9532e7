/*
 * Lists LaLaShopBean entries as rows that show only the shop name. createHolder inflates a row and
 * passes the adapter's activity and listener into each new holder. onBindHolder forwards the entry
 * to bindData, which sets the title text.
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

public class LaLaShopAdapter extends BaseRVAdapter<LaLaShopBean, LaLaShopAdapter.SelectUserAdapterHolder> {
    private Activity activity;
    private ShopClickListener listener;


    public LaLaShopAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected SelectUserAdapterHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_la_la_shop, parent, false);
        // The holder keeps the listener value held at this moment for its whole lifetime, even
        // when the row is later rebound to other data.
        return new SelectUserAdapterHolder(view, activity, listener);
    }

    @Override
    protected void onBindHolder(SelectUserAdapterHolder holder, LaLaShopBean data, int position) {
        holder.bindData(data, position);
    }

    public class SelectUserAdapterHolder extends RecyclerView.ViewHolder implements ItemBindable<LaLaShopBean> {
        @BindView(R.id.tv_party_title)
        TextView mTitleView;
        private ShopClickListener listener;
        private Activity activity;


        public SelectUserAdapterHolder(View itemView, Activity activity, ShopClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.activity = activity;
            this.listener = listener;
        }

        public void bindData(LaLaShopBean data, int position) {

            // A failure while reading or setting the name is caught and logged, leaving the title
            // from the row this recycled holder last showed.
            try {
                mTitleView.setText(data.getShop_name());
            } catch (Exception e) {
                Log.i("aaa", "ShareGoodsAdapter   Exception : " + e);
            }
        }
    }

    /**
     * Declares no methods, so an implementation carries no callbacks.
     */
    public interface ShopClickListener {

    }
}
