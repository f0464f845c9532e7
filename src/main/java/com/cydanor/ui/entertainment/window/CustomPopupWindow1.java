/*
 * Declares a user card popup with avatar, text, divider and button views plus one click handler,
 * all attached by CustomPopupWindow1_ViewBinding. The follow, management, kick and close buttons
 * dismiss the popup, while the banned button opens a BannedDialog through fragmentManager and
 * leaves the popup showing. The popup and dialog are held in fields shared by the handler and
 * showBannedDialog.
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
import com.cydanor.ui.entertainment.dialogfragment.BannedDialog;

import de.hdodenhof.circleimageview.CircleImageView;

public class CustomPopupWindow1 {
    @BindView(R.id.civAvatar)
    CircleImageView civAvatar;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_nickName)
    TextView tvNickName;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.btn_focus_on)
    TextView btnFocusOn;
    @BindView(R.id.btn_management)
    TextView btnManagement;
    @BindView(R.id.btn_banned)
    TextView btnBanned;
    @BindView(R.id.btn_kicking)
    TextView btnKicking;
    @BindView(R.id.rl_body)
    RelativeLayout rlBody;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.v_divider1)
    View vDivider1;

    private PopupWindow popupWindow;
    private BannedDialog bannedDialog;
    private FragmentManager fragmentManager;

    /**
     * Creates the dialog on first use and reuses that instance afterwards, showing it under the
     * tag BannedDialog.
     */
    private void showBannedDialog() {
        if (bannedDialog == null) {
            bannedDialog = new BannedDialog();
        }
        bannedDialog.showSafely(fragmentManager, "BannedDialog");
    }
    @OnClick({R.id.btn_focus_on, R.id.btn_management, R.id.btn_banned, R.id.btn_kicking, R.id.iv_close})
    public void onClick(View view){
        // Ids other than the five listed fall through with no action.
        switch (view.getId()){
            case R.id.btn_focus_on:// 关注
                popupWindow.dismiss();
                break;
            case R.id.btn_management:// 设置管理
                popupWindow.dismiss();
                break;
            case R.id.btn_banned:// 禁言
                // The only handled button that opens something and does not dismiss the popup.
                showBannedDialog();
                break;
            case R.id.btn_kicking:// 踢出
                popupWindow.dismiss();
                break;
            case R.id.iv_close:
                popupWindow.dismiss();
                break;
        }
    }
}
