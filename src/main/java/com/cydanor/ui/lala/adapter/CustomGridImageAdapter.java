/*
 * Shows a grid of picked local media thumbnails, followed by an add tile while fewer than
 * maxSelectNum items are held. Item count, view type and binding all key off mediaList.size(): the
 * position equal to that size is the add tile, and every lower position is a media entry. Binding
 * makes each cell an 85 dp square and sends add-tile clicks to AddClickListener. Delete and item
 * clicks go through inner listeners that read the holder's current adapter position. A deletion
 * edits mediaList in place and issues the matching RecyclerView notifications before it calls
 * PhotoActionListener.onDelete.
 */
package com.cydanor.ui.lala.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.cydanor.R;
import com.cydanor.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomGridImageAdapter extends RecyclerView.Adapter<CustomGridImageAdapter.ViewHolder> {
    private final Context context;
    private final LayoutInflater inflater;
    /**
     * Cell width and height in pixels, converted once from 85 dp in the constructor and applied to
     * the container on every bind.
     */
    private final int imageSize;

    /**
     * Calls no notify method, so the grid only reflects a new limit once the caller refreshes the
     * adapter.
     */
    public void setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
    }

    /**
     * Keeps the given list reference itself, so deletions made here change the caller's list as
     * well.
     */
    public void setMediaList(List<LocalMedia> mediaList) {
        this.mediaList = mediaList;
    }

    /**
     * 删除按钮及条目点击监听事件
     */
    public interface PhotoActionListener {
        void onDelete(int position);

        void onItemClick(int position, View v);
    }

    public interface AddClickListener {
        void onAddClick();
    }
    /**
     * Supplied at construction; every add-tile click is forwarded to it through
     * PreviewClickListener.
     */
    final AddClickListener addListener;
    // 点击添加图片跳转
    public class PreviewClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            addListener.onAddClick();
        }
    }

    /**
     * Optional: when it is null, media cells get no item click listener and deletions report
     * nothing.
     */
    protected PhotoActionListener actionListener;
    List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Nine entries unless setMaxSelectNum changes it.
     */
    private int maxSelectNum = 9;

    public CustomGridImageAdapter(Context context,AddClickListener addListener) {
        super();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        imageSize = DensityUtils.dp2px(context, 85);
        this.addListener = addListener;
    }

    @Override
    public int getItemCount() {
        // Example with a limit of 9: three items give 4 cells, the last being the add tile; nine
        // items give 9 cells and no add tile.
        if (mediaList.size() < maxSelectNum) {
            return mediaList.size() + 1;
        } else {
            return mediaList.size();
        }
    }

    // 1: 添加按钮, 2: 图片/视频条目
    @Override
    public int getItemViewType(int position) {
        if (isAddItem(position)) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * True only for the slot just past the last media entry, which exists only while the list is
     * under the limit.
     */
    private boolean isAddItem(int position) {
        return position == mediaList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // One layout serves both view types; onBindViewHolder decides whether a cell looks like
        // the add tile or a media entry.
        View itemView = inflater.inflate(R.layout.gv_xin_filter_image2, parent, false);
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image,videoIcon;
        LinearLayout deleteView;
        TextView durationView;
        RelativeLayout container;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.fiv);
            deleteView = itemView.findViewById(R.id.ll_del);
            durationView = itemView.findViewById(R.id.tv_duration);
            container = itemView.findViewById(R.id.rl_contianer);
            videoIcon = itemView.findViewById(R.id.iv_video);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Resizing on every bind keeps recycled cells square at imageSize.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.container.getLayoutParams();
        params.height= params.width = imageSize;
        holder.container.setLayoutParams(params);
        int itemViewType = getItemViewType(position);
        if (itemViewType == 1) {
            holder.image.setImageResource(R.mipmap.uploadla);
            holder.image.setOnClickListener(new PreviewClickListener());
            // INVISIBLE rather than GONE, so the delete area still takes up its space and the add
            // tile keeps the same layout as media cells.
            holder.deleteView.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.deleteView.setOnClickListener(new DeleteClickListener(holder, position));
            LocalMedia media = mediaList.get(position);
            int mimeType = media.getMimeType();
            String path = "";
            // Chooses the file to display: the crop output for items that were cropped but not
            // compressed, otherwise getPath(), which the branch comments describe as the final
            // compressed image.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getPath();
            } else {
                // 原图
                path = PictureMimeType.isPictureType(media.getPictureType()) == 1 ? media.getPath() : media.getPath();
            }
            Log.i("原图地址::", media.getPath());

            // When isPictureType returns 2, the videoIcon overlay is shown; any other value hides
            // it, which also clears a badge left on a recycled holder.
            int pictureType = PictureMimeType.isPictureType(media.getPictureType());
            if (pictureType == 2) {
                holder.videoIcon.setVisibility(View.VISIBLE);
            } else {
                holder.videoIcon.setVisibility(View.GONE);
            }
            // Audio entries get a fixed placeholder drawable instead of a Glide load.
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.image.setImageResource(R.drawable.audio_placeholder);
            } else {
                // Center-cropped into the square cell, with a color placeholder while loading;
                // DiskCacheStrategy.ALL caches both the source and the transformed image.
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.color.color_f6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(holder.itemView.getContext())
                        .load(path)
                        .apply(options)
                        .into(holder.image);
            }
            // Attached only when a listener exists at bind time; because the holder is recycled,
            // it can keep a listener set during an earlier bind.
            if (actionListener != null) {
                holder.itemView.setOnClickListener(new ItemClickListener(holder));
            }
        }
    }

    class DeleteClickListener implements View.OnClickListener {
        private final ViewHolder holder;
        private final int position;

        public DeleteClickListener(ViewHolder holder, int position) {
            this.holder = holder;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // Uses the live position rather than the one from bind time, because earlier deletions
            // shift items without rebinding every cell at once.
            int index = holder.getAdapterPosition();
            // 这里有时会返回-1造成数据下标越界
            if (index != RecyclerView.NO_POSITION) {
                // Must be read before the removal, since getItemCount depends on mediaList.size().
                int oldCount = getItemCount();
                mediaList.remove(index);
                notifyItemRemoved(index);
                // At the limit there was no add tile; it now appears at the end, so the count stays.
                if (getItemCount() == oldCount) {
                    // Example with a limit of 9: nine items show 9 cells; after the removal, 8
                    // items plus the add tile still make 9, so the add tile is announced as
                    // inserted at position 8.
                    notifyItemInserted(mediaList.size());
                }
                // Rebinds from the removed index onward, so cells that moved up get fresh
                // positions and DeleteClickListeners.
                notifyItemRangeChanged(index, mediaList.size());
                if (actionListener != null) {
                    actionListener.onDelete(position);
                }
            }
        }
    }

    class ItemClickListener implements View.OnClickListener {
        private final ViewHolder holder;

        public ItemClickListener(ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(View view) {
                actionListener.onItemClick(holder.getAdapterPosition(), view);
        }
    }
}
