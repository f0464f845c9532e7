/*
 * Grid adapter for a list of videos: each card shows the cover, a status-dependent caption and a
 * formatted play count, and its height is computed once from the screen width. appendVideos,
 * removeVideo and updatePlay change the backing data by id and notify the affected rows.
 */
package com.cydanor.ui.wonderful.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.WonderfulVideoEntity;
import com.cydanor.utils.CountFormatter;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.ImageLoader;

import java.util.Collection;
import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<WonderfulVideoEntity.DataBean, BaseViewHolder> {
    private final int itemHeight;
    private final Context context;
    private int type ;
    private final RequestOptions options;

    public VideoAdapter(@Nullable List<WonderfulVideoEntity.DataBean> data, Context context,int type) {
        super(R.layout.video_item, data);
        this.context = context;

        // Half of the screen width minus 33dp, scaled by 130/170; e.g. a 1080 px screen with 33dp
        // worth 99 px gives (1080 − 99) / 2 × 130 / 170, about 375 px.
        itemHeight = (int) (((DensityUtils.getScreenWidth(this.context) - DensityUtils.dp2px(this.context, 33)) / 2 * 130 / 170));
        options = ImageLoader.placeholderOptions(R.mipmap.wondeful_pic);
        this.type=type;
    }


    public void appendVideos(List<WonderfulVideoEntity.DataBean> list) {
        // An empty batch is ignored. Only the first incoming id is checked: if it already exists,
        // the whole batch is dropped, so a repeated page is not appended twice.
        if (list.size() > 0) {
            for (int i = 0; i < getData().size(); i++) {
                if (getData().get(i).getId().equals(list.get(0).getId())) {
                    return;
                }
            }
            addData ((Collection<? extends WonderfulVideoEntity.DataBean>) list);
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WonderfulVideoEntity.DataBean item) {
        // Lasts only for a status outside the switch cases; for "0", "1" and "2" the switch below
        // overwrites this text.
        if(type==2) {
            baseViewHolder.setText(R.id.tv_content, context.getString(R.string.video_audit));
        }
        // A status outside "0", "1" and "2" loads no cover and sets no caption here.
        switch (item.getStaus()) {
            case "0":   //0待审核，1通过，2未通过
                baseViewHolder.setText(R.id.tv_content, context.getString(R.string.video_audit));
                ImageLoader.loadUrlWithOptions((ImageView) baseViewHolder.getView(R.id.iv_cover), context, item.getCover(), options);
                break;
            case "1":
                baseViewHolder.setText(R.id.tv_content, item.getTitle());
                ImageLoader.loadUrlWithOptions((ImageView) baseViewHolder.getView(R.id.iv_cover), context, item.getCover(), options);
                break;
            case "2":
                baseViewHolder.setText(R.id.tv_content, context.getString(R.string.video_unaudited));
                ImageLoader.loadUrlWithOptions((ImageView) baseViewHolder.getView(R.id.iv_cover), context, item.getCover(), options);
                break;
        }


        String play = CountFormatter.formatCount(item.getPlay(), false, context);
        // The formatted count is inserted into the R.string.time format.
        baseViewHolder.setText(R.id.tv_watch_num, String.format(context.getString(R.string.time), play));
        ViewGroup.LayoutParams layoutParams = baseViewHolder.getView(R.id.cardView).getLayoutParams();
        // Every card gets the same precomputed height.
        layoutParams.height = itemHeight;
        baseViewHolder.getView(R.id.cardView).setLayoutParams(layoutParams);
    }

    public void removeVideo(String id) {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getId().equals(id)) {
                // Removes every row with this id; stepping i back rechecks the element that moved
                // into slot i.
                getData().remove(i);
                notifyItemRemoved(i);
                i--;
            }
        }
    }

    public void updatePlay(String id, String play) {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getId().equals(id)) {
                // Updates each row with this id in place and rebinds it.
                getData().get(i).setPlay(play);
                notifyItemChanged(i);
            }
        }
    }
}
