/*
 * Shows RewardBean gifts with a name, an image and a price, and highlights the gift at
 * selectedPosition by giving its checkbox a framed background. Callers change the choice through
 * setSelectedPosition, which rebinds every row.
 */
package com.cydanor.ui.entertainment.adapter;

import android.support.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.RewardBean;
import com.cydanor.utils.ColorUtil;
import com.cydanor.utils.ImageLoader;

import java.util.List;

public class GiftAdapter extends BaseQuickAdapter<RewardBean, BaseViewHolder> {
    /**
     * Defaults to 0, so the first gift is highlighted until a caller picks another.
     */
    private int selectedPosition;

    public GiftAdapter(int layoutResId, @Nullable List<RewardBean> data) {
        super(layoutResId, data);

    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // A full refresh is needed because both the previously highlighted row and the new one
        // have to be rebound.
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, RewardBean item) {
        helper.setText(R.id.tv_name, item.getTitle());

        // Only the exact string "-1" takes the else branch. A null type takes the first branch,
        // because equals is called on the literal.
        if (!"-1".equals(item.getType())) {
            ImageLoader.loadUrl((ImageView) helper.getView(R.id.item_iv), mContext, item.getImg1());
            helper.c(R.id.tv_price, true);
        } else {
            ImageLoader.loadUrl((ImageView) helper.getView(R.id.iv_tags), mContext, item.getPic());
            helper.c(R.id.tv_price, false);
        }

        CheckBox cb = (CheckBox) helper.getView(R.id.item_cb);
        if (helper.getLayoutPosition() == selectedPosition) {
            cb.setBackgroundResource(R.drawable.liwu_liwukuang2);
        } else {
            cb.setBackground(null);
        }
        helper.setText(R.id.tv_price, String.format("%s" + ColorUtil.getString(mContext, R.string.coin), item.getPrice()));
    }
}
