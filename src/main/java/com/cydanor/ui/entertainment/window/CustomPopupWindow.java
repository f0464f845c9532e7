/*
 * Shows a centered popup card for one user in a room, filled from a UserDetailBean.DataBean, and
 * turns its button clicks into actions: kicking, muting or unmuting, reporting, opening chat,
 * toggling follow, or calling a Listener. The constructor inflates and binds the layout at once,
 * show() displays it and calls updateViews(), and every handled click except the avatar dismisses
 * it first. Follow toggles go through AttentionPresenter, and showResult(), the ActionView
 * callback, applies the outcome to the bean, fan count, broadcasts and EventBus. The user bean and
 * the userIds list are shared state that click handlers, dialogs and callbacks read and write.
 */
package com.cydanor.ui.entertainment.window;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.chat.EMClient;
import com.lzy.okgo.OkGo;
import com.cydanor.R;
import com.cydanor.entity.LivePlayMessage;
import com.cydanor.entity.UserDetailBean;
import com.cydanor.ui.entertainment.activity.api.RoomApi;
import com.cydanor.ui.entertainment.activity.contract.ActionView;
import com.cydanor.ui.entertainment.activity.presenter.AttentionPresenter;
import com.cydanor.ui.entertainment.dialogfragment.BannedDialog;
import com.cydanor.ui.entertainment.dialogfragment.LiveReoportDialog;
import com.cydanor.ui.lala.activity.LalaInfoActivity;
import com.cydanor.ui.mine.activity.ChatActivity;
import com.cydanor.utils.CountFormatter;
import com.cydanor.utils.ImageLoader;
import com.cydanor.utils.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CustomPopupWindow implements ActionView {
    /**
     * Supplies the context for strings, toasts, broadcasts and activity starts, and its finishing
     * state gates show().
     */
    final Activity activity;
    private final View parentView;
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
    @BindView(R.id.tv_occupation_label)
    TextView mTvOccupationLabel;
    @BindView(R.id.iv_kick)
    ImageView mIvKick;
    @BindView(R.id.tv_follow)
    TextView mTvFollow;
    @BindView(R.id.tv_send_gif)
    TextView mSendGifView;
    @BindView(R.id.tv_lian_mai)
    TextView mLianMai;
    @BindView(R.id.rl_root)
    RelativeLayout mRlRoot;
    @BindView(R.id.iv_banned)
    ImageView mIvBanned;
    /**
     * Optional receiver for gift, red and lian mai clicks; each call is skipped while it is null.
     */
    private Listener listener;
    /**
     * Bean that every view and action reads; setUser and setUserData replace it without redrawing,
     * while showResult, setBanned and setNdSend change it in place.
     */
    UserDetailBean.DataBean user;
    /**
     * Decides in updateViews whether the mute and kick buttons are visible.
     */
    private final boolean canManage;
    /**
     * Chooses report_type 1 versus 2 and whether follow results are posted on EventBus.
     */
    private final boolean isLive;
    private final String roomId;
    /**
     * Passed to the chat room manager calls, to kickUser and to both dialogs.
     */
    private final String roomNo;
    private final String description;
    private PopupWindow popupWindow;
    /**
     * Set true by show() and back to false by the dismiss listener.
     */
    boolean isShowing = false;
    /**
     * Scratch id list reused by kick and unmute; each of those clicks clears it first, so when
     * filled there it holds only the current user's id.
     */
    List<String> userIds = new ArrayList<>();
    private final FragmentManager fragmentManager;
    private BannedDialog bannedDialog;
    private LiveReoportDialog reportDialog;
    private AttentionPresenter attentionHelper;

    /**
     * Reuses one report dialog instance across clicks and passes the user id, both room ids and
     * report_type, which is 1 when live and 2 otherwise; the bundle is attached after showSafely
     * is called.
     */
    private void showReportDialog() {
        if (reportDialog == null) {
            reportDialog = new LiveReoportDialog();
        }
        reportDialog.showSafely(fragmentManager, "LiveReoportDialog");
        Bundle bundle = new Bundle();
        bundle.putString("userid", user.getId());
        bundle.putString("room_id", roomId);
        bundle.putString("room_no", roomNo);
        if (isLive) {
            bundle.putString("report_type", "1");
        } else {
            bundle.putString("report_type", "2");
        }
        reportDialog.setArguments(bundle);
    }

    /**
     * Stores every argument and builds the popup at once, so the bound views exist before show()
     * or updateViews() runs; isLianMai is used only to set the lian mai button visibility.
     */
    public CustomPopupWindow(View parent, FragmentManager fragmentManager, Activity context, UserDetailBean.DataBean user, boolean canManage,
                             boolean isLive, String roomId, String roomNo, boolean isLianMai, String description) {

        this.fragmentManager = fragmentManager;
        this.user = user;
        this.canManage = canManage;
        this.isLive = isLive;
        this.roomId = roomId;
        this.roomNo = roomNo;
        this.description = description;
        this.parentView = parent;
        activity = context;
        initPopup(context, isLianMai);
    }

    // 将用户移出聊天室
    final void removeFromChatRoom() {
        EMClient.getInstance().chatroomManager().asyncRemoveChatRoomMembers(roomNo, userIds, new KickUserCallback(this));
    }

    /**
     * Does nothing while the activity is finishing; otherwise displays the popup centered over
     * parentView and refreshes every view from the current bean.
     */
    public void show() {
        if (!activity.isFinishing()) {
            isShowing = true;
            popupWindow.showAtLocation(parentView, Gravity.CENTER, 0, 0);
            popupWindow.update();
            updateViews();
        }
    }

    @OnClick({R.id.iv_kick, R.id.tv_chat, R.id.tv_follow, R.id.tv_x, R.id.civAvatar, R.id.iv_close, R.id.tv_send_gif, R.id.tv_red, R.id.iv_banned, R.id.tv_lian_mai})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_kick:
                popupWindow.dismiss();
                userIds.clear();
                // 移除聊天室
                if (user.getKick().equals("2")) {
                    userIds.add(user.getId());
                    long millis = System.currentTimeMillis();
                    // exitTime is the current time in whole seconds, e.g. 5,250 ms gives 5;
                    // Integer.parseInt below throws NumberFormatException if the user id is not
                    // numeric.
                    int exitTime = (int) (millis / 1000);

                    RoomApi.kickUser("CustomPopupWindow", Integer.parseInt(user.getId()), roomNo, exitTime, new KickOutCallback(this));
                } else {
                    ToastUtil.showToastAlways(activity, String.format(activity.getString(R.string.kick_xin_msg), user.getUsername()));
                }
                break;
            case R.id.tv_x: // 举报
                popupWindow.dismiss();
                showReportDialog();
                break;
            case R.id.tv_chat: // 去聊天
                popupWindow.dismiss();
                Intent intent = new Intent(activity, ChatActivity.class);
                intent.putExtra("aid", user.getId());
                intent.putExtra("aname", user.getUsername());
                intent.putExtra("avater", user.getAvatar());
                activity.startActivity(intent);
                break;
            case R.id.tv_follow: // 关注
                popupWindow.dismiss();
                // The islikes flag picks the request type: "0" sends "1", any other value sends
                // "2", and showResult applies the matching change.
                if (user.getIslikes().equals("0")) {
                    attentionHelper.changeAttention("CustomPopupWindow", "1", user.getId());
                } else {
                    attentionHelper.changeAttention("CustomPopupWindow", "2", user.getId());
                }
                break;
            case R.id.civAvatar: // 查看详情
                // The only handled click that leaves the popup open while the detail screen
                // starts.
                LalaInfoActivity.start(activity, user.getId(), "", "");
                break;
            case R.id.iv_close: //关闭
                popupWindow.dismiss();
                break;
            case R.id.tv_send_gif:
                popupWindow.dismiss();
                // Listener callbacks run after the popup is dismissed and are skipped when no
                // listener is set.
                if (listener != null) {
                    listener.onSendGift(user);
                }
                break;
            case R.id.tv_red:
                popupWindow.dismiss();
                if (listener != null) {
                    listener.onRedClick();
                }
                break;
            case R.id.tv_lian_mai:
                popupWindow.dismiss();
                if (listener != null) {
                    listener.onLianMai(user);
                }
                break;
            case R.id.iv_banned: // 禁言
                popupWindow.dismiss();
                userIds.clear();
                // ndSend "2" opens the mute dialog; any other value unmutes at once through the
                // chat room manager with the user's id in userIds.
                if (user.getNdSend().equals("2")) {
                    showBannedDialog("1");
                } else {
                    userIds.add(user.getId());
                    EMClient.getInstance().chatroomManager().asyncUnMuteChatRoomMembers(roomNo, userIds, new UnmuteCallback(this));
                }
                break;
            default:
                break;
        }
    }

    /**
     * 初始化窗口
     */
    private void initPopup(Context context, boolean isLianMai) {
        // Creates the PopupWindow and the presenter, inflates guardian_layout into a fresh
        // FrameLayout and binds this object's view fields and click handler to it.
        popupWindow = new PopupWindow(context);

        attentionHelper = new AttentionPresenter(this);

        // 给popupWindow加载一个空布局（所有的布局都放在xml布局里面）
        FrameLayout frameLayout = new FrameLayout(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        // With a non-null root, inflate attaches the layout and returns the FrameLayout itself,
        // which then becomes the content view.
        View mView = inflater.inflate(R.layout.guardian_layout, frameLayout);

        // Binding must come before the lian mai check below and before any updateViews call, since
        // both use the bound views.
        ButterKnife.bind(this, mView);

        popupWindow.setContentView(mView);

        // Wrap-content size lets the inflated layout decide the card's dimensions.
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        /*
          点击外部消失 将焦点设置成false ，外部不能点击
         */
        popupWindow.setFocusable(true);

        /*
          是否外部可触摸
         */
        popupWindow.setOutsideTouchable(false);

        /*
          是否可触摸
         */
        popupWindow.setTouchable(true);

        // 背景颜色
        ColorDrawable colorDrawable = new ColorDrawable(context.getResources().getColor(R.color.transparent));
        // With a transparent background, only the inflated layout is visible.
        popupWindow.setBackgroundDrawable(colorDrawable);

        // 弹窗出现动画
        popupWindow.setAnimationStyle(R.style.pw);

        // On every dismissal, clears isShowing and cancels OkGo requests tagged
        // "CustomPopupWindow", the tag also given to kickUser and changeAttention.
        popupWindow.setOnDismissListener(() -> {
            isShowing = false;
            OkGo.getInstance().cancelTag((Object) "CustomPopupWindow");
        });

        // The lian mai button shows only when isLianMai is true.
        if (isLianMai && mLianMai != null) {
            mLianMai.setVisibility(View.VISIBLE);
        } else if (mLianMai != null) {
            mLianMai.setVisibility(View.GONE);
        }
    }

    /**
     * Sends a local broadcast whose action and extra are both named ATTENTION, carrying "1" after
     * a follow and "0" after an unfollow.
     */
    private void sendAttentionBroadcast(String attentionText) {
        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(activity);
        Intent intent = new Intent();
        intent.setAction("ATTENTION");
        intent.putExtra("ATTENTION", attentionText);
        lbm.sendBroadcast(intent);
    }

    /**
     * Replaces the bean without touching the views; updateViews() or show() must run to display
     * it.
     */
    public void setUser(UserDetailBean.DataBean user) {
        this.user = user;
    }

    public boolean isShowing() {
        return isShowing;
    }

    /**
     * 处理关注更新
     */
    private void updateFollowText(String isLikes) {
        // Only "1" counts as followed; any other value, including "0", shows the add-follow text,
        // and null throws.
        if (isLikes.equals("1")) {
            mTvFollow.setText(activity.getString(R.string.yiguanzhu));
        } else {
            mTvFollow.setText(activity.getString(R.string.add_attention2));
        }
    }

    /**
     * 更新禁言状态
     */
    public void setBanned(String ndSend) {
        // Normalises the flag, storing "1" as "1" and every other value as "2", then redraws the
        // icon.
        if (ndSend.equals("1")) { // 禁言后
            user.setNdSend("1");
        } else { // 解除禁言
            user.setNdSend("2");
        }
        updateBannedIcon(user.getNdSend());
    }

    /**
     * 更新禁言状态
     */
    private void updateBannedIcon(String ndSend) {
        // Flag "1" shows the jubao_jiejinyan icon; anything else shows jubao_jinyan.
        if (ndSend.equals("1")) {
            mIvBanned.setImageResource(R.drawable.jubao_jiejinyan);
        } else {
            mIvBanned.setImageResource(R.drawable.jubao_jinyan);
        }
    }

    /**
     * 显示禁言对话框
     */
    private void showBannedDialog(String liveType) {
        // One dialog instance is reused; its arguments carry the user and room ids and the
        // description, plus banned_type from ndSend when liveType is "1", the only value used in
        // this class.
        if (bannedDialog == null) {
            bannedDialog = new BannedDialog();
        }
        bannedDialog.showSafely(fragmentManager, "BannedDialog");
        Bundle bundle = new Bundle();
        bundle.putString("live_type", liveType);
        bundle.putString("auser_id", user.getId());
        bundle.putString("room_id", roomId);
        bundle.putString("room_no", roomNo);
        bundle.putString("description", description);
        if (liveType.equals("1")) {
            bundle.putString("banned_type", user.getNdSend());
        }
        bannedDialog.setArguments(bundle);
    }

    /**
     * Same effect as setUser: the bean changes but the views do not.
     */
    public void setUserData(UserDetailBean.DataBean user) {
        this.user = user;
    }

    public void updateViews() {
        // The avatar loads with pic_33 as placeholder; a null or empty signature falls back to the
        // no_sign text.
        RequestOptions options = ImageLoader.placeholderOptions(R.mipmap.pic_33);
        ImageLoader.loadUrlWithOptions(civAvatar, activity, user.getAvatar(), options);

        tvNickName.setText(user.getUsername());
        mTvOccupationLabel.setText(user.getOccupationLabel());

        String autograph = user.getAutograph();
        if (TextUtils.isEmpty(autograph)) {
            tvSign.setText(activity.getString(R.string.no_sign));
        } else {
            tvSign.setText(user.getAutograph());
        }
        // Follow and fan counts arrive as strings and are formatted by CountFormatter.
        tvAttention.setText(CountFormatter.formatCount(user.getGz(), false, activity));
        tvFans.setText(CountFormatter.formatCount(user.getFs(), false, activity));
        updateFollowText(user.getIslikes());

        // 禁言/踢出
        if (canManage) { // 可以管理
            mIvBanned.setVisibility(View.VISIBLE);
            mIvKick.setVisibility(View.VISIBLE);
            updateBannedIcon(user.getNdSend());
        } else {
            mIvBanned.setVisibility(View.GONE);
            mIvKick.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCode3(int code) {

    }

    /**
     * Receiver for clicks the popup does not handle itself; the popup is already dismissed when
     * each method is called.
     */
    public interface Listener {
        void onRedClick();

        void onSendGift(UserDetailBean.DataBean user);

        void onLianMai(UserDetailBean.DataBean user);
    }

    @Override
    public void showResult(String type, String msg) {
        // The fan count is parsed from the bean, so a non-numeric value throws. Example: fs "10"
        // becomes 11 for type "1" and 9 for type "2"; any other type keeps 10 but still rewrites
        // the bean and label.
        int currentFans = Integer.parseInt(user.getFs());
        switch (type) {
            case "1":
                user.setIslikes("1");
                currentFans++;
                sendAttentionBroadcast("1");
                ToastUtil.showToastAlways(activity, "添加关注成功");
                break;
            case "2":
                user.setIslikes("0");
                currentFans--;
                sendAttentionBroadcast("0");
                ToastUtil.showToastAlways(activity, "取消关注成功");
                break;
        }
        user.setFs(String.valueOf(currentFans));
        tvFans.setText(CountFormatter.formatCount(String.valueOf(currentFans), false, activity));
        // Only in live mode is a LivePlayMessage with code 100 and the new islikes value posted on
        // EventBus.
        if (isLive) {
            LivePlayMessage livePlayMessage = new LivePlayMessage();
            livePlayMessage.setCode(100);
            livePlayMessage.setIsLike(user.getIslikes());
            EventBus.getDefault().post(livePlayMessage);
        }
        updateFollowText(user.getIslikes());
    }

    /**
     * Updates only the bean; unlike setBanned, it leaves the mute icon as it was.
     */
    public void setNdSend(String ndSend) {
        user.setNdSend(ndSend);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
