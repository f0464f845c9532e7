/*
 * Grid adapter for picked media that ends with an add cell. While fewer than maxSelectNum items
 * are held, one extra cell follows the last item, and tapping it calls AddPhotoListener. Media
 * cells show a Glide thumbnail, a video badge for videos and a placeholder for audio. When
 * showDelete is set, they also show a delete control that reports through PictureActionListener.
 * setMedia stores the caller's list itself without notifying, and getMedia returns that same list,
 * so a caller that changes it must refresh the adapter.
 */
package com.cydanor.ui.mine.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.cydanor.R;
import com.cydanor.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private final Context context;
    private final LayoutInflater inflater;
    private List<LocalMedia> media = new ArrayList<>();
    private final AddPhotoListener addListener;
    private boolean showDelete;
    /**
     * Cap on the number of items. Once media reaches it, getItemCount leaves out the add cell.
     */
    private int maxSelectNum = 9;
    private final int itemWidth;
    private final int itemHeight;
    private final int placeholderRes;
    protected PictureActionListener listener;

    public GridImageAdapter(Context context, AddPhotoListener addListener, boolean showDelete, int placeholderRes) {
        this.context = context;
        this.showDelete = showDelete;
        this.placeholderRes = placeholderRes;
        this.inflater = LayoutInflater.from(context);
        // Three columns across the screen minus 30dp. For example, a 1080px screen at density 3
        // gives (1080 - 90) / 3 = 330px.
        this.itemWidth = (DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 30.0F)) / 3;
        this.itemHeight = DensityUtils.dp2px(context, 85.0F);
        this.addListener = addListener;
    }

    public List<LocalMedia> getMedia() {
        return media;
    }

    @Override
    public int getItemCount() {
        // For example, 4 items give 5 cells, with index 4 as the add cell. 9 items give 9 cells
        // and no add cell.
        if (this.media.size() < maxSelectNum) {
            return this.media.size() + 1;
        } else {
            return this.media.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the add cell and type 2 is a media cell. Both inflate the same layout, so
        // onCreateViewHolder ignores the type.
        if (isAddPosition(position)) {
            return 1;
        } else {
            return 2;
        }
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.gv_filter_image2, viewGroup, false);
        final ViewHolder viewholder = new ViewHolder(view);
        return viewholder;
    }

    public void setMedia(List<LocalMedia> media) {
        this.media = media;
    }

    private boolean isAddPosition(int i) {
        // The index just past the last item, which exists only while getItemCount has added the
        // add cell.
        return i == media.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The container size is reset on every bind, so recycled holders keep the grid dimensions.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.rlContainer.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = itemHeight;
        holder.rlContainer.setLayoutParams(layoutParams);
        if (getItemViewType(position) == 1) {
            holder.ivPicture.setImageResource(placeholderRes);
            holder.ivPicture.setOnClickListener(view -> addListener.onAddClick());
            // INVISIBLE, unlike GONE, keeps the delete area's space in the add cell.
            holder.llDelete.setVisibility(View.INVISIBLE);
        } else {
            if (showDelete) {
                holder.llDelete.setVisibility(View.VISIBLE);
                holder.llDelete.setOnClickListener(view -> {
                    // Ignores taps on a holder being removed. When accepted, the current adapter
                    // position is reported.
                    if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        if (listener != null) {
                            listener.onDeleteClick(holder.getAdapterPosition());
                        }
                    }
                });
            } else {
                holder.llDelete.setVisibility(View.GONE);
            }
            LocalMedia media = this.media.get(position);
            int mimeType = media.getMimeType();
            String path = "";
            // Net result of the branches: the cut path is used only when the item is cropped and
            // not compressed. Every other case uses getPath.
            if (media.isCut() && !media.isCompressed()) {
                //裁剪路径
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                path = media.getPath();
            } else {
                //原图路径
                if (PictureMimeType.isPictureType(media.getPictureType()) == 1) {
                    path = media.getPath();
                } else {
                    path = media.getPath();
                }
            }
            int pictureType = PictureMimeType.isPictureType(media.getPictureType());
            boolean isCut = media.isCut();
            // The type 2 from isPictureType shows the video badge, and any other type hides it, so
            // a recycled holder does not keep a stale badge.
            if (pictureType == 2) {
                //视频
                holder.ivVideo.setVisibility(View.VISIBLE);
            } else {
                holder.ivVideo.setVisibility(View.GONE);
            }
            if (mimeType == PictureMimeType.ofAudio()) {
                //音频
                holder.ivPicture.setImageResource(R.drawable.audio_placeholder);
            } else {
                // Audio gets a fixed drawable. Anything else is loaded from path with centre crop,
                // a color placeholder and full disk caching.
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.color.color_f6)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
                RequestBuilder<Drawable> requestBuilder = Glide.with(holder.itemView.getContext())
                        .load(path);
                requestBuilder.apply(options);
                requestBuilder.into(holder.ivPicture);
            }
            // The item tap is attached only if a listener was set before this bind. A listener set
            // later applies from the next bind.
            if (listener != null) {
                holder.itemView.setOnClickListener(view -> {
                    // Read at tap time, so it reflects insertions or removals made after the bind.
                    int adapterPosition = holder.getAdapterPosition();
                    listener.onItemChildClick(adapterPosition, view);
                });
            }
        }
    }

    public void setListener(PictureActionListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPicture;
        ImageView ivVideo;
        LinearLayout llDelete;
        TextView tvDuration;
        RelativeLayout rlContainer;

        /**
         * Views are looked up once per holder and reused across binds.
         */
        public ViewHolder(View view) {
            super(view);
            ivPicture = view.findViewById(R.id.fiv);
            llDelete = view.findViewById(R.id.ll_del);
            tvDuration = view.findViewById(R.id.tv_duration);
            rlContainer = view.findViewById(R.id.rl_contianer);
            ivVideo = view.findViewById(R.id.iv_video);
        }
    }

    /**
     * Callbacks for a tap on a media cell, which also gets the tapped view, and for a tap on its
     * delete control. Both receive adapter positions.
     */
    public interface PictureActionListener {

        void onItemChildClick(int position, View v);

        void onDeleteClick(int position);
    }

    public interface AddPhotoListener {
        void onAddClick();
    }
}
