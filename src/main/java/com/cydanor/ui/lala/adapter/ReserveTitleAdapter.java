/*
 * Binds plain string titles and gives the selected one the theme color. Every other row gets the
 * saved default colors back.
 */
package com.cydanor.ui.lala.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.content.res.ColorStateList;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;

import java.util.List;

public class ReserveTitleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    String selectedTitle;
    public ReserveTitleAdapter(@Nullable List<String> data, String selectedTitle) {
        super(R.layout.item_reserve, data);
        this.selectedTitle =selectedTitle;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name,item);
        TextView name = helper.getView(R.id.tv_name);
        // The first bind of each view stores its original ColorStateList as a tag keyed by
        // tv_name, and later binds reuse it to undo the theme color.
        if(name.getTag(R.id.tv_name)==null){
            name.setTag(R.id.tv_name,name.getTextColors());
        }
        // A null or empty selection leaves every row in the default color.
        if(!TextUtils.isEmpty(selectedTitle)&& selectedTitle.equals(item)){
            helper.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.theme_color));
        }else{
            name.setTextColor((ColorStateList) name.getTag(R.id.tv_name));
        }
    }
}
