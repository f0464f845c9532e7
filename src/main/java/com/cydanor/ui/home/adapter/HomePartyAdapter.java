/*
 * Binds each party list entry into one row of item_home_party_category: its title, a watch count
 * formatted through a string resource, a cover image loaded by Glide, and a distance label. The
 * distance string is read as metres. From 1000 up it is written in kilometres, above zero in
 * metres, and at zero or below as 保密.
 */
package com.cydanor.ui.home.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.HomePartyListBean;

import java.text.DecimalFormat;
import java.util.List;

public class HomePartyAdapter extends BaseQuickAdapter<HomePartyListBean.ListBean, BaseViewHolder> {
    public HomePartyAdapter(@Nullable List<HomePartyListBean.ListBean> data) {
        super(R.layout.item_home_party_category, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePartyListBean.ListBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        int watch_total = item.getWatch_total();
        // The popularity layout is passed true only when the watch count is 10 or more, so a count
        // of 9 passes false.
        helper.c(R.id.layout_popularity, watch_total >= 10);
        helper.setText(R.id.tv_popularity, mContext.getString(R.string.formatter_person_count,watch_total));

        Glide.with(mContext).load(item.getCover()).into((ImageView) helper.getView(R.id.home_party_bg));

        try {
            //距离
            if (!TextUtils.isEmpty(item.getDistance())) {
                //有了距离才显示距离
                helper.b(R.id.tv_location, true);
                double distance = Double.parseDouble(item.getDistance());
                if (distance >= 1000) {
                    // From 1000 up the value is shown in kilometres with at most two fraction
                    // digits and no trailing zeros: 1234.5 becomes 1.2345, formatted 1.23km, and
                    // 2000 becomes 2km.
                    String ditanceKin = new DecimalFormat("##.##").format(distance / 1000);
                    helper.setText(R.id.tv_location, ditanceKin + "km");
                } else if (distance <= 0) {
                    helper.setText(R.id.tv_location, "保密");
                } else {
                    // Between 0 and 1000 the same pattern applies without division, so 850.5 shows
                    // as 850.5m, while 999.999 rounds to two decimals and shows as 1000m.
                    String ditance = new DecimalFormat("##.##").format(distance);
                    helper.setText(R.id.tv_location, ditance + "m");
                }
            }else {
                //没有距离就不显示
                helper.b(R.id.tv_location, false);
            }
        } catch (NumberFormatException e) {
            // An unparseable distance is logged and tv_location is hidden, as for an empty one.
            helper.b(R.id.tv_location, false);
            e.printStackTrace();
        }

    }

}
