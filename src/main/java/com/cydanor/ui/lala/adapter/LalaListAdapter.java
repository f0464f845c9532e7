/*
 * Binds list beans into two-column cards showing city, username, an avatar image, a distance in
 * meters and a level badge. Card height is fixed from the screen width in the constructor and
 * reapplied on each bind. Avatar taps reach the quick adapter's item-child-click listener.
 */
package com.cydanor.ui.lala.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.ui.lala.entity.LalaListBean;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.ImageLoader;

import java.util.List;

public class LalaListAdapter extends BaseQuickAdapter<LalaListBean.DataBean, BaseViewHolder> {
    private final Context context;
    private final RequestOptions placeholderOptions;
    private final int itemWidth;
    private final int itemHeight;

    public LalaListAdapter(@Nullable List<LalaListBean.DataBean> data, Context context) {
        super(R.layout.item_lala_list, data);
        this.context = context;
        placeholderOptions = ImageLoader.placeholderOptions(R.mipmap.pic_3);
        // Example: a 1080 px screen at density 3 gives (1080 - 60) / 2 = 510 px wide and 510 * 160
        // / 165 = 494 px high, after integer division.
        itemWidth = (DensityUtils.getScreenWidth(context)- DensityUtils.dp2px(context,20))/2;
        itemHeight = itemWidth*160/165;
    }

    @Override
    protected void convert(BaseViewHolder helper, LalaListBean.DataBean item) {
        ViewGroup.LayoutParams layoutParams = helper.getView(R.id.cardView).getLayoutParams();
        layoutParams.height= itemHeight;
        helper.getView(R.id.cardView).setLayoutParams(layoutParams);

        helper.setText(R.id.tv_city, item.getCityName());

        helper.setText(R.id.tv_name, item.getUsername());

        // TextUtils.isEmpty treats both null and "" as empty, so either one switches the image to
        // the laraImg field.
        String avatar = item.getAvatar();
        if (TextUtils.isEmpty(avatar)){
            avatar = item.getLaraImg();
        }

        ImageLoader.loadUrlWithOptions(helper.getView(R.id.iv_avatar), context, avatar, placeholderOptions);
        // Only the avatar is a child-click target, so taps elsewhere on the card do not reach the
        // child-click listener.
        helper.addOnClickListener(R.id.iv_avatar);

        // A non-empty distance gets a 米 suffix, so "350" shows as "350米"; the else branch clears
        // text left on a recycled card.
        if (!TextUtils.isEmpty(item.getDistance())){
            helper.setText(R.id.tv_distance,item.getDistance()+"米");
        }else {
            helper.setText(R.id.tv_distance,"");
        }

        // A level of "1" picks the professional icon and text, and any other non-empty value picks
        // the amateur ones. A null or empty level instead calls c on rl_level with false.
        if (!TextUtils.isEmpty(item.getLevel())){
            helper.c(R.id.rl_level,true);
            if ("1".equals(item.getLevel())){
                helper.setImageResource(R.id.iv_level,R.drawable.lala_level_professional);
                helper.setText(R.id.tv_level,R.string.professional);
            }else {
                helper.setImageResource(R.id.iv_level,R.drawable.lala_level_amateur);
                helper.setText(R.id.tv_level,R.string.amateur);
            }
        }else {
            helper.c(R.id.rl_level,false);
        }
    }
}
