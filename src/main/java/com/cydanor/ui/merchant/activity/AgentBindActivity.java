/*
 * Opens a camera scanner limited to QR codes and parses each scan result as JSON into a
 * QrcodeBean. Camera and microphone permission is requested on every resume, and the scanner is
 * stopped in onStop and released in onDestroy. Changes in ambient light add or remove a hint line
 * in the scan box tip.
 */
package com.cydanor.ui.merchant.activity;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.blankj.utilcode.util.PermissionUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.permissions.RxPermissions;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.QrcodeBean;
import com.cydanor.entity.RefreshToken;

/**
 * 绑定渠道号
 */
public class AgentBindActivity extends BaseActivity implements QRCodeView.Delegate {

    @BindView(R.id.scanner_view)
    ZXingView mZXingView;

    @BindView(R.id.top_view)
    View topView;

    RxPermissions permissions;

    @Override
    public void initData() {

    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.c(topView).g();
    }

    /**
     * Binding runs before mZXingView is used, because that field is only filled by binding.
     */
    @Override
    public void initView() {
        ButterKnife.bind(this);
        permissions = new RxPermissions(this);

        mZXingView.setDelegate(this);
        mZXingView.g();
        // Limits decoding to QR codes only.
        mZXingView.a(BarcodeType.ONLY_QR_CODE, null);
        mZXingView.i();
    }


    /**
     * Asks for the camera and microphone permission groups. The rationale handler always answers
     * again(true), so the request goes ahead after a rationale is shown, and the outcome goes to
     * AgentBindPermissionCallback.
     */
    public void requestCameraPermission() {
        PermissionUtils utils = PermissionUtils.permission(Manifest.permission_group.CAMERA,
                Manifest.permission_group.MICROPHONE);
        utils.rationale(shouldRequest -> {
            shouldRequest.again(true);
        });
        utils.callback(new AgentBindPermissionCallback(this));
        utils.request();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_bind;
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken token) {

    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Gson throws on text that is not valid JSON, so a scanned code must hold a JSON object
        // matching QrcodeBean's fields.
        QrcodeBean qrcodeBean = new Gson().fromJson(result, QrcodeBean.class);
        String content = qrcodeBean.getContent();//二维码信息
        String fd = qrcodeBean.getFd();
        String channel_id = qrcodeBean.getChannelId();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDarkMode) {
        String mTip = mZXingView.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDarkMode) {
            // The contains check stops repeated dark callbacks from appending the hint more than
            // once.
            if (!mTip.contains(ambientBrightnessTip)) {
                mZXingView.getScanBoxView().setTipText(mTip + ambientBrightnessTip);
            }
        } else {
            if (mTip.contains(ambientBrightnessTip)) {
                // Cutting at the hint's start removes the hint together with any text after it.
                int index = mTip.indexOf(ambientBrightnessTip);
                mTip = mTip.substring(0, index);
                mZXingView.getScanBoxView().setTipText(mTip);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        mZXingView.d();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // Runs on every resume, so the permission request repeats each time the screen returns to
        // the foreground.
        requestCameraPermission();
        super.onResume();
    }

    @Override
    public void onStop() {
        mZXingView.j();
        super.onStop();
    }

    /**
     * 点击返回 关闭此界面
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
            AgentBindActivity.this.finish();
        }
    }

    @BindView(R.id.iv_back)
    ImageView mBack;
}
