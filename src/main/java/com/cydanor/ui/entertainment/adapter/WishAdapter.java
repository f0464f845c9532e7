/*
 * Binds WishData rows. The body's selected state mirrors isSelect, the title is set, and the image
 * is loaded from the item's resource through ImageLoader with the given context.
 */
package com.cydanor.ui.entertainment.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.WishData;
import com.cydanor.utils.ImageLoader;

import java.util.List;

public class WishAdapter extends BaseQuickAdapter<WishData, BaseViewHolder> {

    private final Context context;

    public WishAdapter(@Nullable List<WishData> data, Context context) {
        super(R.layout.wish_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WishData item) {
        View bodyView = helper.getView(R.id.rl_body);
        // Set on every bind, not only when selected, so a recycled row doesn't keep the previous
        // item's state.
        bodyView.setSelected(item.isSelect());

        helper.setText(R.id.tv_title, item.getTitle());

        ImageView ivShow = helper.getView(R.id.iv_show);
        ImageLoader.loadResource(ivShow, context, item.getImageRes());
    }
}
