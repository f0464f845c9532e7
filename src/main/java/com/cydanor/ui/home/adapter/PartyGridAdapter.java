/*
 * Binds party list entries into grid cells of the given layout: a cover via Glide from the
 * application context with the logo2 placeholder, the title, the watch total, and a distance
 * label. The distance is parsed as metres. From 1000 it shows km, above zero m, and at zero or
 * below 保密. An empty value passes false to c and sets no text.
 */
package com.cydanor.ui.home.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.entity.PartyListBean;

import java.text.DecimalFormat;
import java.util.List;

public class PartyGridAdapter extends BaseQuickAdapter<PartyListBean.DataBean, BaseViewHolder> {
    public PartyGridAdapter(int layoutResId, @Nullable @org.jetbrains.annotations.Nullable List<PartyListBean.DataBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, PartyListBean.DataBean dataBean) {
        RequestBuilder<Drawable> builder = Glide.with(BaseApplication.getInstance()).load(dataBean.getCover());
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.logo2);
        builder.apply(options);
        builder.into((ImageView) holder.getView(R.id.iv));
        holder.setText(R.id.tv_title,dataBean.getTitle());
        holder.setText(R.id.tv_num,dataBean.getWatch_total());
        try {
            if (!TextUtils.isEmpty(dataBean.getDistance())) {
                holder.c(R.id.tv_distance,true);
                // 活动距离
                double distance = Double.parseDouble(dataBean.getDistance());
                if (distance >= 1000) {
                    // Kilometres keep up to two decimals with trailing zeros dropped, so 1000
                    // shows 1km and 1250 shows 1.25km.
                    String ditanceKin = new DecimalFormat("##.##").format(distance / 1000);
                    holder.setText(R.id.tv_distance,String.format("%skm",ditanceKin));
                } else if (distance <= 0) {
                    holder.setText(R.id.tv_distance,"保密");
                } else {
                    String ditance = new DecimalFormat("##.##").format(distance);
                    // Metres keep up to two decimals, so 75.5 shows 75.5m and 75 shows 75m.
                    holder.setText(R.id.tv_distance,String.format("%sm",ditance));
                }
            } else {
                holder.c(R.id.tv_distance,false);
            }


        } catch (NumberFormatException e) {
            // An unparseable distance is logged and tv_distance is hidden, as for an empty one.
            holder.c(R.id.tv_distance,false);
            e.printStackTrace();
        }
    }
}
