/*
 * Lists blocked users in a RecyclerView. createHolder inflates item_block_list_user, and
 * onBindHolder passes the item, its position and the current listener to the holder, which shows
 * the name and avatar and wires up the block button. The holder's bind sets no listener on the row
 * itself.
 */
package com.cydanor.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cydanor.R;
import com.cydanor.entity.BlockUserBean;

/**
 * The blocked users: avatar, name and a button that lifts the block.
 */
public class BlockListUserAdapter extends BaseRVAdapter<BlockUserBean, BlockListUserAdapter.SelectUserAdapterHolder> {
    private OnBlockToggleListener listener;

    /** A tap on a user's block button. */
    public interface OnBlockToggleListener {
        void onToggleBlock(BlockUserBean bean, int position);
    }

    public void setListener(OnBlockToggleListener listener) {
        this.listener = listener;
        // Rebinds all rows so that each holder's bind stores the new listener.
        notifyDataSetChanged();
    }

    @Override
    protected SelectUserAdapterHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_block_list_user, parent, false);
        return new SelectUserAdapterHolder(view);
    }

    @Override
    protected void onBindHolder(SelectUserAdapterHolder holder, BlockUserBean data, int position) {
        holder.bind(data, position, listener);
    }

    public class SelectUserAdapterHolder extends RecyclerView.ViewHolder implements ItemBindable<BlockUserBean> {
        @BindView(R.id.riv_avatar)
        ImageView mAvatarView;
        @BindView(R.id.tv_name)
        TextView mNameView;
        @BindView(R.id.tv_block)
        TextView mBlockView;
        OnBlockToggleListener listener;

        public SelectUserAdapterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(BlockUserBean data, int position, OnBlockToggleListener listener) {
            this.listener = listener;
            mNameView.setText(data.getUsername());
            // Glide loads the avatar with the row view's context, so the adapter keeps no context
            // of its own.
            Glide.with(itemView.getContext()).load(data.getAvatar()).into(mAvatarView);
            // The click listener gets this holder, the item and the bind-time position, which
            // stays the same until the row is bound again.
            mBlockView.setOnClickListener(new BlockListUserClickListener(this, data, position));
        }
    }
}
