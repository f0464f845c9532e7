/*
 * Binds shop comment rows: star rating, user name and avatar, formatted time, text, and a nested
 * three-column grid of pictures. The grid is built from a comma-separated file list. A new
 * CommentPicAdapter is created on every bind, so each row's grid shows only its own item's
 * pictures.
 */
package com.cydanor.ui.home.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.PartyCommentBean;
import com.cydanor.utils.DateUtils;
import com.cydanor.utils.ImageLoader;
import com.cydanor.view.RatingBar;

import java.util.Arrays;
import java.util.List;

public class ShopCommentAdapter extends BaseQuickAdapter<PartyCommentBean.DataBean,BaseViewHolder> {
    /**
     * Built once for the adapter and reused for every avatar, with pic_3 as the placeholder.
     */
    private final RequestOptions placeholderOptions = ImageLoader.placeholderOptions(R.mipmap.pic_3);

    public ShopCommentAdapter(@Nullable List<PartyCommentBean.DataBean> data) {
        super(R.layout.item_birth_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartyCommentBean.DataBean item) {
        ((RatingBar)helper.getView(R.id.star)).setStar(Float.parseFloat(item.getStar()));
        helper.setText(R.id.tv_name,item.getUsername());
        ImageLoader.loadUrlWithOptions(((ImageView)helper.getView(R.id.iv_user)),mContext,item.getAvatar(),placeholderOptions);
        helper.setText(R.id.tv_time,DateUtils.formatTimestampMinuteDash(item.getCreate_time()));
        helper.setText(R.id.tv_content,item.getContent());
        String files = item.getFiles();
        // When files is null or empty, the picture grid in this row is cleared.
        if (!TextUtils.isEmpty(files)){
            // For example, splitting "a.jpg,b.jpg" gives two pictures. Arrays.asList returns a
            // fixed-size list, and that is the list the picture adapter receives.
            List<String> list= Arrays.asList(files.split(","));
            CommentPicAdapter adapter=new CommentPicAdapter(list);
            RecyclerView rv = (RecyclerView)helper.getView(R.id.rv);
            rv.setLayoutManager(new GridLayoutManager(mContext,3));
            rv.setAdapter(adapter);


        } else {
            ((RecyclerView)helper.getView(R.id.rv)).setAdapter(null);
        }
    }
}
