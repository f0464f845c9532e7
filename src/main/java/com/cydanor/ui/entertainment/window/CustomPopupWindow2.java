/*
 * Shows a user's profile card in a PopupWindow and turns taps on its buttons into actions on that
 * user: kick, mute, private chat, follow toggle, report or close. onClick branches on the flags
 * held in userData. Depending on the flag it opens BannedDialog through showBannedDialog, shows a
 * toast, or calls SocketSender directly. Follow changes go through AttentionPresenter, which
 * answers through the ActionView callback showResult; that method updates the fan count and follow
 * flag in userData and repaints tvFans and the follow button. userData and roomId are read by
 * every handler, so they must be set before the first click.
 */
package com.cydanor.ui.entertainment.window;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.entity.UserDetailBean;
import com.cydanor.service.SocketSender;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.entertainment.activity.contract.ActionView;
import com.cydanor.ui.entertainment.activity.presenter.AttentionPresenter;
import com.cydanor.ui.entertainment.dialogfragment.BannedDialog;
import com.cydanor.ui.entertainment.dialogfragment.LiveReoportDialog;
import com.cydanor.ui.mine.activity.ChatActivity;
import com.cydanor.utils.CountFormatter;
import com.cydanor.utils.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class CustomPopupWindow2 implements ActionView {
    private Activity activity;
    private PopupWindow popupWindow;
    @BindView(R.id.btn_kicking)
    TextView btnKicking;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.v_divider1)
    View vDivider1;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.tv_nickName)
    TextView tvNickName;
    @BindView(R.id.btn_banned)
    TextView btnBanned;
    @BindView(R.id.v_kicking)
    Button vKicking;
    @BindView(R.id.v_banned)
    Button vBanned;
    @BindView(R.id.civAvatar)
    CircleImageView civAvatar;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.btn_private_chat)
    TextView btnPrivateChat;
    @BindView(R.id.btn_focus_on)
    TextView btnFocusOn;
    @BindView(R.id.rl_body)
    RelativeLayout rlBody;
    @BindView(R.id.tv_attention)
    TextView tvAttention;

    private UserDetailBean.DataBean userData;
    private String roomId;


    private FragmentManager fragmentManager;
    /**
     * Both dialogs are created on first use and reused; each show gives them a fresh Bundle of
     * arguments.
     */
    private LiveReoportDialog reportDialog;
    private BannedDialog bannedDialog;
    private AttentionPresenter attentionPresenter;

    /**
     * Any value other than "1", including "0", shows R.string.attention; a null argument throws
     * NullPointerException.
     */
    private void updateFocusText(String islikes) {
        if (islikes.equals("1")) {
            btnFocusOn.setText(activity.getString(R.string.yiguanzhu));
        } else {
            btnFocusOn.setText(activity.getString(R.string.attention));
        }


    }

    /**
     * banned_type is only added for type "1". A new Bundle replaces the old arguments each time,
     * so a later type "2" call carries no stale banned_type.
     */
    private void showBannedDialog(String type) {
        if (bannedDialog == null) {
            bannedDialog = new BannedDialog();
        }
        bannedDialog.showDialog(fragmentManager, "BannedDialog");
        Bundle bundle = new Bundle();
        bundle.putString("live_type", type);
        bundle.putString("auser_id", userData.getId());
        bundle.putString("room_id", roomId);
        if (type.equals("1")) {
            bundle.putString("banned_type", userData.getNdSend());
        }
        bannedDialog.setArguments(bundle);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @OnClick({R.id.btn_kicking, R.id.btn_banned, R.id.btn_private_chat, R.id.btn_focus_on, R.id.iv_close, R.id.tv_x})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_kicking:
                //踢出
                if (userData.getKick().equals("2")) {
                    showBannedDialog("2");
                } else {
                    ToastUtil.showToast(activity, String.format(activity.getString(R.string.kick_xin_msg), userData.getUsername()));
                }
                break;
            case R.id.btn_banned:
                //禁言
                if (userData.getNdSend().equals("2")) {
                    showBannedDialog("1");
                } else {
                    SocketSender.sendBanned(activity, UserSession.getUserId(), roomId, userData.getId(), "0", "");
                }
                break;
            case R.id.btn_private_chat:
                //私聊
                dismissWindow();
                Intent intent = new Intent(activity, ChatActivity.class);
                intent.putExtra("aid", userData.getId());
                intent.putExtra("aname", userData.getUsername());
                intent.putExtra("avater", userData.getAvatar());
                activity.startActivity(intent);
                break;
            case R.id.btn_focus_on:
                //关注
                if (userData.getIslikes().equals("0")) {
                    attentionPresenter.changeAttention("CustomPopupWindow2", "1", userData.getId());
                } else {
                    attentionPresenter.changeAttention("CustomPopupWindow2", "2", userData.getId());
                }
                break;
            case R.id.iv_close:
                popupWindow.dismiss();
                break;
            case R.id.tv_x:
                showReportDialog();
                break;
        }
    }

    private void dismissWindow() {
        popupWindow.dismiss();
    }

    @Override
    public void showResult(String type, String message) {
        // 1 为加成功  2 为取消成功
        int fs = Integer.parseInt(userData.getFs());
        switch (type) {
            case "1":
                fs += 1;
                userData.setIslikes("1");
                break;
            case "2":
                fs -= 1;
                userData.setIslikes("0");
                break;
        }
        userData.setFs(String.valueOf(fs));
        tvFans.setText(CountFormatter.formatCount(String.valueOf(fs), false, activity));
        updateFocusText(userData.getIslikes());
    }


    @Override
    public void onCode3(int code) {

    }

    /**
     * The report arguments carry the target id, the room and a fixed report_type of "2".
     */
    private void showReportDialog() {
        if (reportDialog == null) {
            reportDialog = new LiveReoportDialog();
        }
        reportDialog.showDialog(fragmentManager, "LiveReoportDialog");
        Bundle bundle = new Bundle();
        bundle.putString("userid", userData.getId());
        bundle.putString("room_id", roomId);
        bundle.putString("report_type", "2");
        reportDialog.setArguments(bundle);
    }
}
