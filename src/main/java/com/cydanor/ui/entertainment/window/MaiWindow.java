/*
 * Shows a mic invitation popup and hands the decision back to the caller. A tap on close or agree
 * calls the registered MaiWindowListener with the InviteEntity and does not dismiss the popup
 * itself. The constructor builds and binds the popup, fills in the name and avatar, and schedules
 * a message that closes the popup after a fixed delay, so it goes away if nobody answers. show and
 * dismiss are guarded by the popup's showing state.
 */
package com.cydanor.ui.entertainment.window;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.request.RequestOptions;
import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

public class MaiWindow {

    private final Activity activity;
    PopupWindow popupWindow;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_user)
    CircleImageView ivUser;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    Unbinder unbinder;
    /**
     * Carries the delayed auto-dismiss message; it is final and set once, in the constructor.
     */
    final Handler dismissHandler;

    InviteEntity inviteEntity;
    MaiWindowListener listener;
    String extraInfo;

    public MaiWindow(Activity activity, InviteEntity inviteEntity, String extraInfo) {
        this.activity = activity;
        this.inviteEntity = inviteEntity;
        this.extraInfo = extraInfo;
        View view = LayoutInflater.from(activity).inflate(R.layout.mai_layout, new FrameLayout(activity));
        popupWindow = new PopupWindow(activity);
        popupWindow.setContentView(view);
        popupWindow.setHeight(DensityUtils.dp2px(activity, 115.0F));
        popupWindow.setWidth(DensityUtils.dp2px(activity, 100.0F));
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        popupWindow.setOnDismissListener(new MaiWindowDismissListener(this));
        unbinder = ButterKnife.bind(this, view);
        tvUser.setText(inviteEntity.getUsername());
        RequestOptions options = ImageLoader.placeholderOptions(R.mipmap.pic_3);
        ImageLoader.loadUrlWithOptions(ivUser, BaseApplication.peekInstance(), inviteEntity.getAvatar(), options);
        // Dismiss the window automatically after 30 seconds
        dismissHandler = new DismissHandler();
        // 100 is the only message code DismissHandler acts on, and 30 * 1000 is 30000 ms. The
        // Handler is bound to the looper of the thread running this constructor, so the window
        // must be created on a thread that has one.
        dismissHandler.sendEmptyMessageDelayed(100, 30 * 1000);
    }

    @OnClick({R.id.iv_close, R.id.tv_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // With no listener set, the tap is ignored, so setListener should be called before
                // show.
                if (listener != null) {
                    listener.onRefuse(inviteEntity);
                }
                break;
            case R.id.tv_agree:
                if (listener != null) {
                    listener.onAgree(inviteEntity);
                }
                break;
        }
    }


    public void show(View anchor) {
        if (null != popupWindow && !popupWindow.isShowing()) {
            if (activity.isFinishing()) {
                return;
            }
            popupWindow.showAtLocation(anchor, Gravity.RIGHT, 0, 0);
        }
    }

    public void dismiss() {
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void setListener(MaiWindowListener listener) {
        this.listener = listener;
    }

    public interface MaiWindowListener {
        void onAgree(InviteEntity inviteEntity);

        void onRefuse(InviteEntity inviteEntity);

        /**
         * Nothing in this class calls onDismiss directly; the dismiss listener set in the
         * constructor is given the window instead.
         */
        void onDismiss();
    }

    /**
     * Non-static, so each instance keeps its MaiWindow and reaches its popupWindow directly.
     */
    public class DismissHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                popupWindow.dismiss();
            }
        }
    }

}
