/*
 * Lists audience users from IntroductionAudienceEntity, each with a name and a tappable
 * tv2_extract whose text reflects getStatus(). The adapter only renders the row and registers the
 * tap; what a tap does is decided by whoever sets the adapter's item-child click listener.
 */
package com.cydanor.ui.entertainment.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.IntroductionAudienceEntity;

import java.util.List;

public class AudienceListAdapter extends BaseQuickAdapter<IntroductionAudienceEntity.UsersBean,BaseViewHolder> {

    public AudienceListAdapter(int layoutResId, @Nullable List<IntroductionAudienceEntity.UsersBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, IntroductionAudienceEntity.UsersBean item) {

        helper.setText(R.id.tv_extract, item.getUsername());
        // Registering tv2_extract here routes taps on that view to the adapter's
        // OnItemChildClickListener instead of the row's item click.
        helper.addOnClickListener(R.id.tv2_extract);
        switch (item.getStatus()){
            case 2:
                helper.setText(R.id.tv2_extract,"连麦中");
                helper.setTextColor(R.id.tv2_extract,Color.parseColor("#4EFF00"));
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
            // Every status other than 2 to 5, such as 0 or 1, shows "连麦" in place of a status
            // label.
            default:
                helper.setText(R.id.tv2_extract,"连麦");
        }
    }


}
