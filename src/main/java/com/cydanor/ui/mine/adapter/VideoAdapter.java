/*
 * Binds library video entries into square grid cells laid out like the picture grid, using the
 * same item_my_library_pic layout. Each entry's uri is loaded with a placeholder, and the delete
 * icon's clicks go to the host's child-click listener.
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

public class VideoAdapter extends BaseQuickAdapter<MyLibraryBean.DataBean.VideoBean, BaseViewHolder> {
    private final RequestOptions placeholder = ImageLoader.placeholderOptions(R.mipmap.pic_3);
    private final int itemWidth;

    public VideoAdapter(@Nullable List<MyLibraryBean.DataBean.VideoBean> data, Context context) {
        super(R.layout.item_my_library_pic, data);
        int screenWidth = DensityUtils.getScreenWidth(context);
        // Three cells per row after 60dp of spacing. With a 720px screen at density 2 that is (720
        // - 120) / 3 = 200px.
        itemWidth = (screenWidth - DensityUtils.dp2px(context, 60.0F)) / 3;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyLibraryBean.DataBean.VideoBean item) {

        ImageLoader.loadUrlWithOptions((ImageView) helper.getView(R.id.iv_library), mContext, item.getUri(),
                placeholder);

        ViewGroup.LayoutParams layoutParams = helper.getView(R.id.content).getLayoutParams();
        // Width and height share one value, so every cell is square.
        layoutParams.height = layoutParams.width = itemWidth;
        helper.getView(R.id.content).setLayoutParams(layoutParams);
        helper.addOnClickListener(R.id.iv_del);
    }
}
