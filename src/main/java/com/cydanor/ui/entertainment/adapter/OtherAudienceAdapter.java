/*
 * Binds audience members into a caller-supplied layout, with the username in tv_extract and a
 * status label in tv2_extract chosen by the member's numeric status.
 */
package com.cydanor.ui.entertainment.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.IntroductionAudienceEntity;

import java.util.List;

public class OtherAudienceAdapter extends BaseQuickAdapter<IntroductionAudienceEntity.UsersBean, BaseViewHolder> {

    public OtherAudienceAdapter(int layoutResId, @Nullable List<IntroductionAudienceEntity.UsersBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntroductionAudienceEntity.UsersBean item) {
        helper.setText(R.id.tv_extract,item.getUsername());
        // Statuses 2 to 5 each set their own label, all in the same green. Any other status clears
        // tv2_extract's text.
        switch (item.getStatus()) {
            case 2:
                helper.setText(R.id.tv2_extract,"连麦中");
                helper.setTextColor(R.id.tv2_extract, Color.parseColor("#4EFF00"));
                break;
            case 3://已参与
                helper.setText(R.id.tv2_extract,"已参与");
                helper.setTextColor(R.id.tv2_extract, Color.parseColor("#4EFF00"));
                break;
            case 4://已拒绝
                helper.setText(R.id.tv2_extract,"已拒绝");
                helper.setTextColor(R.id.tv2_extract, Color.parseColor("#4EFF00"));
                break;
            case 5://已退出
                helper.setText(R.id.tv2_extract,"已退出");
                helper.setTextColor(R.id.tv2_extract, Color.parseColor("#4EFF00"));
                break;
            // Clearing the text keeps a recycled row from showing an earlier member's label.
            // Statuses 0, 1 and any value above 5 land here. The colour is not reset, but with
            // empty text it has nothing to show.
            default:
                helper.setText(R.id.tv2_extract, "");
                break;
        }

    }
}
