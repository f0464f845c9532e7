/*
 * Handles taps on a profile card shown in a PopupWindow. The follow, guardian and private chat
 * buttons and the close icon each only dismiss the window, while tv_x opens a ReportDialog.
 */
package com.cydanor.ui.entertainment.window;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.ui.wonderful.dialogfragment.ReportDialog;

import de.hdodenhof.circleimageview.CircleImageView;

public class CustomPopupWindow3 {
    private PopupWindow popupWindow;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.tv_nickName)
    TextView tvNickName;
    @BindView(R.id.btn_focus_on)
    TextView btnFocusOn;
    @BindView(R.id.btn_guardian)
    TextView btnGuardian;
    @BindView(R.id.btn_private_chat)
    TextView btnPrivateChat;
    @BindView(R.id.civAvatar)
    CircleImageView civAvatar;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.v_the_divider)
    View vTheDivider;
    @BindView(R.id.tv_x)
    TextView tvX;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.rl_body)
    RelativeLayout rlBody;

    /**
     * fragmentManager and popupWindow are dereferenced without checks, so both must be set before
     * any click arrives.
     */
    FragmentManager fragmentManager;
    ReportDialog reportDialog;
    private View anchorView;

    /**
     * Each listed ID reaches its case only if CustomPopupWindow3_ViewBinding attached a listener
     * to that view.
     */
    @OnClick({R.id.btn_focus_on, R.id.btn_guardian, R.id.btn_private_chat, R.id.iv_close, R.id.tv_x})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_focus_on:
                dismissWindow(anchorView);
                break;
            case R.id.btn_guardian:
                dismissWindow(anchorView);
                break;
            case R.id.btn_private_chat:
                dismissWindow(anchorView);
                break;
            case R.id.iv_close:
                // Closing calls popupWindow.dismiss directly, the same effect as dismissWindow.
                popupWindow.dismiss();
                break;
            case R.id.tv_x:
                showReportDialog();
                break;
        }
    }

    public void dismissWindow(View view) {
        popupWindow.dismiss();
    }

    private void showReportDialog() {
        // The ReportDialog is created on first use and reused, and it is shown under the tag
        // ReportDialog with no arguments set here.
        if (reportDialog == null) {
            reportDialog = new ReportDialog();
        }
        reportDialog.showDialog(fragmentManager, "ReportDialog");
    }
}
