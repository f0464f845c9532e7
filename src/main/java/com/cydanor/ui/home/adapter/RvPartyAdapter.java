/*
 * Fills each party-list row, built from one fixed layout, with the party title, a formatted
 * watcher count and a cover image. The list passed to the constructor may be null, which leaves
 * the adapter empty until data is supplied.
 */
package com.cydanor.ui.home.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.HomePartyListBean;
import com.cydanor.utils.ImageLoader;

import java.util.List;

public class RvPartyAdapter extends BaseQuickAdapter<HomePartyListBean.ListBean, BaseViewHolder> {
    public RvPartyAdapter(@Nullable List<HomePartyListBean.ListBean> data) {
        super(R.layout.adapter_paty_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePartyListBean.ListBean item) {
        helper.setText(R.id.tv_party_name, item.getTitle());
        // The watcher total becomes the argument of the formatter_person_count string resource.
        helper.setText(R.id.tv_party_number,mContext.getString(R.string.formatter_person_count,item.getWatch_total()));
        ImageView ivHeaderView=helper.getView(R.id.img_party_cover);
        // The same mipmap serves as placeholder and error image, so a row shows it both while the
        // cover loads and when the load fails.
        ImageLoader.loadUrlWithOptions(ivHeaderView, mContext, item.getCover(),
                ImageLoader.placeholderErrorOptions(R.mipmap.pic, R.mipmap.pic));
    }
}
