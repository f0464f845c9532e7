/*
 * Binds InfoUserBean rows into a list: each row shows the user name in tv_extract and, in
 * tv2_extract, a status label chosen by getStatus(). Statuses 2 to 5 each get their own label, all
 * drawn in the same green, and the rows register no click handling of their own.
 */
package com.cydanor.ui.entertainment.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.InfoUserBean;

import java.util.List;

public class AfterAudienceAdapter extends BaseQuickAdapter<InfoUserBean, BaseViewHolder> {
    public AfterAudienceAdapter(int layoutResId, @Nullable List<InfoUserBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, InfoUserBean item) {
        helper.setText(R.id.tv_extract,item.getUserName());
        // Only statuses 2, 3, 4 and 5 produce a label. For example, status 4 writes "已拒绝" in
        // #4EFF00, while 0, 1 or 6 fall to the default branch.
        switch (item.getStatus()){
            case 2:
                helper.setText(R.id.tv2_extract,"连麦中");
                helper.setTextColor(R.id.tv2_extract, Color.parseColor("#4EFF00"));
                break;
            case 3:
                helper.setText(R.id.tv2_extract,"已参与");
                helper.setTextColor(R.id.tv2_extract,Color.parseColor("#4EFF00"));
                break;
            case 4:
                helper.setText(R.id.tv2_extract,"已拒绝");
                helper.setTextColor(R.id.tv2_extract,Color.parseColor("#4EFF00"));
                break;
            case 5:
                helper.setText(R.id.tv2_extract,"已退出");
                helper.setTextColor(R.id.tv2_extract,Color.parseColor("#4EFF00"));
                break;
            // Any other status clears tv2_extract in this bind.
            default:
                helper.setText(R.id.tv2_extract,"");
                break;
        }

    }
}
