/*
 * Binds each discounted package into a row: shop name and star rating from member_attr, image and
 * name from goods_attr, monthly sales from stock_attr, plus good rate, price, a struck-through
 * original price and the discount text. member_attr, goods_attr and stock_attr must be non-null,
 * because each is dereferenced without a check. Taps on the reserve button are registered as child
 * clicks.
 */
package com.cydanor.ui.home.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.HotDiscountBean;
import com.cydanor.utils.ImageLoader;
import com.cydanor.view.RatingBar;

import java.util.List;

public class HotDiscountAdapter extends BaseQuickAdapter<HotDiscountBean.DataBean, BaseViewHolder> {

    public HotDiscountAdapter(int layoutResId, @Nullable List<HotDiscountBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotDiscountBean.DataBean item) {
        helper.setText(R.id.tv_shop_name, item.getMember_attr().getShop_name());
        // If the star rating is empty, the rating bar and tv_score are cleared.
        // If it is non-empty, it must parse as a float.
        if(!TextUtils.isEmpty(item.getMember_attr().getShop_star())){
            ((RatingBar) helper.getView(R.id.rb_score)).setStar(Float.valueOf(item.getMember_attr().getShop_star()));
            helper.setText(R.id.tv_score, String.format("%s星", item.getMember_attr().getShop_star()));
        } else {
            ((RatingBar) helper.getView(R.id.rb_score)).setStar(0f);
            helper.setText(R.id.tv_score, "");
        }

        ImageLoader.loadUrl((ImageView) helper.getView(R.id.iv),mContext,item.getGoods_attr().getImg());

        helper.setText(R.id.tv_package,item.getGoods_attr().getName());
        // Monthly sales are the stock total minus what remains: a num of 100 and a surplus_num of
        // 37 show 月售63份.
        helper.setText(R.id.tv_sales, String.format("月售%d份", item.getStock_attr().getNum() - item.getStock_attr().getSurplus_num()));
        // The doubled percent sign prints one literal %, so a good rate of 98 reads 好评率98%.
        helper.setText(R.id.tv_praise, String.format("好评率%s%%", item.getGood_rate()));
        helper.setText(R.id.tv_price, String.format("¥%s", item.getPrice()));
        // After this, setFlags adds the strike-through bit to the paint's existing flags.
        helper.setText(R.id.tv_original_price, String.format("¥%s", item.getStock_attr().getMoney()));
        TextView tvOriginalPrice = helper.getView(R.id.tv_original_price);
        // OR-ing into the current flags keeps the paint's other flags. Repeating it on a recycled
        // row leaves the result unchanged.
        tvOriginalPrice.getPaint().setFlags(tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        helper.setText(R.id.tv_discount,String.format("%s折",item.getContent()));

        // Registering the id lets BaseQuickAdapter forward taps on tv_reserve to its item-child
        // click listener, together with this row's position.
        helper.addOnClickListener(R.id.tv_reserve);
    }
}
