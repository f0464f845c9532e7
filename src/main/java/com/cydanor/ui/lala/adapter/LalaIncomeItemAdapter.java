/*
 * Renders income change records in a list, each row showing the remark, the signed change amount,
 * the formatted creation date and the avatar.
 */
package com.cydanor.ui.lala.adapter;

import android.content.Context;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.ui.lala.entity.LalaIncomeBean;
import com.cydanor.utils.DateUtils;
import com.cydanor.utils.ImageLoader;

import java.util.List;

public class LalaIncomeItemAdapter extends BaseQuickAdapter<LalaIncomeBean.DataBean.ListBean, BaseViewHolder> {
    private final Context context;
    private final RequestOptions placeholderOptions;

    public LalaIncomeItemAdapter(Context context,List<LalaIncomeBean.DataBean.ListBean> data) {
        super(R.layout.item_lala_income_item);
        this.context = context;
        // One placeholder options object is built here and shared by every avatar load.
        placeholderOptions = ImageLoader.placeholderOptions(R.mipmap.pic_3);
    }

    @Override
    protected void convert(BaseViewHolder helper, LalaIncomeBean.DataBean.ListBean item) {
        // A null item leaves the row showing whatever it was bound to before.
        if (item!=null){
            helper.setText(R.id.tv_username,item.getRemark());
            // Remarks containing 提现 are shown as outgoing, so a change of 50 displays as "-50";
            // any other remark shows "50".
            if (item.getRemark().contains("提现")){
                helper.setText(R.id.tv_amount,"-"+item.getChange());
            }else {
                helper.setText(R.id.tv_amount,""+item.getChange());
            }
            // create_time is made into a string before formatting, and the pattern gives a
            // year-month-day date with Chinese unit characters.
            helper.setText(R.id.tv_date, DateUtils.formatTimestamp(""+item.getCreate_time(),"yyyy年MM月dd日"));
            ImageLoader.loadUrlWithOptions(helper.getView(R.id.iv_avatar),context,item.getAvatar(),placeholderOptions);
        }
    }
}
