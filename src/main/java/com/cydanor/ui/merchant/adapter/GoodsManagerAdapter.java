/*
 * Binds a merchant's goods list. Each row shows a 1-based serial number taken from the row's
 * layout position, the publish time, image, name, both category levels, stock, price range and
 * shelf status. It also registers clicks for delete, detail and the shelf toggle.
 */
package com.cydanor.ui.merchant.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.MerchantGoodsBean;
import com.cydanor.utils.DateUtils;
import com.cydanor.utils.ImageLoader;

import java.util.List;

public class GoodsManagerAdapter extends BaseQuickAdapter<MerchantGoodsBean, BaseViewHolder> {

    public GoodsManagerAdapter(int layoutResId, @Nullable List<MerchantGoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantGoodsBean item) {
        // Layout position is zero-based, so the first row reads as serial 1.
        helper.setText(R.id.tv_title, String.format("序号：%d", helper.getLayoutPosition() + 1));
        // An empty create_time skips setting tv_date, so the view keeps whatever text it last
        // held.
        if (!TextUtils.isEmpty(item.getCreate_time())) {
            helper.setText(R.id.tv_date, String.format("发布时间：%s", DateUtils.formatTimestamp(item.getCreate_time(),
                    "yyyy-MM-dd HH:mm:ss")));
        }

        ImageView iciLala = helper.getView(R.id.civ);
        ImageLoader.loadUrl(iciLala, mContext, item.getFiles());

        helper.setText(R.id.tv_name, String.format("品名：%s", item.getTitle()));
        helper.setText(R.id.tv_first_classify, String.format("一级分类：%s", item.getPcategory_title()));
        helper.setText(R.id.tv_sub_classify, String.format("二级分类：%s", item.getCategory_title()));
        helper.setText(R.id.tv_stock, String.format("库存：%s", item.getNum()));
        helper.setText(R.id.tv_price, String.format("价格区间：%s~%s", item.getMin_amount(), item.getMax_amount()));
        // Status 1 (on shelf) shows in green, and the toggle offers the opposite action, "商品下架".
        // Status 2 shows in red and offers "商品上架". Any other status sets neither view.
        if (item.getStatus() == 1) {
            //上架
            helper.setText(R.id.tv_status, "上架");
            helper.setTextColor(R.id.tv_status, Color.parseColor("#00e610"));
            helper.setText(R.id.tv_goods_shelves, "商品下架");
        } else if (item.getStatus() == 2) {
            //下架
            helper.setText(R.id.tv_status, "下架");
            helper.setTextColor(R.id.tv_status, Color.parseColor("#ff2323"));
            helper.setText(R.id.tv_goods_shelves, "商品上架");
        }
        helper.addOnClickListener(R.id.tv_del_goods);
        helper.addOnClickListener(R.id.tv_goods_detail);
        helper.addOnClickListener(R.id.tv_goods_shelves);
    }

}
