/*
 * Lists online live users, one row per OnlineLive with a name, an avatar loaded from a URL and
 * three tappable areas. createHolder inflates the row and builds a holder with the adapter's
 * current listener. onBindHolder hands each entry to the holder's bind. The holder is an inner
 * class, so bind reads the adapter's context to load the avatar.
 */
package com.cydanor.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydanor.R;
import com.cydanor.entity.OnlineLive;
import com.cydanor.utils.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

public class OnlineLiveAdapter extends BaseRVAdapter<OnlineLive, OnlineLiveAdapter.SelectUserAdapterHolder> {

    private final Context context;
    private OnlineLiveActionListener listener;

    public OnlineLiveAdapter(Context context) {
        this.context = context;
    }

    public void setListener(OnlineLiveActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindHolder(SelectUserAdapterHolder holder, OnlineLive data, int pos) {
        holder.bind(data, pos);
    }

    @Override
    protected SelectUserAdapterHolder createHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(R.layout.item_online_live_adapter, parent, false);
        // The listener is passed at creation time, so setListener should run before the list lays
        // out its first rows.
        return new SelectUserAdapterHolder(view, listener);
    }

    public class SelectUserAdapterHolder extends RecyclerView.ViewHolder implements ItemBindable<OnlineLive> {

        @BindView(R.id.tv_user_name)
        TextView mUserName;
        @BindView(R.id.img_icon)
        CircleImageView mImgIcon;
        @BindView(R.id.ll_show_start_live)
        LinearLayout mStartLiveAllView;
        @BindView(R.id.ll_chat)
        LinearLayout mUChatAllView;
        @BindView(R.id.ll_user_info_value)
        LinearLayout mUserInfoLinearLayout;

        final OnlineLiveActionListener listener;

        public SelectUserAdapterHolder(View itemView, OnlineLiveActionListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        /**
         * Each bind installs three new click handlers tied to this entry. When the holder is
         * recycled, these replace the handlers from its previous entry.
         */
        public void bind(OnlineLive s, int pos) {
            mUserName.setText(s.getUser_name());
            // Loads with the context given to the adapter's constructor, not the item view's
            // context.
            ImageLoader.loadUrl(mImgIcon, context, s.getAvatar());

            mUserInfoLinearLayout.setOnClickListener(new OnlineLiveClickListener(this, s));
            mUChatAllView.setOnClickListener(new OnlineLiveCommentClickListener(this, s));
            mStartLiveAllView.setOnClickListener(new OnlineLiveItemClickListener(this, s));
        }
    }

    /**
     * Callbacks for the three tappable areas of a row: user info, chat and start-live.
     */
    public interface OnlineLiveActionListener {
        void onUserInfoClick(OnlineLive data);
        void onChatClick(OnlineLive data);
        void onStartLiveClick(OnlineLive data);
    }
}
