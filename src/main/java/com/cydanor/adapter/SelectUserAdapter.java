/*
 * Shows room users as rows with a name and a round avatar. The base adapter creates a holder for
 * each inflated row and passes each item to the holder's bind. bind loads the avatar through
 * ImageLoader, using the context the adapter was built with.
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

import com.cydanor.R;
import com.cydanor.entity.RoomUserBean;
import com.cydanor.utils.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

public class SelectUserAdapter extends BaseRVAdapter<RoomUserBean.DataBean, SelectUserAdapter.SelectUserAdapterHolder> {
    /**
     * Supplied once at construction and used for every avatar load; the inflater uses the parent's
     * context instead.
     */
    final private Context context;

    public SelectUserAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected SelectUserAdapterHolder createHolder(ViewGroup parent, int viewType) {
        return new SelectUserAdapterHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_select_user_adapter, parent, false));
    }

    @Override
    protected void onBindHolder(SelectUserAdapterHolder holder, RoomUserBean.DataBean item, int position) {
        holder.bind(item, position);
    }

    public class SelectUserAdapterHolder extends RecyclerView.ViewHolder implements ItemBindable<RoomUserBean.DataBean> {


        @BindView(R.id.tv_title)
        TextView mUserName;
        @BindView(R.id.img_icon)
        CircleImageView mImgIcon;

        public SelectUserAdapterHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Unlike the search adapters, this bind has no exception handling. A null bean, or a
         * failure inside the loader, propagates to the caller.
         */
        public void bind(RoomUserBean.DataBean bean, int position) {
            mUserName.setText(bean.getUsername());
            ImageLoader.loadUrl(mImgIcon, context, bean.getAvatar());
        }
    }
}
