/*
 * Binds each HotParty into a row of the layout passed to the constructor: a cover loaded by Glide
 * from the application context with the logo2 placeholder, the title, the watch total and a
 * distance label. The distance string is read as metres. From 1000 it shows in km, above zero in
 * m, and at zero or below as 保密. An empty string passes false to c instead of setting any text.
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
import com.cydanor.entity.HotParty;

import java.text.DecimalFormat;
import java.util.List;

public class HortPartyAdapter extends BaseQuickAdapter<HotParty, BaseViewHolder> {

    public HortPartyAdapter(int layoutResId, @Nullable @org.jetbrains.annotations.Nullable List<HotParty> list) {
        super(layoutResId,list);
    }

    @Override
    protected void convert(BaseViewHolder holder, HotParty party) {
        RequestBuilder<Drawable> builder = Glide.with(BaseApplication.getInstance()).load(party.getCover());
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.logo2);
        builder.apply(options);
        builder.into((ImageView) holder.getView(R.id.iv));
        holder.setText(R.id.tv_title,party.getTitle());
        holder.setText(R.id.tv_num,party.getWatch_total());
        try {
            if (!TextUtils.isEmpty(party.getDistance())) {
                 holder.c(R.id.tv_distance,true);
                // 活动距离
                double distance = Double.parseDouble(party.getDistance());
                if (distance >= 1000) {
                    // Kilometres keep at most two fraction digits, with trailing zeros dropped and
                    // the default locale's decimal separator: 1500 metres gives 1.5km and 2000
                    // gives 2km.
                    String ditanceKin = new DecimalFormat("##.##").format(distance / 1000);
                    holder.setText(R.id.tv_distance,String.format("%skm",ditanceKin));
                } else if (distance <= 0) {
                    holder.setText(R.id.tv_distance,"保密");
                } else {
                    // Below 1000 the metre value keeps up to two decimals, so 12.5 shows as 12.5m
                    // and 300 as 300m.
                    String ditance = new DecimalFormat("##.##").format(distance);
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
