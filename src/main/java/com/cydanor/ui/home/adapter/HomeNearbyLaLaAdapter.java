/*
 * Binds HomeMemberBean entries: the avatar, the username, a popularity line, and tv_city showing
 * either a formatted distance or the city. The city appears when distance is "-1", empty, zero or
 * negative, or fails to parse. Otherwise the distance gets a text prefix, with "km" for 1000 or
 * more and "m" below that.
 */
package com.cydanor.ui.home.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.HomeMemberBean;

import java.text.DecimalFormat;
import java.util.List;

public class HomeNearbyLaLaAdapter extends BaseQuickAdapter<HomeMemberBean, BaseViewHolder> {
    public HomeNearbyLaLaAdapter(int layoutResId, @Nullable List<HomeMemberBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, HomeMemberBean item) {
      Glide.with(mContext).load(item.getAvatar()).into((ImageView) helper.getView(R.id.iv));
        String distance = item.getDistance();

        if ("-1".equals(distance)) {
            helper.setText(R.id.tv_city, item.getCity());
        } else {
            try {
                // Empty distance shows the city.
                if (!TextUtils.isEmpty(distance)) {
                    Double metres = Double.parseDouble(distance);
                    // Example: "2500" gives 2.5 under "##.##" and is shown with "km"; "640.5"
                    // stays below 1000 and is shown as "640.5m".
                    if (metres >= 1000) {
                        DecimalFormat df = new DecimalFormat("##.##");
                        helper.setText(R.id.tv_city, "距离:" + String.format("%skm", df.format(metres / 1000)));
                    } else if (metres <= 0) {
                        helper.setText(R.id.tv_city, item.getCity());
                    } else {
                        DecimalFormat df = new DecimalFormat("##.##");
                        helper.setText(R.id.tv_city, "距离:" + String.format("%sm", df.format(metres)));
                    }
                } else {
                    helper.setText(R.id.tv_city, item.getCity());
                }

            } catch (Exception e) {
                // Any exception here, not only a bad number, falls back to the city.
                helper.setText(R.id.tv_city, item.getCity());
            }
        }
        helper.setText(R.id.tv_anchor,item.getUsername());
        helper.setText(R.id.tv_popularity,"人气："+ item.getNum());
    }
}
