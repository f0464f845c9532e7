/*
 * Shows album pictures in a RecyclerView through this package's BaseRVAdapter hooks: createHolder
 * inflates a cell, and onBindHolder hands the item and the current listener to the holder's bind,
 * which fills the cell and attaches the tap and delete listeners. A cell whose item reports
 * isLastOne shows the add icon instead of a loaded picture and hides its delete mark.
 */
package com.cydanor.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cydanor.R;
import com.cydanor.entity.AlbumResponse;

/**
 * The user's album grid: each picture with a delete mark, and a last "add" cell (the item marked
 * last one) that opens the picker.
 */
public class AlbumAdapter extends BaseRVAdapter<AlbumResponse.DataBean, AlbumAdapter.SelectUserAdapterHolder> {
    /**
     * Used by Glide to load pictures in the holder's bind.
     */
    private final Context context;
    private OnAlbumActionListener listener;

    /** A tap on a cell (on the add cell: pick pictures) and on a picture's delete mark. */
    public interface OnAlbumActionListener {
        void onAlbumItemClick(AlbumResponse.DataBean data, int position);

        void onAlbumItemAction(AlbumResponse.DataBean data, int position);
    }

    public AlbumAdapter(Context context) {
        this.context = context;
    }

    public void setListener(OnAlbumActionListener listener) {
        this.listener = listener;
        // Redraws every row so each holder picks up the new listener; a row keeps the old listener
        // until it is bound again.
        notifyDataSetChanged();
    }

    @Override
    protected SelectUserAdapterHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album_adapter, parent, false);
        return new SelectUserAdapterHolder(view);
    }

    @Override
    protected void onBindHolder(SelectUserAdapterHolder holder, AlbumResponse.DataBean data, int position) {
        holder.bind(data, position, listener);
    }

    public class SelectUserAdapterHolder extends RecyclerView.ViewHolder implements ItemBindable<AlbumResponse.DataBean> {
        @BindView(R.id.iv_pic)
        ImageView mPicView;
        @BindView(R.id.iv_delete)
        ImageView mDeleteView;
        OnAlbumActionListener listener;

        public SelectUserAdapterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(AlbumResponse.DataBean data, int position, OnAlbumActionListener listener) {
            this.listener = listener;
            // Views are recycled, so both branches set the delete mark's visibility; otherwise a
            // recycled cell would keep the mark state of its last item.
            if (data.isLastOne()) {
                mPicView.setImageResource(R.drawable.ic_add_image);
                mDeleteView.setVisibility(View.GONE);
            } else {
                Glide.with(context).load(data.getImg()).into(mPicView);
                mDeleteView.setVisibility(View.VISIBLE);
            }
            // The listeners are built with this holder, its item and the position at bind time;
            // that position stays fixed until the row is bound again.
            itemView.setOnClickListener(new AlbumItemClickListener(this, data, position));
            mDeleteView.setOnClickListener(new AlbumItemActionClickListener(this, data, position));
        }
    }
}
