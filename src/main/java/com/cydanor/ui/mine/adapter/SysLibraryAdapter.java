package com.cydanor.ui.mine.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.SysLibraryBean;
import com.cydanor.utils.ImageLoader;

import java.util.List;

public class SysLibraryAdapter extends BaseQuickAdapter<SysLibraryBean.DataBean, BaseViewHolder> {

    /**
     * Adapter position of the chosen item; -1 means none. Only SysLibraryItemClickListener sets it;
     * convert does not read it, as the tick follows the item's own selected flag.
     */
    public int selectedPosition = -1;

    private final RequestOptions placeholder = ImageLoader.placeholderOptions(R.mipmap.pic_3);

    public SysLibraryAdapter(@Nullable List<SysLibraryBean.DataBean> data) {
        super(R.layout.item_sys_library, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SysLibraryBean.DataBean item) {
        // The tick follows the item's own flag, which the activity's item listener sets and toggles.
        if (item.isSelected()) {
            helper.getView(R.id.iv_select).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_select).setVisibility(View.GONE);
        }

        // Style "0" is an image and shows its own URI. Every other style shows its cover.
        if (item.getStyle().equals("0")) {
            //图片
            ImageLoader.loadUrlWithOptions((ImageView) helper.getView(R.id.iv_module), mContext, item.getUri(),
                    placeholder);
            helper.setText(R.id.tv_name, mContext.getString(R.string.picture));
        } else {
            ImageLoader.loadUrlWithOptions((ImageView) helper.getView(R.id.iv_module), mContext, item.getCover(),
                    placeholder);
            // Only styles "1" and "3" have a label here. Other styles clear tv_name.
            if (item.getStyle().equals("1")) {
                helper.setText(R.id.tv_name, mContext.getString(R.string.video));
            } else if (item.getStyle().equals("3")) {
                helper.setText(R.id.tv_name, mContext.getString(R.string.dong_xiao));
            } else {
                helper.setText(R.id.tv_name, "");
            }
        }
    }
}
