/*
 * Binds PartyDetailBean comments to item_birth_comment rows: a rating bar, the user name, the
 * avatar, a formatted time, the text and a nested three-column picture grid. The avatar
 * placeholder options are built once and reused for every row. Each bind gives the row's pictures
 * a fresh CommentPicAdapter.
 */
package com.cydanor.ui.home.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.PartyDetailBean;
import com.cydanor.utils.DateUtils;
import com.cydanor.utils.ImageLoader;
import com.cydanor.view.RatingBar;

import java.util.List;

public class BirthCommentAdapter extends BaseQuickAdapter<PartyDetailBean.DataBean.CommentBean, BaseViewHolder> {

    /**
     * Built once in the constructor and shared by every bind, so the options aren't rebuilt for
     * each row.
     */
    private final RequestOptions placeholderOptions;

    public BirthCommentAdapter(@Nullable List<PartyDetailBean.DataBean.CommentBean> listbean) {
        super(R.layout.item_birth_comment, listbean);
        placeholderOptions=ImageLoader.placeholderOptions(R.mipmap.pic_3);

    }

    @Override
    protected void convert(BaseViewHolder helper, PartyDetailBean.DataBean.CommentBean item) {

        RatingBar ratingBar = helper.getView(R.id.star);
        // star must hold a numeric string. Float.parseFloat throws on null or non-numeric text,
        // and nothing here catches it.
        ratingBar.setStar(Float.parseFloat(item.getStar()));
        helper.setText(R.id.tv_name, item.getUser_name());


        ImageLoader.loadUrlWithOptions((ImageView) helper.getView(R.id.iv_user),mContext,item.getAvatar(),placeholderOptions);

        helper.setText(R.id.tv_time, DateUtils.formatTimestampMinuteDash(item.getCreate_time()));
       helper.setText(R.id.tv_content, item.getContent());
        // A new adapter and GridLayoutManager are set on every bind, replacing whatever the inner
        // RecyclerView of a recycled row held.
        CommentPicAdapter adapter = new CommentPicAdapter(item.getFiles());
        RecyclerView rv = helper.getView(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(mContext,3));
        rv.setAdapter(adapter);

    }
}
