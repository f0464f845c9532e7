/*
 * Binds the name text, the round avatar image and three clickable layouts of an online-live row
 * holder to views in the inflated row, and clears them on unbind. The avatar lookup expects a
 * CircleImageView, so the layout must use that type at img_icon. unbind runs once per binding
 * object and throws if called again.
 */
package com.cydanor.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OnlineLiveAdapter$SelectUserAdapterHolder_ViewBinding implements Unbinder {
    private OnlineLiveAdapter.SelectUserAdapterHolder target;

    @UiThread
    public OnlineLiveAdapter$SelectUserAdapterHolder_ViewBinding(OnlineLiveAdapter.SelectUserAdapterHolder target, View source) {
        this.target = target;

        target.mUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mUserName'", TextView.class);
        target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", CircleImageView.class);
        // The three containers are looked up as LinearLayout. The holder's bind attaches click
        // handlers to these fields, so it relies on them being filled here.
        target.mUserInfoLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_user_info_value, "field 'mUserInfoLinearLayout'", LinearLayout.class);
        target.mUChatAllView = Utils.findRequiredViewAsType(source, R.id.ll_chat, "field 'mUChatAllView'", LinearLayout.class);
        target.mStartLiveAllView = Utils.findRequiredViewAsType(source, R.id.ll_show_start_live, "field 'mStartLiveAllView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OnlineLiveAdapter.SelectUserAdapterHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mUserName = null;
        target.mImgIcon = null;
        target.mUserInfoLinearLayout = null;
        target.mUChatAllView = null;
        target.mStartLiveAllView = null;
    }
}
