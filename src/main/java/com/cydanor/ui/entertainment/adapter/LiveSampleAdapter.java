/*
 * Shows sample thumbnails that all carry the same adapter-wide title, set through setTitle. The
 * image source depends on the item type: type "0" loads the item's uri, and any other type loads
 * its cover. Both use one shared placeholder. A check mark appears on items whose select flag is
 * set.
 */
package com.cydanor.ui.entertainment.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.SampleDetailsBean;
import com.cydanor.utils.ImageLoader;

import java.util.List;

public class LiveSampleAdapter extends BaseQuickAdapter<SampleDetailsBean.DataBean.ListBean, BaseViewHolder> {

    private final Context context;
    private final RequestOptions placeholderOptions;
    private String title;

    public LiveSampleAdapter(@Nullable List<SampleDetailsBean.DataBean.ListBean> data, Context context) {
        super(R.layout.live_sample_item, data);
        this.context = context;
        placeholderOptions = ImageLoader.placeholderOptions(R.mipmap.pic_pic);
    }

    @Override
    protected void convert(BaseViewHolder helper, SampleDetailsBean.DataBean.ListBean item) {
        //标题
        helper.setText(R.id.tv_title, title);
        // getType() must not return null, because equals is called on its result.
        if (item.getType().equals("0")) {
            ImageLoader.loadUrlWithOptions((ImageView) helper.getView(R.id.iv_cover), context, item.getUri(),
                    placeholderOptions);
        } else {
            ImageLoader.loadUrlWithOptions((ImageView) helper.getView(R.id.iv_cover), context, item.getCover(),
                    placeholderOptions);
        }
        if (item.isSelect()) {
            helper.getView(R.id.iv_select).setVisibility(View.VISIBLE);
        } else {
            // The check mark is hidden explicitly so a recycled row drops a mark left by an
            // earlier selected item.
            helper.getView(R.id.iv_select).setVisibility(View.GONE);
        }
    }

    /**
     * Does not refresh the list; rows pick up the new title when they are next bound.
     */
    public void setTitle(String title) {
        this.title = title;
    }

}
