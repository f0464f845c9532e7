/*
 * Binds nearby party entries into party_layout rows. Each row gets the shop name, a sales-count
 * string that is partly tinted in the theme colour, a list image with the pic_77 placeholder, and
 * a distance in m or km.
 */
package com.cydanor.ui.home.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.PartyListBean;
import com.cydanor.utils.ImageLoader;

import java.util.List;

/**
 * 附近派对
 */
public class PartyAdapter extends BaseQuickAdapter<PartyListBean.DataBean, BaseViewHolder> {

    private final Context context;

    private final RequestOptions requestOptions;

    public PartyAdapter(@Nullable List<PartyListBean.DataBean> data, Context context) {
        super(R.layout.party_layout, data);
        this.context = context;
        requestOptions = ImageLoader.placeholderOptions(R.mipmap.pic_77);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartyListBean.DataBean item) {
        helper.setText(R.id.tv_title, item.getShop_name());

        String num = mContext.getString(R.string.yishou) + item.getSales_volume() + mContext.getString(R.string.fen);

        ForegroundColorSpan redSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.theme_color));

        SpannableString sp = new SpannableString(num);

        // The span runs from index 2 to just before the last character, so the string must have at
        // least three characters; a six-character string colours indices 2 to 4.
        sp.setSpan(redSpan, 2, num.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_num, sp);
        ImageLoader.loadUrlWithOptions((ImageView) helper.getView(R.id.iv_cover), context, item.getList_img(), requestOptions);

        // getDistance must hold a whole number, because Integer.parseInt throws
        // NumberFormatException on empty or decimal text and nothing here catches it.
        int distance = Integer.parseInt(item.getDistance());

        if (distance < 1000) {
            helper.setText(R.id.tv_distance, item.getDistance() + "m");
        } else {
            // Integer division drops the remainder, so 2500 shows 2km, while 999 takes the branch
            // above and shows 999m.
            helper.setText(R.id.tv_distance, (distance / 1000) + "km");
        }

    }

}
