/*
 * Binds PartyDetailBean list entries to item_day_item rows with a name, a price and a tv_reserve
 * button whose look depends on the remaining count. Only the exact string "0" in surplus_num draws
 * the full state. Any other value, including null, empty or "00", draws the reservable state.
 */
package com.cydanor.ui.home.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;
import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.entity.PartyDetailBean;
import com.cydanor.utils.DensityUtils;

import java.util.List;

public class DateItemAdapter extends BaseQuickAdapter<PartyDetailBean.DataBean.ListBean, BaseViewHolder> {


    public DateItemAdapter(@Nullable List<PartyDetailBean.DataBean.ListBean> data) {
        super(R.layout.item_day_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, PartyDetailBean.DataBean.ListBean item) {
        // Registers tv_reserve for the adapter's child-click handling on every bind, before the
        // branch below runs.
        helper.addOnClickListener(R.id.tv_reserve);
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_price, "¥" + item.getMoney());
        if ("0".equals(item.getSurplus_num())) {

            // Full state: one rounded background and text color pair, the full_house text, and
            // clickable set to false.
            Drawable mDrawable = new DrawableCreator.Builder()
                    .setCornersRadius(DensityUtils.dp2px(BaseApplication.getInstance(), 5))
                    .setSolidColor(Color.parseColor("#535169")).build();
            helper.getView(R.id.tv_reserve).setBackground(mDrawable);
            helper.setTextColor(R.id.tv_reserve, Color.parseColor("#ffffff"));

            helper.setText(R.id.tv_reserve, R.string.full_house);
            helper.getView(R.id.tv_reserve).setClickable(false);
        } else {

            // Available state: a different color pair, the reserve text, and clickable set back to
            // true, which a recycled full row would otherwise keep at false.
            Drawable mDrawable = new DrawableCreator.Builder()
                    .setCornersRadius(DensityUtils.dp2px(BaseApplication.getInstance(), 5))
                    .setSolidColor(Color.parseColor("#FE4E4E")).build();
            helper.getView(R.id.tv_reserve).setBackground(mDrawable);
            helper.setTextColor(R.id.tv_reserve, Color.parseColor("#FBF6B7"));

            helper.setText(R.id.tv_reserve, R.string.reserve);
            helper.getView(R.id.tv_reserve).setClickable(true);
            helper.addOnClickListener(R.id.tv_reserve);
        }
    }
}
