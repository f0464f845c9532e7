/*
 * Lists worker accounts with avatar, mobile number and user name, and registers the delete button
 * for child clicks.
 */
package com.cydanor.ui.merchant.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.LaLaBusiness;
import com.cydanor.utils.ImageLoader;

import java.util.List;

public class NewLaLaAdapter extends BaseQuickAdapter<LaLaBusiness,BaseViewHolder>{
    public NewLaLaAdapter(@Nullable List<LaLaBusiness> data) {
        super(R.layout.item_new_lala, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LaLaBusiness item) {
        ImageView iv=holder.getView(R.id.cim_worker);
        ImageLoader.loadUrl(iv,mContext,item.getAvatar());
        holder.setText(R.id.tv_phone,item.getMobile());
        // The user name goes into the view named tv_remark.
        holder.setText(R.id.tv_remark,item.getUser_name());
        holder.addOnClickListener(R.id.btn_worker_del);
    }
}
