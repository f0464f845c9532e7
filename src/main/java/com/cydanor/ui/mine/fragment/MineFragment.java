/*
 * Shows the signed-in user's nickname, ID and avatar from UserSession and a badge for the chat
 * unread count, and turns each tapped entry into a screen launch or an action.
 * MineFragment_ViewBinding fills the view fields and attaches the click listeners, and the refresh
 * methods return early while those fields are null. On resume, and when the fragment is shown
 * again, it refreshes its data and posts message 0 to its own handler, whose pending messages are
 * dropped on destroy. Network results arrive in callback objects that are handed this fragment.
 */
package com.cydanor.ui.mine.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.cydanor.R;
import com.cydanor.base.BaseFragment;
import com.cydanor.ui.home.activity.MyOpenBoxActivity;
import com.cydanor.ui.lala.activity.LalaSetActivity;
import com.cydanor.ui.merchant.activity.AgentApplyFlowChatActivity;
import com.cydanor.ui.merchant.activity.AgentBackstageActivity;
import com.cydanor.ui.merchant.activity.NewMerchantIndexActivity;
import com.cydanor.ui.mine.activity.AddBankcardActivity;
import com.cydanor.ui.mine.activity.AllOrderActivity;
import com.cydanor.ui.mine.activity.ApplyPartnerActivity;
import com.cydanor.ui.mine.activity.LaSettingActivity;
import com.cydanor.ui.mine.activity.MerchantEntryActivity;
import com.cydanor.ui.mine.activity.MessageActivity;
import com.cydanor.ui.mine.activity.MyFansActivity;
import com.cydanor.ui.mine.activity.MyModuleActivity;
import com.cydanor.ui.mine.activity.MyPlayBillActivity;
import com.cydanor.ui.mine.activity.MyUpMusicActivity;
import com.cydanor.ui.mine.activity.MyWalletActivity;
import com.cydanor.ui.mine.activity.NewRealNameActivity;
import com.cydanor.ui.mine.activity.OrderMineActivity;
import com.cydanor.ui.mine.activity.PersonInfoActivity;
import com.cydanor.ui.mine.activity.SetActivity;
import com.cydanor.ui.mine.api.AccountLogoutApi;
import com.cydanor.ui.mine.api.RecordsApi;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.start.StartActivity;
import com.cydanor.utils.ImageLoader;
import com.cydanor.utils.http.ApiClient;
import com.hyphenate.chat.EMClient;

/**
 * The "me" tab: the user's profile, the unread count, and the entries to the user's own screens.
 * Views and clicks are bound by MineFragment_ViewBinding.
 */
public class MineFragment extends BaseFragment {

    /**
     * Set by MineFragment_ViewBinding and set back to null by its unbind, so code reading these
     * fields must test for null first.
     */
    ImageView mIvAvatar;
    TextView mTvNickname;
    TextView mTvUserId;
    TextView mTvMsgCount;
    /**
     * Bound to the same ll_my_box view that the binding also wires up as the box entry.
     */
    View mMyBoxAllView;

    /**
     * Created with this fragment; onDestroy clears every message and callback still queued on it.
     */
    private final MineMessageHandler messageHandler = new MineMessageHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        refreshProfile();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests are skipped when logged out. Their callbacks get this fragment so they can
        // write results back to it.
        if (UserSession.isLoggedIn()) {
            RecordsApi.fetchRecords(UserSession.getUserId(), new MineLoginCallback(this));
            ApiClient.getDefaultApi().getBusinessSwitch().enqueue(new MineFragmentBusinessSwitchCallback(this));
        }
        // Posted whether or not the user is logged in, so the handler's work runs on every resume.
        messageHandler.sendEmptyMessage(0);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment switched by hide/show gets no onResume, so becoming visible again repeats the
        // profile refresh and the handler message.
        if (!hidden) {
            refreshProfile();
            messageHandler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes all messages and callbacks queued on this handler, not just those
        // with one token.
        messageHandler.removeCallbacksAndMessages(null);
    }

    final void refreshProfile() {
        // Returns early before binding and after unbind. The binding sets and clears all four
        // views together, so testing the nickname field stands for the rest.
        if (mTvNickname == null) return;
        mTvNickname.setText(UserSession.getNickname());
        mTvUserId.setText("ID:" + UserSession.getUserId());
        ImageLoader.loadUrl(mIvAvatar, getContext(), UserSession.getAvatar());
    }

