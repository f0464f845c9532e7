/*
 * Shows a small non-focusable popup for a mic invitation, naming the inviting user and loading
 * their avatar. The constructor inflates the layout, sizes the popup, binds the views and fills
 * them from the InviteEntity; show and dismiss then toggle it. Close sends a refuse command and
 * agree sends an agree command through the ChatMessenger singleton, each with a message listener
 * that is given this window. Either tap dismisses the popup as soon as the send call returns.
 */
package com.cydanor.ui.entertainment.window;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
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

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.request.RequestOptions;
import com.cydanor.R;
import com.cydanor.chat.ChatMessenger;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

public class MaiWatchWindow {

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
    InviteEntity inviteEntity;
    MaiWatchListener listener;
    String extraInfo;

    public MaiWatchWindow(Activity activity, InviteEntity inviteEntity, String extraInfo) {
        this.activity = activity;
        this.inviteEntity = inviteEntity;
        this.extraInfo = extraInfo;
        // Inflating into a new FrameLayout attaches the layout to that parent and returns the
        // parent. The layout's own size attributes apply inside it, and the FrameLayout becomes
        // the popup's content.
        View view = LayoutInflater.from(activity).inflate(R.layout.mai_layout, new FrameLayout(activity));
        popupWindow = new PopupWindow(activity);
        popupWindow.setContentView(view);
        popupWindow.setHeight(DensityUtils.dp2px(activity, 115.0F));
        popupWindow.setWidth(DensityUtils.dp2px(activity, 100.0F));
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        // Not focusable and not outside-touchable, so the activity underneath keeps focus while
        // the popup is up.
        popupWindow.setFocusable(false);
        popupWindow.setOnDismissListener(() -> {

        });
        // Binding must come before the next lines, which write into tvUser and ivUser. The avatar
        // shows pic_3 until it loads.
        unbinder = ButterKnife.bind(this, view);
        tvUser.setText(inviteEntity.getUsername());
        RequestOptions options = ImageLoader.placeholderOptions(R.mipmap.pic_3);
        ImageLoader.loadUrlWithOptions(ivUser, activity, inviteEntity.getAvatar(), options);
    }

    @OnClick({R.id.iv_close, R.id.tv_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 拒绝麦上观众
            case R.id.iv_close:
                // The refuse command carries the current session's id and name plus the inviter's
                // id. dismiss runs right after the call returns, whatever the listener is later
                // told.
                ChatMessenger.getInstance().sendRefuseMicCmd(UserSession.getUserId(), UserSession.getUsername(), inviteEntity.getUser_id(), new MaiWatchMessageListener(MaiWatchWindow.this));
                dismiss();
                break;
            // 同意麦上观众
            case R.id.tv_agree:
                LogUtils.a("showLianDialog  agree MaiWatchWindow inviteEntity : " + inviteEntity);
                ChatMessenger.getInstance().sendAgreeMicCmd(inviteEntity.getUsername(), inviteEntity.getUser_id(), new MaiWatchAgreeMessageListener(MaiWatchWindow.this));
                dismiss();
                break;
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void show(View anchor) {
        // Does nothing if the popup is already showing or the activity is finishing. Otherwise it
        // is placed at the right edge of the anchor's window with no offset.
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

    public void setListener(MaiWatchListener listener) {
        this.listener = listener;
    }

    public interface MaiWatchListener {
        void onAgree();

        void onRefuse();

        void onError(String mes);

        default void onApplySent() {
        }

        default void onCancelSent() {
        }
    }

}
