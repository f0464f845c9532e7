/*
 * Binds party entries into grid cells as shops: an avatar via Glide from the application context
 * with the logo2 placeholder, the shop name, an address passed to b with whether it is non-empty,
 * and a distance label. Every path sets text on tv_distance. Empty, zero, negative or unparseable
 * distances show 保密, 1000 metres and up show kilometres, and others show metres.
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

public class PartyShopGridAdapter extends BaseQuickAdapter<PartyListBean.DataBean, BaseViewHolder> {
    public PartyShopGridAdapter(int layoutResId, @Nullable @org.jetbrains.annotations.Nullable List<PartyListBean.DataBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, PartyListBean.DataBean dataBean) {
        ImageView iv = holder.getView(R.id.iv);
        RequestBuilder<Drawable> builder = Glide.with(BaseApplication.getInstance()).load(dataBean.getAvatar());
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.logo2);
        builder.apply(options);
        builder.into(iv);
        holder.setText(R.id.tv_title, dataBean.getShop_name());

        //地址为空时隐藏地址
        if (!TextUtils.isEmpty(dataBean.getAddress())) {
            holder.setText(R.id.tv_address, dataBean.getAddress());
            holder.b(R.id.tv_address, true);
        } else {
            holder.b(R.id.tv_address, false);
        }

        try {
            if (!TextUtils.isEmpty(dataBean.getDistance())) {
                // 店铺距离
                double distance = Double.parseDouble(dataBean.getDistance());

                if (distance >= 1000) {
                    // The value is divided by 1000 and then formatted with the ##.## pattern, so
                    // 4800 metres gives 4.8km, using the default locale's decimal separator.
                    String ditanceKin = new DecimalFormat("##.##").format(distance / 1000);
                    holder.setText(R.id.tv_distance,String.format("%skm",ditanceKin));
                } else if (distance <= 0) {
                    holder.setText(R.id.tv_distance,"保密");
                } else {
                    // Positive values below 1000 keep up to two decimals, so 320 shows as 320m.
                    String ditance = new DecimalFormat("##.##").format(distance);
                    holder.setText(R.id.tv_distance,String.format("%sm",ditance));
                }

            } else {
                // An empty or null distance is shown as 保密, the same as a zero one.
                holder.setText(R.id.tv_distance,"保密");
            }

        } catch (NumberFormatException e) {
            // An unparseable distance is logged and tv_distance shows 保密, as for an empty one.
            holder.setText(R.id.tv_distance,"保密");
            e.printStackTrace();
        }
    }
}