    final void refreshUnreadCount() {
        if (mTvMsgCount == null) return;
        int count = EMClient.getInstance().chatManager().getUnreadMessageCount();
        // A count of zero hides the badge; a count of 3 shows it with the text "3". The text is
        // set even while the badge is hidden.
        mTvMsgCount.setVisibility(count != 0 ? View.VISIBLE : View.GONE);
        mTvMsgCount.setText(String.valueOf(count));
    }

    private void open(Class<? extends Activity> screen) {
        // Starts the screen with no extras.
        startActivity(new Intent(getContext(), screen));
    }

    public void onViewClicked(View view) {
        // The cases are the ids that the binding wires to listeners for this method; an id with no
        // case does nothing.
        switch (view.getId()) {
            case R.id.ll_user_info:
                open(PersonInfoActivity.class);
                break;
            case R.id.ll_setting:
                open(SetActivity.class);
                break;
            case R.id.ll_message:
                open(MessageActivity.class);
                break;
            case R.id.ll_wallet:
                open(MyWalletActivity.class);
                break;
            case R.id.ll_fans:
                open(MyFansActivity.class);
                break;
            case R.id.ll_all_order:
                open(AllOrderActivity.class);
                break;
            case R.id.ll_order_mine:
                open(OrderMineActivity.class);
                break;
            case R.id.ll_play_bill:
                open(MyPlayBillActivity.class);
                break;
            case R.id.ll_merchant_entry:
                // A merchant whose shop was approved has its back office; others apply for a shop.
                open(UserSession.isMerchant() ? NewMerchantIndexActivity.class : MerchantEntryActivity.class);
                break;
            case R.id.ll_apply_partner:
                // "1" opens the agent back office, "2" the application flow screen, and any other
                // value, including null, opens the apply screen. Putting the constant first keeps
                // a null agent type from throwing.
                if ("1".equals(UserSession.getAgentType())) {
                    open(AgentBackstageActivity.class);
                } else if ("2".equals(UserSession.getAgentType())) {
                    open(AgentApplyFlowChatActivity.class);
                } else {
                    open(ApplyPartnerActivity.class);
                }
                break;
            case R.id.ll_la_setting:
                // isLara picks between the two settings screens.
                open(UserSession.isLara() ? LalaSetActivity.class : LaSettingActivity.class);
                break;
            case R.id.ll_bankcard:
                open(AddBankcardActivity.class);
                break;
            case R.id.ll_module:
                // The only launch in this switch that adds an extra: tag "0".
                startActivity(new Intent(getContext(), MyModuleActivity.class).putExtra("tag", "0"));
                break;
            case R.id.ll_up_music:
                open(MyUpMusicActivity.class);
                break;
            case R.id.ll_real_name:
                open(NewRealNameActivity.class);
                break;
            case R.id.ll_my_box:
                open(MyOpenBoxActivity.class);
                break;
            case R.id.ll_tv_live:
                // Asks for the camera and microphone groups. MineInteractivePermission receives
                // the result, so nothing is opened directly here.
                PermissionUtils.permission("android.permission-group.CAMERA", "android.permission-group.MICROPHONE")
                        .callback(new MineInteractivePermission(this))
                        .request();
                break;
            case R.id.ll_del_account:
                // Only sends the request; MineLogoutCallback gets this fragment to act on the
                // reply.
                AccountLogoutApi.userLogout(UserSession.getUserId(), new MineLogoutCallback(this));
                break;
        }
    }

    final void phoneStartLive() {
        // Like the live entry in onViewClicked, but it also asks for the storage group, and
        // MineLivePermission handles the result.
        PermissionUtils.permission("android.permission-group.CAMERA", "android.permission-group.MICROPHONE",
                "android.permission-group.STORAGE")
                .callback(new MineLivePermission(this))
                .request();
    }

    final void onMyRebateClicked() {
        open(com.cydanor.ui.home.activity.MyRebateActivity.class);
    }

    /**
     * After the account is deleted: chat and session are cleared and the login screen opens.
     */
    final void logout3() {
        // Chat logout and session clearing both run before the new screen starts.
        EMClient.getInstance().logout(true);
        UserSession.clearSession(getContext());
        Intent intent = new Intent(getContext(), StartActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so Back cannot
        // return to the deleted account's screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
