/*
 * Binds highlight videos with a title, a cover and a formatted play count, and lets callers push a
 * new play count for a user's videos. updatePlayByUserId writes into the adapter's own data and
 * notifies only the rows it changed.
 */
package com.cydanor.ui.home.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.WonderfulVideoEntity;
import com.cydanor.utils.CountFormatter;
import com.cydanor.utils.ImageLoader;

import java.util.List;

public class WondefulAdapter extends BaseQuickAdapter<WonderfulVideoEntity.DataBean,BaseViewHolder>{
    private final RequestOptions placeholderOptions = ImageLoader.placeholderOptions(R.mipmap.wondeful_pic);
    private final Context context;

    public WondefulAdapter(@Nullable List<WonderfulVideoEntity.DataBean> data, Context context) {
        super(R.layout.home_wonful_item,data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WonderfulVideoEntity.DataBean item) {
        helper.setText(
                R.id.tv_title,item.getTitle()
                );
        ImageLoader.loadUrlWithOptions(((ImageView)helper.getView(R.id.iv_cover)), context, item.getCover(), placeholderOptions);
        // The raw play value goes through CountFormatter and is then used as the argument of the
        // time string resource, which serves as the format.
        String play = CountFormatter.formatCount(item.getPlay(),false,context);
        helper.setText(R.id.tv_watch_num,String.format(context.getString(R.string.time),play));

    }
    public void updatePlayByUserId(String userId,String count){
        // Scans every item, so all videos from the same user are updated, each with its own
        // notifyItemChanged. Items with an empty or null id never match.
        for (int i = 0; i < getData().size(); i++) {
            String localId = getData().get(i).getUserId();
            if (!TextUtils.isEmpty(localId) && localId.equals(userId)) {
                getData().get(i).setPlay(count);
                notifyItemChanged(i);
            }
        }
    }
}
