/*
 * Bottom popup whose iv_qq, iv_wechat and iv_circle buttons share one content id and image. The
 * constructor inflates the layout, binds clicks through ButterKnife to onViewClicked, dims the
 * host Activity and shows the popup at once; dismissing restores full opacity. Clicks dispatch by
 * view id to shareToQq or shareToWechat and then dismiss, and QQ results arrive on
 * QqShareListener.
 */
package com.cydanor.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import com.cydanor.entity.UpVideoMessage;
import com.cydanor.ui.mine.presenter.AsyncLauncher;
import com.cydanor.ui.wonderful.fragment.request.PlaceholderHolder;
import com.cydanor.utils.ToastUtil;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.greenrobot.eventbus.EventBus;

public class WonderfulShareWindow {


    private final PopupWindow popupWindow;
    private final Context context;
    private final View anchorView;
    /**
     * qq
     */
    private final Tencent tencent;
    public QqShareListener shareListener;
    /**
     * Appended to the video share URL to form the QQ target link.
     */
    final String contentId;
    private final String imageUrl;
    private Bundle shareParams;
    private final PlaceholderHolder fragmentPresenter;

    public WonderfulShareWindow(View anchorView, Context context, String contentId, String imageUrl) {
        this.context = context;
        this.anchorView = anchorView;
        this.contentId = contentId;
        this.imageUrl = imageUrl;
        popupWindow = new PopupWindow(context);
        // Inflated with a null parent, so the root's layout params from the XML are not applied;
        // the popup width and height set below decide its size.
        View contentView = LayoutInflater.from(context).inflate(R.layout.wonder_share_layout, null);
        // Hooks the four @OnClick ids to click listeners created for this window through
        // WonderfulShareWindow_ViewBinding.
        ButterKnife.bind(this, contentView);
        popupWindow.setContentView(contentView);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //可取焦点
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);
        popupWindow.update();
        //设置背景透明
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        Activity activity = (Activity) context;
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // Half alpha on the whole Activity window dims everything behind the popup while it is
        // open.
        params.alpha = 0.5F;
        activity.getWindow().setAttributes(params);
        // Restores alpha to 1.0 whenever the popup goes away, whether through a button or
        // otherwise.
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams params1 = activity.getWindow().getAttributes();
            params1.alpha = 1.0F;
            activity.getWindow().setAttributes(params1);
        });
        popupWindow.setAnimationStyle(R.style.AnimationPreview);
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        tencent = Tencent.createInstance(AppConstants.qqAppId, this.context);
        shareListener = new QqShareListener();

        fragmentPresenter = new PlaceholderHolder();

    }

    @OnClick({R.id.iv_qq, R.id.iv_wechat, R.id.iv_circle, R.id.tv_dissmiss})
    public void onViewClicked(View view) {
        // Every share case dismisses the popup right after starting its share; ids not listed do
        // nothing.
        switch (view.getId()) {
            case R.id.iv_circle:
                // The value 1 here and 0 for iv_wechat is the only difference between the two
                // WeChat paths.
                shareToWechat(1);
                popupWindow.dismiss();
                break;
            case R.id.iv_qq:
                shareToQq();
                popupWindow.dismiss();
                break;
            case R.id.iv_wechat:
                shareToWechat(0);
                popupWindow.dismiss();
                break;
            case R.id.tv_dissmiss:
                popupWindow.dismiss();
                break;
        }
    }

    /**
     * Static bridge that lets other classes in this package reach the private appendTimestamp.
     */
    static String withTimestamp(WonderfulShareWindow window, String s) {
        return window.appendTimestamp(s);
    }

    private void shareToWechat(int i) {

        // Without the WeChat app installed a toast is shown and no background work is started.
        if (!BaseApplication.wxApi.isWXAppInstalled()) {
            ToastUtil.showToastAlways(context, "\u60a8\u8fd8\u672a\u5b89\u88c5\u5fae\u4fe1\u5ba2\u6237\u7aef");
            return;
        }
        // Starts background work for imageUrl with "0", handing the result to a
        // ShareWebpageCallback that carries this window and the int argument.
        AsyncLauncher.runInBackground(imageUrl, "0", new ShareWebpageCallback(this, i));
    }

    /**
     * Receives the outcome of tencent.shareToQQ; cancel and success each show a toast on the
     * popup's context.
     */
    class QqShareListener implements IUiListener {

        @Override
        public void onCancel() {
            ToastUtil.showToastAlways(context, "\u53d6\u6d88\u5206\u4eab");
        }

        @Override
        public void onComplete(Object arg0) {
            ToastUtil.showToastAlways(context, "\u5206\u4eab\u6210\u529f");
            UpVideoMessage upVideoMessage = new UpVideoMessage();
            // Success posts an UpVideoMessage with code "1000" on the default EventBus for any
            // subscribers.
            upVideoMessage.setCode("1000");
            EventBus.getDefault().post(upVideoMessage);
        }

        @Override
        public void onError(UiError arg0) {
        }
    }

    public void shareToQq() {

        shareParams = new Bundle();
        shareParams.putInt("req_type", 1);
        shareParams.putString("title", "\u7545\u805a");
        shareParams.putString("summary", "\u8fd9\u89c6\u9891\u4e5f\u592a\u6709\u610f\u601d\u4e86\uff0c\u4e00\u8d77\u7545\u805a\u5427 ");
        // The target is the returned base followed directly by contentId, with no separator added.
        shareParams.putString("targetUrl", ApiUrls.getVideoShareUrl() + contentId);
        shareParams.putString("imageUrl", imageUrl);
        shareParams.putString("appName", "\u7545\u805a");
        tencent.shareToQQ((Activity) context, shareParams, shareListener);


    }

    private String appendTimestamp(String url) {
        // A null url yields only the millisecond time; otherwise the time is appended, e.g. "img"
        // at 12345 ms gives "img12345".
        if (url == null) {
            return String.valueOf(System.currentTimeMillis());
        } else {
            return url + System.currentTimeMillis();
        }

    }


}
