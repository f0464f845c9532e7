/*
 * Binds category titles and gives the theme color to the title that equals the selected title.
 * Every other row gets back its original text colors, and the divider view is hidden on the last
 * row.
 */
package com.cydanor.ui.lala.adapter;

import android.content.res.ColorStateList;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.CategoryBean;

import java.util.List;

public class ReserveLalaTitleAdapter extends BaseQuickAdapter<CategoryBean.DataBean, BaseViewHolder> {
    String selectedTitle;
    public ReserveLalaTitleAdapter(@Nullable List<CategoryBean.DataBean> data, String selectedTitle) {
        super(R.layout.item_reserve, data);
        this.selectedTitle =selectedTitle;
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean.DataBean item) {
        helper.setText(R.id.tv_name,item.getTitle());
        TextView tvName = helper.getView(R.id.tv_name);
        // The layout's original text colors are saved once per view in a tag keyed by tv_name, so
        // that recycled views can be reset after being themed.
        if(tvName.getTag(R.id.tv_name) == null){
            tvName.setTag(R.id.tv_name, tvName.getTextColors());
        }
        if(selectedTitle.equals(item.getTitle())){
            helper.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.theme_color));
        }else{
            tvName.setTextColor((ColorStateList) tvName.getTag(R.id.tv_name));
        }
        // For example, with 4 items, position 3 hides the divider while positions 0 to 2 show it.
        if(helper.getAdapterPosition()==getData().size()-1){
            helper.getView(R.id.view).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.view).setVisibility(View.VISIBLE);
        }
    }
}
