/*
 * Binds photo beans into two-column cover cards. Each card's height is computed once from the
 * screen width and reapplied on every bind.
 */
package com.cydanor.ui.lala.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.LalaPhotoBean;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.ImageLoader;

import java.util.List;

public class LaInfoAdapter extends BaseQuickAdapter<LalaPhotoBean, BaseViewHolder> {
    private final Context context;
    private final RequestOptions placeholderOptions;
    private final int itemWidth;
    private final int itemHeight;

    public LaInfoAdapter(@Nullable List<LalaPhotoBean> data, Context context) {
        super(R.layout.lala_info_item, data);
        this.context = context;
        placeholderOptions = ImageLoader.placeholderOptions(R.mipmap.pic_3);

        // Half of the screen width less 10 dp, then scaled by 175/170 with integer division.
        // Example: a 1080 px screen at density 3 gives (1080 - 30) / 2 = 525 px wide and 525 * 175
        // / 170 = 540 px high.
        itemWidth = (DensityUtils.getScreenWidth(context)- DensityUtils.dp2px(context,10))/2;
        itemHeight = itemWidth * 175/170;
    }

    @Override
    protected void convert(BaseViewHolder helper, LalaPhotoBean item) {
        ViewGroup.LayoutParams layoutParams = helper.getView(R.id.cardView).getLayoutParams();
        // Only the height is set, and the width is left to the layout; resetting it on each bind
        // keeps recycled cards uniform.
        layoutParams.height= itemHeight;
        helper.getView(R.id.cardView).setLayoutParams(layoutParams);
        // The cover loads through ImageLoader with the pic_3 placeholder options built once in the
        // constructor.
        ImageLoader.loadUrlWithOptions(helper.getView(R.id.iv_cover),context,item.getImg(),placeholderOptions);
    }
}
