/*
 * Shows user search results as rows, each with an avatar, a name and a horizontal strip of that
 * user's videos. The base adapter calls createHolder to inflate a row and onBindHolder to fill it.
 * The holder's bind then builds a fresh nested SearchVideoAdapter from the user's video list. An
 * exception anywhere in bind is printed and stops the rest of that row's binding.
 */
package com.cydanor.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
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
import com.cydanor.R;
import com.cydanor.entity.SearchUserBean;
import com.cydanor.entity.SearchVideoBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SearchUserAdapter extends BaseRVAdapter<SearchUserBean, SearchUserAdapter.SelectUserAdapterHolder> {
    @Override
    protected SelectUserAdapterHolder createHolder(ViewGroup parent, int viewType) {
        return new SelectUserAdapterHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_user_adapter, parent, false));
    }

    @Override
    protected void onBindHolder(SelectUserAdapterHolder holder, SearchUserBean item, int position) {
        holder.bind(item, position);
    }

    public class SelectUserAdapterHolder extends RecyclerView.ViewHolder implements ItemBindable<SearchUserBean> {


        /**
         * Replaced on every bind; it holds the videos of the user currently shown in this row.
         */
        SearchVideoAdapter videoAdapter;
        @BindView(R.id.civ_avatar)
        CircleImageView mImgIcon;
        @BindView(R.id.tv_use_name)
        TextView mUserName;
        @BindView(R.id.rl_video_list)
        RecyclerView mRecyclerView;

        Context context;

        public SelectUserAdapterHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            context = view.getContext();
        }

        public void bind(SearchUserBean bean, int position) {
            try {
                mUserName.setText(bean.getUsername());
                // Loads the avatar URL into the circular image view through Glide, using the row's
                // own context.
                RequestBuilder<Drawable> load = Glide.with(context).load(bean.getAvatar());
                load.apply(new RequestOptions().placeholder(R.drawable.icon_home_nearby_default_avatar));
                load.into(mImgIcon);

                List<SearchVideoBean> video = bean.getVideo();
                // A new nested adapter is made on every bind, so a recycled row does not reuse the
                // previous user's adapter. replaceItems receives the list even when it is null or
                // empty.
                videoAdapter = new SearchVideoAdapter();
                videoAdapter.replaceItems(video);
                // An absent or empty video list hides the strip with GONE, so it takes no space.
                // Otherwise the strip is shown, scrolling horizontally, with the new adapter.
                if (video == null || video.isEmpty()) {
                    mRecyclerView.setVisibility(View.GONE);
                } else {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                    mRecyclerView.setAdapter(videoAdapter);
                }
                // Set even when the strip is hidden, because the adapter is created in either
                // case; the listener is built with this holder.
                videoAdapter.setOnItemClickListener(new SearchVideoItemClickListener(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
