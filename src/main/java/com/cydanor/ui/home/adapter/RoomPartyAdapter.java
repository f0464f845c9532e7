/*
 * Shows hot parties as a cover image and a title. The row layout comes from the caller, so it must
 * contain iv and tv_title views.
 */
package com.cydanor.ui.home.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.entity.HotParty;

import java.util.List;

public class RoomPartyAdapter extends BaseQuickAdapter<HotParty,BaseViewHolder> {
    public RoomPartyAdapter(int layoutResId, @Nullable @org.jetbrains.annotations.Nullable List<HotParty> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotParty item) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.logo2);

        // Loads through the application context, so the request is not tied to an activity. logo2
        // shows until the cover arrives.
        Glide.with(BaseApplication.getInstance())
                .load(item.getCover())
                .apply(options)
                .into((ImageView)helper.getView(R.id.iv));
        helper.setText(R.id.tv_title,item.getTitle());
    }
}
