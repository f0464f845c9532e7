/*
 * Binds star entity beans into two-column cards with a cover, an avatar, autograph text and a
 * username. Card height is fixed from the screen width when the adapter is built. Taps on the
 * cover reach the quick adapter's item-child-click listener.
 */
package com.cydanor.ui.lala.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.LalaListEntity;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.ImageLoader;

import java.util.List;

public class LaStarAdapter extends BaseQuickAdapter<LalaListEntity.DataBean, BaseViewHolder> {
    private final Context context;
    private final RequestOptions placeholderOptions;
    private final int itemWidth;
    private final int itemHeight;

    public LaStarAdapter(@Nullable List<LalaListEntity.DataBean> data, Context context) {
        super(R.layout.lala_item, data);
        this.context = context;
        placeholderOptions = ImageLoader.placeholderOptions(R.mipmap.pic_3);

        // Example: a 1080 px screen at density 3 gives (1080 - 90) / 2 = 495 px wide and 495 * 175
        // / 165 = 525 px high, using integer division.
        itemWidth = (DensityUtils.getScreenWidth(context)- DensityUtils.dp2px(context,30))/2;
        itemHeight = itemWidth * 175/165;
    }

    @Override
    protected void convert(BaseViewHolder helper, LalaListEntity.DataBean item) {
        ViewGroup.LayoutParams layoutParams = helper.getView(R.id.cardView).getLayoutParams();
        // Reapplied on every bind, so recycled cards keep the fixed height.
        layoutParams.height= itemHeight;
        helper.getView(R.id.cardView).setLayoutParams(layoutParams);
        // The title view shows the autograph field and the name view shows the username.
        helper.setText(R.id.tv_title,item.getAutograph());
        helper.setText(R.id.tv_name,item.getUsername());
        ImageLoader.loadUrlWithOptions(helper.getView(R.id.iv_cover), context, item.getImg(), placeholderOptions);
        // The avatar reuses the cover's placeholder options, so both show pic_3 until their loads
        // finish.
        ImageLoader.loadUrlWithOptions(helper.getView(R.id.iv_user), context, item.getAvatar(), placeholderOptions);

        // Registers the cover as a child-click target, so only taps on it, not on the whole card,
        // go to the adapter's item-child-click listener.
        helper.addOnClickListener(R.id.iv_cover);
    }
}
