/*
 * Shows picked media in a grid of square cells, with a trailing add cell while fewer than
 * maxSelectNum items are held. getItemCount and getItemViewType both key off list.size(): the
 * position equal to the size is the add cell (type 1), and every position before it is a media
 * cell (type 2). Binding sizes each container to itemSize, then either wires the add button to
 * addListener or loads the media preview and wires the delete and item clicks. Deleting edits list
 * in place and sends the notifications that keep the add cell in step.
 */
package com.cydanor.ui.wonderful.activity.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.cydanor.R;

import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    private int itemSize;
    private LayoutInflater inflater;
    /**
     * Backs every media cell; list index i is grid position i.
     */
    private List<LocalMedia> list = new ArrayList<>();
    protected OnItemClickListener listener;
    private OnAddClickListener addListener;
    private int maxSelectNum;

    private boolean isAddPosition(int position) {
        return position == list.size();// 如果 position == list.size() 说明是点击（+）按钮的位置
    }

    public static interface OnItemClickListener {
        void onItemClick(int position, View v);

        void onDelete(int position);
    }

    @Override
    public int getItemCount() {
        // e.g. maxSelectNum 9: 3 items give 4 cells, the last being the add cell; 9 items give 9
        // cells and no add cell.
        if (list.size() < maxSelectNum) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isAddPosition(position)) {
            // Distinct view types keep add-cell holders and media-cell holders in separate
            // RecyclerView pools, so the add click set on the image never reaches a media cell.
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // 重置条目容器大小
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.container.getLayoutParams();
        // Set on every bind because holders are recycled and the layout's own size is not relied
        // on.
        layoutParams.width = itemSize;
        layoutParams.height = itemSize;
        holder.container.setLayoutParams(layoutParams);

        if (getItemViewType(position) == 1) {
            holder.imageView.setImageResource(R.drawable.add_video);
            holder.imageView.setOnClickListener(v -> {
                if (addListener != null) {
                    addListener.onAddClick();
                }
            });
            holder.deleteView.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.deleteView.setOnClickListener(v -> {
                // Reads the position at click time, since the position captured at bind goes stale
                // after earlier deletions.
                int index = holder.getAdapterPosition();
                // 这里有时会返回-1
                if (index == RecyclerView.NO_POSITION) return;
                // Comparing the count before and after the removal tells whether the list was at
                // the limit.
                int oldCount = getItemCount();
                list.remove(index);
                notifyItemRemoved(index);
                // At the limit there was no add cell; it now appears at the end, so the count stays.
                if (getItemCount() == oldCount) {
                    // e.g. maxSelectNum 9 with 9 items: oldCount is 9, and after removal 8 items
                    // plus the add cell is still 9, so the add cell at position 8 is announced as
                    // inserted.
                    notifyItemInserted(list.size());
                }
                // Rebinds the cells from index onward so their handlers pick up the shifted
                // positions.
                notifyItemRangeChanged(index, list.size());
                if (listener != null) {
                    // Passes the position captured when this cell was bound, not index.
                    listener.onDelete(position);
                }
            });
            LocalMedia media = list.get(position);
            int mimeType = media.getMimeType();
            String path = "";
            // Only a cut, uncompressed item uses the cut path; both later branches load getPath().
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过
                path = media.getPath();
            } else {
                // 原图
                path = media.getPath();
            }
            Log.i("原图地址::", media.getPath());
            int pictureType = PictureMimeType.isPictureType(media.getPictureType());
            // A value of 2 from isPictureType marks video and shows the play icon; other kinds
            // hide it.
            if (pictureType == 2) {
                // 视频
                holder.videoIcon.setVisibility(View.VISIBLE);
            } else {
                holder.videoIcon.setVisibility(View.GONE);
            }
            if (media.isCut()) {
                Log.i("裁剪地址::", media.getCutPath());
            }
            // Audio gets a fixed drawable instead of a Glide load.
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.imageView.setImageResource(R.drawable.audio_placeholder);
            } else {
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.color.color_f6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                // Loads centre-cropped with a colour placeholder and full disk caching.
                Glide.with(holder.itemView.getContext())
                        .load(path)
                        .apply(options)
                        .into(holder.imageView);
            }
            //itemView 的点击事件
            if (listener != null) {
                // Set only when listener exists at bind time; it reports the live adapter
                // position.
                holder.itemView.setOnClickListener(v -> {
                    int adapterPosition = holder.getAdapterPosition();
                    listener.onItemClick(adapterPosition, v);
                });
            }
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types inflate the same layout; only binding differs.
        View view = inflater.inflate(R.layout.gv_xin_filter_image2, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Caches the view lookups for one grid cell; container is the part resized in
     * onBindViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        LinearLayout deleteView;
        ImageView videoIcon;
        TextView durationView;
        RelativeLayout container;

        public ViewHolder(View itemView) {
            super(itemView);
            this.imageView = (ImageView) itemView.findViewById(R.id.fiv);
            this.deleteView = (LinearLayout) itemView.findViewById(R.id.ll_del);
            this.durationView = (TextView) itemView.findViewById(R.id.tv_duration);
            container = itemView.findViewById(R.id.rl_contianer);
            videoIcon = itemView.findViewById(R.id.iv_video);
        }
    }

    public interface OnAddClickListener {
        void onAddClick();
    }
}
