/*
 * Lists the prizes of a blind box. createHolder inflates item_box_gif, and onBindHolder passes
 * each BlindBoxDetail, its position and the adapter's listener to the holder's bind. There the
 * name, count and rate go into text views, Glide loads the picture, and two listeners are
 * attached: one on the row and one on the delete mark.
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
import com.cydanor.entity.BlindBoxDetail;

/**
 * The prizes of a blind box: picture, name, count and rate; a tap edits a prize, its delete mark
 * removes it.
 */
public class BoxGifItemAdapter extends BaseRVAdapter<BlindBoxDetail, BoxGifItemAdapter.SelectUserAdapterHolder> {
    private OnBoxGiftActionListener listener;

    /** Edit (tap on the row) and delete (tap on the delete mark) of a prize. */
    public interface OnBoxGiftActionListener {
        void onEdit(BlindBoxDetail blindBoxDetail, int position);

        void onDelete(BlindBoxDetail blindBoxDetail, int position);
    }

    public void setListener(OnBoxGiftActionListener listener) {
        this.listener = listener;
        // Rebinds every row so each holder stores the new listener; without this, rows bound
        // earlier would keep the old one.
        notifyDataSetChanged();
    }

    @Override
    protected SelectUserAdapterHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_box_gif, parent, false);
        return new SelectUserAdapterHolder(view);
    }

    @Override
    protected void onBindHolder(SelectUserAdapterHolder holder, BlindBoxDetail data, int position) {
        holder.bind(data, position, listener);
    }

    public class SelectUserAdapterHolder extends RecyclerView.ViewHolder implements ItemBindable<BlindBoxDetail> {
        @BindView(R.id.iv_pic)
        ImageView mPicView;
        @BindView(R.id.tv_name)
        TextView mNameView;
        @BindView(R.id.tv_count)
        TextView mCountView;
        @BindView(R.id.tv_rate)
        TextView mRateView;
        @BindView(R.id.iv_delete)
        ImageView mDeleteView;
        OnBoxGiftActionListener listener;

        public SelectUserAdapterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(BlindBoxDetail data, int position, OnBoxGiftActionListener listener) {
            // The listener is stored on the holder because the click listeners are built with the
            // holder, not with the adapter.
            this.listener = listener;
            mNameView.setText(data.getGift_name());
            mCountView.setText(data.getNum());
            mRateView.setText(data.getRate());
            Glide.with(itemView.getContext()).load(data.getImg()).into(mPicView);
            // The row listener and the delete listener each get this holder, the item and the
            // position as bound; that position changes only when the row is bound again.
            itemView.setOnClickListener(new BoxGifItemClickListener(this, data, position));
            mDeleteView.setOnClickListener(new BoxGifItemActionClickListener(this, data, position));
        }
    }
}
