/*
 * Bottom popup that offers ways to share a live room and carries out the chosen one. The
 * constructor stores the room and anchor data, inflates share_layout, lets ButterKnife wire its
 * buttons to onViewClicked, dims the host Activity and shows the popup at once, so creating the
 * object is what displays it. A click sends a WeChat webpage message through
 * BaseApplication.wxApi, starts another Activity with the room data, copies the room URL to the
 * clipboard, or only shows a toast. Whenever the popup is dismissed, its dismiss listener restores
 * the Activity's full brightness.
 */
package com.cydanor.view;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.constants.ApiUrls;
import com.cydanor.constants.AppConstants;
import com.cydanor.base.BaseApplication;
import com.cydanor.entity.ShareLiveBean;
import com.cydanor.ui.entertainment.activity.LiveShareActivity;
import com.cydanor.ui.mine.activity.ShareToMyAttentionActivity;
import com.cydanor.utils.BitmapUtil;
import com.cydanor.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

public class ShareWindow {
    private final Context context;
    private final PopupWindow popupWindow;
    private final View anchorView;
    private final String shareCover;
    private final String shareAvatar;
    private final String roomNo;
    private final String roomId;
    private final String shareTitle;
    private final String liveType;
    private final String anchorAvatar;
    private final String anchorName;
    private final String currentUserId;
    private final String anchorId;

