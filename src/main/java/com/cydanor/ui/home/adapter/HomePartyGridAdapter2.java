/*
 * Binds a party entry into a grid cell. It loads an avatar with Glide using the logo2 placeholder,
 * sets a title that falls back to the user name, and passes the address to b together with whether
 * it is non-empty.
 */
package com.cydanor.ui.home.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.entity.PartyListBean;

public class HomePartyGridAdapter2 extends BaseQuickAdapter<PartyListBean.DataBean, BaseViewHolder> {
    @Override
    protected void convert(final BaseViewHolder helper, PartyListBean.DataBean item) {
        ImageView iv = helper.getView(R.id.iv);
        // Glide is bound to the application instance rather than the row's context, so the request
        // is tied to the application lifecycle and not to any activity or fragment.
        RequestBuilder<Drawable> builder = Glide.with(BaseApplication.getInstance()).load(item.getAvatar());
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.logo2);
        builder.apply(options);
        builder.into(iv);
        // A null title counts as empty, the same as "", so either one falls back to user_name.
        if (TextUtils.isEmpty(item.getTitle())){
            helper.setText(R.id.tv_title,item.getUser_name());
        }else {
            helper.setText(R.id.tv_title,item.getTitle());
        }

        //地址为空时隐藏地址
        if (!TextUtils.isEmpty(item.getAddress())) {
            helper.setText(R.id.tv_address, item.getAddress());
            helper.b(R.id.tv_address, true);
        } else {
            helper.b(R.id.tv_address, false);
        }
    }

    protected HomePartyGridAdapter2() {
        super(0);
    }
}
