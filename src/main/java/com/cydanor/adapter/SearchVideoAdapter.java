/*
 * Lists video results as cells with a cover image and a title, and also serves as the nested
 * adapter inside each search-user row. The base adapter inflates a cell through createHolder and
 * fills it through onBindHolder, which hands the work to the holder's bind.
 */
package com.cydanor.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cydanor.R;
import com.cydanor.entity.SearchVideoBean;

public class SearchVideoAdapter extends BaseRVAdapter<SearchVideoBean, SearchVideoAdapter.SearchVideoHolder> {
    @Override
    protected SearchVideoHolder createHolder(ViewGroup parent, int viewType) {
        return new SearchVideoHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_video_adapter, parent, false));
    }

    @Override
    protected void onBindHolder(SearchVideoHolder holder, SearchVideoBean item, int position) {
        holder.bind(item, position);
    }

    public class SearchVideoHolder extends RecyclerView.ViewHolder implements ItemBindable<SearchVideoBean> {


        @BindView(R.id.tv_title)
        TextView mTitleView;
        @BindView(R.id.riv_cover)
        RoundedImageView mImgIcon;
        /**
         * Taken once from the cell's view and reused for every image load in bind.
         */
        private Context context;

        public SearchVideoHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            context = view.getContext();
        }

        public void bind(SearchVideoBean bean, int position) {
            try {
                // The cover load starts before the title is set. If the load call throws, the
                // exception is printed and the title is not updated for this item.
                RequestBuilder<Drawable> load = Glide.with(context).load(bean.getCover());
                load.apply(new RequestOptions().placeholder(R.drawable.icon_home_nearby_default_avatar));
                load.into(mImgIcon);
                mTitleView.setText(bean.getTitle());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