    /**
     * The context must be an Activity, because it is cast below to dim its window; any other
     * Context fails with a ClassCastException. The view only serves as the parent that positions
     * the popup at the bottom of its window.
     */
    public ShareWindow(View view, Context context, String currentUserId, String anchorId, String anchorName, String anchorAvatar, String shareCover, String shareAvatar, String roomId, String roomNo, String shareTitle, String liveType) {
        this.context = context;
        this.currentUserId = currentUserId;
        anchorView = view;
        this.shareCover = shareCover;
        this.shareAvatar = shareAvatar;
        this.roomNo = roomNo;
        this.roomId = roomId;
        this.shareTitle = shareTitle;
        this.liveType = liveType;
        this.anchorId = anchorId;
        this.anchorName = anchorName;
        this.anchorAvatar = anchorAvatar;
        popupWindow = new PopupWindow(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.share_layout, null);
        // ButterKnife.bind attaches the @OnClick handler below to the eight buttons in this
        // freshly inflated layout, so it has to run after inflation.
        ButterKnife.bind(this, contentView);
        popupWindow.setContentView(contentView);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);
        // With clipping disabled the popup may extend outside the screen area instead of being
        // kept inside it.
        popupWindow.setClippingEnabled(false);
        popupWindow.update();
        // A fully transparent background, so only the inflated layout is drawn.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        Activity parentActivity = (Activity) context;
        final WindowManager.LayoutParams params = parentActivity.getWindow().getAttributes();
        // Half opacity on the whole Activity window dims it behind the popup; the dismiss listener
        // sets it back to 1, so the dimming ends with the popup.
        params.alpha = 0.5f;
        parentActivity.getWindow().setAttributes(params);
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams params1 = parentActivity.getWindow()
                    .getAttributes();
            params1.alpha = 1f;
            parentActivity.getWindow()
                    .setAttributes(params1);
        });
        popupWindow.setAnimationStyle(R.style.AnimationPreview);
        // Shown immediately with zero offsets, pinned to the bottom of the anchor's window and
        // using the AnimationPreview enter and exit animations.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Single handler for all eight buttons, told apart by view id. WeChat, moments, QQ, friends
     * and cancel close the popup; weibo, QQ zone and copy link leave it open.
     */
    @OnClick({R.id.ll_wechat, R.id.ll_circle, R.id.ll_weibo, R.id.ll_qq, R.id.ll_qqzone, R.id.ll_friends, R.id.ll_link, R.id.tv_dissmiss})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Moments passes 0 and the chat button passes 1; shareToWeChat maps 1 to a friend chat
            // and any other value to the timeline.
            case R.id.ll_circle:
                shareToWeChat(0);
                popupWindow.dismiss();
                break;
            case R.id.ll_wechat:
                shareToWeChat(1);
                popupWindow.dismiss();
                break;
            case R.id.ll_weibo:
                ToastUtil.showLongToast(context, "微博");
                break;
            case R.id.ll_qq:
                // Opens LiveShareActivity carrying the anchor, room and share data as extras under
                // the keys shown.
                Intent shareIntent = new Intent(context, LiveShareActivity.class);
                shareIntent.putExtra(AppConstants.mixIdKey, anchorId);
                shareIntent.putExtra(AppConstants.streamIdKey, anchorName);
                shareIntent.putExtra(AppConstants.zegoRoomIdKey, anchorAvatar);
                shareIntent.putExtra("room_id", roomId);
                shareIntent.putExtra("room_no", roomNo);
                shareIntent.putExtra("avatar", shareAvatar);
                shareIntent.putExtra(AppConstants.shareTitleKey, shareTitle);
                shareIntent.putExtra(AppConstants.shareContentKey, liveType);
                shareIntent.putExtra(AppConstants.startLiveTypeKey, currentUserId);
                context.startActivity(shareIntent);
                popupWindow.dismiss();
                break;
            case R.id.ll_qqzone:
                ToastUtil.showLongToast(context, "QQ空间");
                break;
            case R.id.ll_friends:
                // Bundles the same data into a ShareLiveBean and hands it to
                // ShareToMyAttentionActivity under the extra name data, so ShareLiveBean has to be
                // Parcelable or Serializable for putExtra to accept it.
                ShareLiveBean shareBean = new ShareLiveBean(anchorId, anchorName,
                        anchorAvatar, shareTitle, liveType, shareAvatar, roomId, roomNo, currentUserId);
                Intent toMyAttentionShare = new Intent(context, ShareToMyAttentionActivity.class);
                toMyAttentionShare.putExtra("data", shareBean);
                context.startActivity(toMyAttentionShare);
                popupWindow.dismiss();
                break;
            case R.id.ll_link:
                copyLink();
                break;
            case R.id.tv_dissmiss:
                popupWindow.dismiss();
                break;
        }
    }

    /**
     * Puts the room URL built from roomNo on the system clipboard as a raw URI clip, then confirms
     * with a toast.
     */
    private void copyLink() {
        ClipboardManager mClipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        String lontString = ApiUrls.buildRoomCodeUrl(roomNo);
        ClipData mClipData = ClipData.newRawUri("畅聚", Uri.parse(lontString));
        mClipboardManager.setPrimaryClip(mClipData);
        ToastUtil.showToastAlways(context, "已复制到剪贴板");
    }

    /**
     * Checks first that the WeChat app is installed and returns after a toast if it is not, so
     * neither send method runs. The app logo drawable becomes the thumbnail bitmap that both
     * message types use.
     */
    private void shareToWeChat(int type) {
        if (!BaseApplication.wxApi.isWXAppInstalled()) {
            ToastUtil.showToastAlways(context, "您还未安装微信客户端");
            return;
        }
        Bitmap bitmap = BitmapUtil.drawableToBitmap(context.getResources().getDrawable(R.drawable.bg_logo));
        if (type == 1) {
            shareToWeChatFriend(bitmap);
        } else {
            shareToWeChatMoments(bitmap);
        }

    }

    /**
     * Builds a request id from a prefix plus the current time in milliseconds. For example, prefix
     * webpage at 12345 ms gives webpage12345, and a null prefix gives just 12345. Two calls with
     * the same prefix in the same millisecond yield the same id.
     */
    private String createTransaction(final String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Sends the room URL as a webpage card to the WeChat timeline, titled with shareTitle and
     * described with liveType inside a fixed sentence. The method is public, so a direct call
     * skips the install check made in shareToWeChat.
     */
    public void shareToWeChatMoments(Bitmap bitmap) {
        WXWebpageObject textObj = new WXWebpageObject();
        String lontString =ApiUrls.buildRoomCodeUrl(roomNo);
        textObj.webpageUrl = lontString;
        WXMediaMessage msg = new WXMediaMessage(textObj);
        msg.title = shareTitle;
        msg.description = "我在畅聚开了一场" + liveType + "，快来参加吧！";
        Bitmap thumb = bitmap;
        msg.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = createTransaction("Req");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        BaseApplication.wxApi.sendReq(req);
    }

    /**
     * Builds the same message as the timeline share, but with scene WXSceneSession, so it goes to
     * a chat rather than the timeline, and with a webpage transaction prefix.
     */
    public void shareToWeChatFriend(Bitmap bitmap) {
        WXWebpageObject textObj = new WXWebpageObject();
        String lontString = ApiUrls.buildRoomCodeUrl(roomNo);
        textObj.webpageUrl = lontString;
        WXMediaMessage msg = new WXMediaMessage(textObj);
        msg.title = shareTitle;
        msg.description ="我在畅聚开了一场" + liveType + "，快来参加吧！" ;
        Bitmap thumb = bitmap;
        msg.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = createTransaction("webpage");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        BaseApplication.wxApi.sendReq(req);
    }

}
