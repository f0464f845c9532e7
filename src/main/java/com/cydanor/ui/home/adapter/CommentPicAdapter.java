/*
 * Loads each picture URL into iv_cover with a shared placeholder. It attaches a
 * CommentPicClickListener that carries the adapter, the holder and the cover's measured size.
 */
package com.cydanor.ui.home.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.ui.mine.activity.ImagePagerActivity;
import com.cydanor.utils.ImageLoader;

import java.util.List;

public class CommentPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Built once and reused for every picture.
     */
    private final RequestOptions placeholderOptions;

    public CommentPicAdapter(@Nullable List<String> data) {
        super(R.layout.item_comment_pic, data);
         placeholderOptions=ImageLoader.placeholderOptions(R.mipmap.pic_3);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageLoader.loadUrlWithOptions((ImageView) helper.getView(R.id.iv_cover),mContext,item,placeholderOptions);

        // Measured sizes come from the last measure pass. A view that has not been measured yet
        // reports 0 by 0.
        ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(helper.getView(R.id.iv_cover).getMeasuredWidth(),helper.getView(R.id.iv_cover).getMeasuredHeight());
        helper.getView(R.id.iv_cover).setOnClickListener(new CommentPicClickListener(this, helper, imageSize));
    }
}
