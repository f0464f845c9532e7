/*
 * Picker grid adapter in which every cell is a square sized to a third of the screen width less
 * 70dp. The selectionMode given at construction decides how every item is drawn. Mode 1 loads the
 * item's compressed path into the image with Glide, mode 2 shows the video badge, and any other
 * value shows an audio placeholder. Binding also writes each row's layout position into its
 * LocalMedia, so items carry the index they were last shown at.
 */
package com.cydanor.ui.mine.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.anim.OptAnimationLoader;
import com.luck.picture.lib.entity.LocalMedia;
import com.cydanor.R;
import com.cydanor.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class GridPicAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {
    private final int selectionMode;
    private final Animation animation;
    private PicSelectListener listener;
    private final int itemSize;
    private final List<LocalMedia> selectedMedia = new ArrayList<>();

    public GridPicAdapter(Context context, int layoutResId, @Nullable List<LocalMedia> data, int selectionMode) {
        super(layoutResId, data);
        this.selectionMode = selectionMode;
        int screenWidth = DensityUtils.getScreenWidth(context);
        // For example, a 1080px screen at density 3 gives (1080 - 210) / 3 = 290px per side.
        itemSize = (screenWidth - DensityUtils.dp2px(context, 70.0F)) / 3;
        animation = OptAnimationLoader.loadAnimation(context, R.anim.modal_in);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        RelativeLayout layout = helper.getView(R.id.rl_contianer);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layout.getLayoutParams();
        // Width and height are both set to itemSize, so the cell is square.
        layoutParams.width = layoutParams.height = itemSize;
        layout.setLayoutParams(layoutParams);
        // Overwritten on every bind, so the stored position follows the latest layout.
        item.setPosition(helper.getLayoutPosition());
        // The flag passed with the image view is true only for positions 0 to 8.
        helper.c(R.id.iv_image, helper.getLayoutPosition() < 9);
        // 进行图片、视频、音频区分显示处理
        if (selectionMode == 1) {
            // 图片处理
            RequestOptions imageOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.image_placeholder)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
            // getCompressPath must be non-null here, because startsWith is called on it directly.
            if (!item.getCompressPath().startsWith("/upload")) {
                RequestBuilder<Drawable> requestBuilder =
                        Glide.with(mContext)
                                .load(item.getCompressPath());
                requestBuilder.apply(imageOptions);
                requestBuilder.into((ImageView) helper.getView(R.id.iv_image));
            } else {
                RequestBuilder<Drawable> requestBuilder =
                        Glide.with(mContext)
                                .load(item.getCompressPath());
                requestBuilder.apply(imageOptions);
                requestBuilder.into((ImageView) helper.getView(R.id.iv_image));
            }
            helper.c(R.id.iv_video, false);
        } else if (selectionMode == 2) {
            // 视频处理
            helper.c(R.id.iv_video, true);
        } else {
            // 音频处理
            helper.setImageResource(R.id.iv_image, R.drawable.audio_placeholder);
            helper.c(R.id.iv_video, false);
        }
    }

    public void setListener(PicSelectListener listener) {
        this.listener = listener;
    }

    public interface PicSelectListener {
    }
}
