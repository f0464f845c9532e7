/*
 * Binds a module item with its cover image and a check mark that shows only on the row whose
 * adapter position equals selectedPosition; taps on the content view go to the child click
 * listener.
 */
package com.cydanor.ui.mine.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.MyModuleBean;
import com.cydanor.utils.ImageLoader;

import java.util.List;

public class BindModuleAdapter extends BaseQuickAdapter<MyModuleBean.DataBean, BaseViewHolder> {
    /**
     * Static, so every instance of this adapter shares one selection for the life of the process;
     * -1 matches no row. convert reads it only when a row binds, so callers have to refresh the
     * rows after changing it for the check mark to move.
     */
    public static int selectedPosition = -1;
    private final RequestOptions PlACE_HOLDER_OPTIONS = ImageLoader.placeholderOptions(R.mipmap.pic_3);

    public BindModuleAdapter(@Nullable List<MyModuleBean.DataBean> data) {
        super(R.layout.item_bind_module, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyModuleBean.DataBean item) {

        ImageLoader.loadUrlWithOptions(helper.getView(R.id.iv_module),mContext,item.getCover(), PlACE_HOLDER_OPTIONS);
        if (helper.getAdapterPosition() == selectedPosition){
            helper.getView(R.id.iv_select).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.iv_select).setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.content);

    }

}
