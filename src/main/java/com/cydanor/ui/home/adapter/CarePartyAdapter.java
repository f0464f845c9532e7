/*
 * Binds PartyListBean entries to rows of a layout the caller supplies: an avatar with a
 * placeholder, a title that falls back to the user name, the address when present, and a distance
 * label. Distance is a numeric string. Values of 1000 or more are divided by 1000 and shown with
 * "km", positive values below 1000 are shown with "m", and zero or negative values show a fixed
 * text.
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

public class CarePartyAdapter extends BaseQuickAdapter<PartyListBean.DataBean, BaseViewHolder> {
    public CarePartyAdapter(int layoutResId, @Nullable List<PartyListBean.DataBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, PartyListBean.DataBean item) {
        ImageView iv = helper.getView(R.id.iv);
        RequestBuilder<Drawable> rb = Glide.with(BaseApplication.getInstance()).load(item.getAvatar());
        rb.apply(new RequestOptions().placeholder(R.drawable.logo2));
        rb.into(iv);

        // An empty or null title shows the user name instead. The call for iv_living_label passes
        // false in this branch and true when a title exists.
        if (TextUtils.isEmpty(item.getTitle())) {
            helper.setText(R.id.tv_title, item.getUser_name());
            helper.b(R.id.iv_living_label,false);
        } else {
            helper.setText(R.id.tv_title, item.getTitle());
            helper.b(R.id.iv_living_label,true);
        }
        // The second argument for tv_address follows whether an address exists; an empty address
        // leaves the old text in place.
        if (!TextUtils.isEmpty(item.getAddress())) {
            helper.setText(R.id.tv_address, item.getAddress());
            helper.b(R.id.tv_address,true);
        } else {
            helper.b(R.id.tv_address,false);
        }
        try {
            if (!TextUtils.isEmpty(item.getDistance())) {
                helper.c(R.id.tv_distance,true);

                double distance = Double.parseDouble(item.getDistance());

                if (distance >= 1000) {
                    // Example: "1534" gives 1.534, which "##.##" with DecimalFormat's default
                    // HALF_EVEN rounding turns into "1.53km".
                    DecimalFormat df = new DecimalFormat("##.##");
                    helper.setText(R.id.tv_distance, String.format("%skm", df.format(distance / 1000)));
                } else if (distance <= 0) {
                    helper.setText(R.id.tv_distance, "保密");
                } else {
                    // Example: "250.456" gives "250.46m". "##.##" drops trailing zeros, so "80.0"
                    // gives "80m".
                    DecimalFormat df = new DecimalFormat("##.##");
                    helper.setText(R.id.tv_distance, String.format("%sm", df.format(distance)));
                }
            }else {
                helper.c(R.id.tv_distance,false);
            }
        } catch (NumberFormatException e) {
            // An unparseable distance is logged and tv_distance is hidden, as for an empty one.
            helper.c(R.id.tv_distance,false);
            e.printStackTrace();
        }
    }
}
