/*
 * Shows a bottom popup that shares a goods link to QQ, a WeChat chat or the WeChat timeline. The
 * constructor inflates the layout and binds views and clicks through ButterKnife. It then dims the
 * host activity and shows the popup. onViewClicked routes each button to its share method and then
 * dismisses the popup. Both WeChat shares build the same webpage message with the logo thumbnail
 * and differ only in scene.
 */
package com.cydanor.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.constants.ApiUrls;
import com.cydanor.constants.AppConstants;
import com.cydanor.base.BaseApplication;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.BitmapUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public class GoodsShareWindow {
    private final Context context;
    private final Tencent mTencent;
    private final String url;
    private final PopupWindow popup;
    public ShareListener shareListener;
    private Bundle params;
    @BindView(R.id.ll_qq)
    LinearLayout llQq;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.ll_circle)
    LinearLayout llCircle;

    /**
     * The context must be an Activity, because it is cast both for dimming its window and for the
     * QQ share; view serves only as the anchor for showAtLocation.
     */
    public GoodsShareWindow(View view, Context context, String url) {
        this.context = context;
        this.url = url;
        popup = new PopupWindow(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.giftpool_share_layout, null);
        // Fills the @BindView fields and wires onViewClicked through the generated binding class.
        ButterKnife.bind(this, contentView);
        popup.setContentView(contentView);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setFocusable(true);
        popup.setOutsideTouchable(false);
        popup.setTouchable(true);
        popup.update();
        // Colour 0 is fully transparent, so only the inflated layout shows.
        popup.setBackgroundDrawable(new ColorDrawable(0x0000));
        final Activity activity = (Activity) context;
        // Alpha 0.5 dims the whole activity window behind the popup; the dismiss listener is
        // handed the same activity.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.5f;
        activity.getWindow().setAttributes(params);
        popup.setOnDismissListener(new GoodsShareDismissListener(this, activity));
        popup.setAnimationStyle(R.style.AnimationPreview);
        popup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Created per window from the configured QQ app id; shareToQq needs both this instance and
        // shareListener.
        mTencent = Tencent.createInstance(AppConstants.qqAppId, context);
        shareListener = new ShareListener();
    }

    /*分享到朋友或群*/
    public void shareToWeChatSession() {
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = "畅聚派对";
        msg.description = "这款商品很不错呦，点击查看详情";
        Bitmap thumb = BitmapUtil.drawableToBitmap(context.getResources().getDrawable(R.drawable.bg_logo));
        msg.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is "Req" followed by the current time in milliseconds.
        req.transaction = makeTransactionId("Req");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        // Sends through the application-wide WeChat API object held by BaseApplication.
        BaseApplication.wxApi.sendReq(req);
    }

    //分享给QQ好友
    public void shareToQq() {
        params = new Bundle();
        // The bundle carries title, summary, link and a logo image URL built from the API base
        // URL.
        params.putInt("req_type", 1);
        params.putString("title", "畅聚派对");
        params.putString("summary", "这款商品很不错呦，点击查看详情");
        params.putString("targetUrl", url);
        params.putString("imageUrl", ApiUrls.apiBaseUrl + "/logo.png");
        params.putString("appName", "畅聚派对");
        mTencent.shareToQQ((Activity) context, params, shareListener);
    }

    /**
     * Shows a toast when the QQ share completes or is cancelled; an error gives no feedback.
     */
    class ShareListener implements IUiListener {

        @Override
        public void onComplete(Object o) {
            ToastUtil.showToastAlways(context, "分享成功");
        }

        @Override
        public void onError(UiError uiError) {
        }

        @Override
        public void onCancel() {
            ToastUtil.showToastAlways(context, "取消分享");
        }
    }

    @OnClick({R.id.ll_qq, R.id.ll_circle, R.id.ll_wechat, R.id.btn_cancel})
    public void onViewClicked(View view) {
        // Each share button starts its share and then dismisses the popup; cancel only dismisses.
        switch (view.getId()) {
            case R.id.ll_qq:
                shareToQq();
                popup.dismiss();
                break;
            case R.id.ll_wechat:
                shareToWeChatSession();
                popup.dismiss();
                break;
            case R.id.btn_cancel:
                popup.dismiss();
                break;
            case R.id.ll_circle:
                shareToWeChatTimeline();
                popup.dismiss();
                break;
        }
    }

    //唯一标识一个请求
    private String makeTransactionId(String type) {
        // A null type yields the bare timestamp.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /*分享到朋友圈*/
    public void shareToWeChatTimeline() {
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = "畅聚派对";
        msg.description = "这款商品很不错呦，点击查看详情";
        Bitmap thumb = BitmapUtil.drawableToBitmap(context.getResources().getDrawable(R.drawable.bg_logo));
        msg.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = makeTransactionId("Req");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        BaseApplication.wxApi.sendReq(req);
    }
}
