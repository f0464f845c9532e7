/*
 * Binds merchant entries into grid cells of the given layout: the shop image via Glide with the
 * logo2 placeholder, the shop name, an address passed to b with whether it is non-empty, and a
 * distance label. Unlike the party grid adapters, every path here sets text on tv_distance. An
 * empty, zero, negative or unparseable distance shows 保密. From 1000 metres up it shows kilometres,
 * and otherwise metres.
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
import com.cydanor.entity.MerchantListBean;

import java.text.DecimalFormat;
import java.util.List;

public class MerchantGridAdapter extends BaseQuickAdapter<MerchantListBean.DataBean, BaseViewHolder> {
    public MerchantGridAdapter(int layoutResId, @Nullable @org.jetbrains.annotations.Nullable List<MerchantListBean.DataBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, MerchantListBean.DataBean merchantListBean) {
        ImageView iv = holder.getView(R.id.iv);
        // Glide is bound to the application context, so the load follows the application lifecycle
        // rather than any screen's.
        RequestBuilder<Drawable> builder = Glide.with(BaseApplication.getInstance()).load(merchantListBean.getImg());
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.logo2);
        builder.apply(options);
        builder.into(iv);
        holder.setText(R.id.tv_title, merchantListBean.getShop_name());
        //地址为空时隐藏地址
        if (!TextUtils.isEmpty(merchantListBean.getAddress())) {
            holder.setText(R.id.tv_address, merchantListBean.getAddress());
            holder.b(R.id.tv_address, true);
        } else {
            holder.b(R.id.tv_address, false);
        }

        try {
            if (!TextUtils.isEmpty(merchantListBean.getDistance())) {
                // 店铺距离
                double distance = Double.parseDouble(merchantListBean.getDistance());

                if (distance >= 1000) {
                    // Values of 1000 and more become kilometres with up to two decimals: 3456
                    // metres is 3.456, shown as 3.46km.
                    String ditanceKin = new DecimalFormat("##.##").format(distance / 1000);
                    holder.setText(R.id.tv_distance,String.format("%skm",ditanceKin));
                } else if (distance <= 0) {
                    holder.setText(R.id.tv_distance,"保密");
                } else {
                    // Positive values below 1000 stay in metres with up to two decimals, so 0.5
                    // shows as 0.5m.
                    String ditance = new DecimalFormat("##.##").format(distance);
                   holder.setText(R.id.tv_distance,String.format("%sm",ditance));
                }

            } else {
                // An empty or null distance shows the same 保密 text as a zero one.
                holder.setText(R.id.tv_distance,"保密");
            }

        } catch (NumberFormatException e) {
            // An unparseable distance is logged and tv_distance shows 保密, as for an empty one.
            holder.setText(R.id.tv_distance,"保密");
            e.printStackTrace();
        }
    }
}
