/*
 * Binds library image entries into a square grid: each row loads the entry's uri into an image
 * view with a placeholder and sizes the content view to a cell width computed once in the
 * constructor. Clicks on the delete icon are registered with the base adapter, so the host's
 * child-click listener receives them.
 */
package com.cydanor.ui.mine.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.MyLibraryBean;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.ImageLoader;

import java.util.List;

public class PictureAdapter extends BaseQuickAdapter<MyLibraryBean.DataBean.ImgBean, BaseViewHolder> {
    private final RequestOptions placeholder = ImageLoader.placeholderOptions(R.mipmap.pic_3);
    private final int itemWidth;

    public PictureAdapter(@Nullable List<MyLibraryBean.DataBean.ImgBean> data, Context context) {
        super(R.layout.item_my_library_pic, data);
        int screenWidth = DensityUtils.getScreenWidth(context);
        // Three columns share the screen width less 60dp of spacing. For example, a 1080px screen
        // at density 3 gives (1080 - 180) / 3 = 300px per cell, and integer division drops any
        // remainder.
        itemWidth = (screenWidth - DensityUtils.dp2px(context, 60.0F)) / 3;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyLibraryBean.DataBean.ImgBean item) {
        ImageLoader.loadUrlWithOptions((ImageView) helper.getView(R.id.iv_library), mContext, item.getUri(),
                placeholder);
        ViewGroup.LayoutParams layoutParams = helper.getView(R.id.content).getLayoutParams();
        // Height is set equal to width so each cell is square, whatever size the layout file
        // declares.
        layoutParams.height = layoutParams.width = itemWidth;
        helper.getView(R.id.content).setLayoutParams(layoutParams);
        helper.addOnClickListener(R.id.iv_del);
    }
}
