/*
 * Binds nearby-user cards for a two-column grid, sizing each card from the screen width once in
 * the constructor. Like items show only the like icon and register its click. Real users get city,
 * name, avatar, a formatted distance and a level badge, and register avatar clicks.
 */
package com.cydanor.ui.lala.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.ui.lala.entity.LalaNearBean;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.ImageLoader;

import java.text.DecimalFormat;
import java.util.List;

public class LalaNearAdapter extends BaseQuickAdapter<LalaNearBean.DataBean, BaseViewHolder> {


    private final Context context;
    private final RequestOptions placeholderOptions;
    private final int itemWidth;
    private final int itemHeight;

    public LalaNearAdapter(@Nullable List<LalaNearBean.DataBean> data, Context context) {
        super(R.layout.item_lala_near, data);
        this.context = context;

        placeholderOptions = ImageLoader.placeholderOptions(R.mipmap.pic_3);

        // Half the screen width after subtracting 20dp of gutters in total. For example, a 1080 px
        // screen at 3x density gives (1080 - 60) / 2 = 510 px.
        itemWidth = (DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 20f)) / 2;
        // Keeps a 165:160 width-to-height ratio. A 510 px width gives 510 * 160 / 165 = 494 px,
        // because integer division rounds down.
        itemHeight = itemWidth * 160 / 165;
    }

    @Override
    protected void convert(BaseViewHolder helper, LalaNearBean.DataBean item) {

        // Both branches set the card height and set both the like icon and the location block,
        // because recycled views would otherwise keep the previous row's state.
        if (item.isLikeData()) {
            ViewGroup.LayoutParams lp = helper.getView(R.id.cardView).getLayoutParams();
            lp.height = itemHeight;
            helper.getView(R.id.cardView).setLayoutParams(lp);
            helper.getView(R.id.rl_location_all).setVisibility(View.GONE);
            helper.getView(R.id.iv_like).setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.iv_like);
        } else {
            ViewGroup.LayoutParams lp = helper.getView(R.id.cardView).getLayoutParams();
            lp.height = itemHeight;
            helper.getView(R.id.cardView).setLayoutParams(lp);
            helper.getView(R.id.iv_like).setVisibility(View.GONE);
            helper.getView(R.id.rl_location_all).setVisibility(View.VISIBLE);

            helper.setText(R.id.tv_city, item.getCityName());
            helper.setText(R.id.tv_name, item.getUsername());
            String avatar = item.getLaraImg();
            // Prefers the LaraImg value and falls back to the account avatar when it is null or
            // empty.
            if (TextUtils.isEmpty(avatar)) avatar = item.getAvatar();
            ImageLoader.loadUrlWithOptions((ImageView) helper.getView(R.id.iv_avatar), context, avatar, placeholderOptions);
            helper.addOnClickListener(R.id.iv_avatar);

            try {
                if (!TextUtils.isEmpty(item.getDistance())) {
                    helper.c(R.id.tv_distance, true);
                    DecimalFormat df = new DecimalFormat("##.##");
                    // 1000 or more shows kilometres with up to two decimals, so 1534.6 becomes
                    // 1.53km. Zero or negative shows the privacy text, and anything else shows
                    // metres, so 85.257 becomes 85.26m.
                    double distance = Double.parseDouble(item.getDistance());
                    if (distance >= 1000) {
                        String format = String.format("%skm", df.format(distance / 1000));
                        helper.setText(R.id.tv_distance, format);

                    } else if (distance <= 0) {
                        helper.setText(R.id.tv_distance, "保密");
                    } else {
                        String format = String.format("%sm", df.format(distance));
                        helper.setText(R.id.tv_distance, format);
                    }
                } else {
                    helper.c(R.id.tv_distance, false);
                }
            } catch (NumberFormatException e) {
                helper.c(R.id.tv_distance, false);
                e.printStackTrace();
            }

            if (!TextUtils.isEmpty(item.getLevel())) {
                helper.c(R.id.rl_level, true);
                // Only level "1" gets the professional badge; any other non-empty value shows
                // amateur.
                if ("1".equals(item.getLevel())) {
                    helper.setImageResource(R.id.iv_level, R.drawable.lala_level_professional);
                    helper.setText(R.id.tv_level, R.string.professional);
                } else {
                    helper.setImageResource(R.id.iv_level, R.drawable.lala_level_amateur);
                    helper.setText(R.id.tv_level, R.string.amateur);
                }
            } else {
                helper.c(R.id.rl_level, false);
            }
        }

    }
}
