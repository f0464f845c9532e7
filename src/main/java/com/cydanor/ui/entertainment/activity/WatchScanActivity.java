/*
 * Camera screen that scans a QR code and routes the viewer based on its query parameters. onCreate
 * binds the views and builds a CaptureHelper over the surface, viewfinder and torch views, and the
 * helper's result callback feeds handleScanResult. Permissions are requested on every resume, and
 * onStop, onDestroy and onTouchEvent pass the lifecycle and touches on to the helper.
 * handleScanResult stores the code's content value as the token, then opens a live room, joins a
 * room by number or reports the scan through RoomApi3.
 */
package com.cydanor.ui.entertainment.activity;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.PermissionUtils;
import com.king.zxing.ViewfinderView;
import com.king.zxing.CaptureHelper;
import com.king.zxing.m;
import com.luck.picture.lib.permissions.RxPermissions;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.log.LogWrapper;
import com.cydanor.ui.entertainment.activity.api.RoomApi3;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.cache.TokenManager;
import com.cydanor.view.PopupDialog;

public class WatchScanActivity extends BaseActivity {
    private static final LogWrapper log = new LogWrapper(WatchScanActivity.class.getSimpleName());

    @BindView(R.id.iv_back)
    ImageView mBack;
    @BindView(R.id.surfaceView)
    SurfaceView surfaceView;
    @BindView(R.id.viewfinderView)
    ViewfinderView viewfinderView;

    @BindView(R.id.ivTorch)
    View ivTorch;

    CaptureHelper captureManager;
    RxPermissions rxPermissions;

    /**
     * Vibrates for 200 ms to confirm a scan; handleScanResult calls it before parsing.
     */
    private void vibrate3() {
        Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);//震动
        vibrator.vibrate(200);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_watch_scan;
    }


    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    public void requestPermissions() {
        // Permission group names are passed as shown, and the rationale callback asks again every
        // time.
        PermissionUtils permissionUtils = PermissionUtils.permission("android.permission-group.CAMERA", "android.permission-group.MICROPHONE");
        permissionUtils.rationale(config -> config.again(true));
        permissionUtils.callback(new WatchScanPermissionCallback(this));
        permissionUtils.request();
    }

    @OnClick(R.id.iv_back)
    public void onBackClicked() {
        onBackPressed();
        finish();
    }


    /**
     * Shows the start-live tips in a full-width popup pinned to the bottom edge, sized to its
     * content and dismissible.
     */
    @OnClick(R.id.iv_tips)
    public void onClickTips(){
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_start_live_tips, null);
        PopupDialog.Builder builder = new PopupDialog.Builder(this);
        builder.setView(contentView);
        builder.setCancelable(true);
        builder.setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        PopupDialog popupDialog = builder.build();
        popupDialog.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // The helper is created after ButterKnife.bind because it needs the bound surface,
        // viewfinder and torch views.
        captureManager = new CaptureHelper(this, surfaceView, viewfinderView, ivTorch);
        captureManager.a();
        captureManager.a(m.e);
        captureManager.b(true);
        captureManager.c(true);
        // Each decoded string goes to handleScanResult, and the callback returns true.
        captureManager.a(result -> {
            handleScanResult(result);
            return true;
        });

        rxPermissions = new RxPermissions(WatchScanActivity.this);
    }

    /**
     * Expects a code shaped like prefix?key=value&key=value. For example,
     * x?content=u1&type=1&room_no=88 gives uid u1, type 1 and room 88 and calls
     * joinRoomByNo("88"); type=4 opens GuanYingWatchLiveActivity instead, and any other type
     * reports uid through sendVoiceValue.
     */
    public void handleScanResult(String scanResult) {
        try {
            Log.i("WatchScanActivity", "onScanQRCodeSuccess   result : " + scanResult);
            vibrate3();

            String uid = "";
            String roomNo = "";
            String createTime = "";
            String type = "";
            if (!TextUtils.isEmpty(scanResult)) {
                String[] strings = scanResult.split("\\?");
                // Text without a '?' splits into a single element and ends in the
                // unrecognised-code toast.
                if (strings.length > 1) {
                    String[] arr = strings[1].split("&");
                    // At least two pairs are needed, so x?content=u1 on its own is rejected.
                    if (arr.length > 1) {
                        // channelId defaults to 1 and is only logged.
                        int channelId = 1;
                        for (String temp : arr) {
                            // Keys match by prefix, and the value is the text between the first
                            // and second '=', so content=a=b gives a; a pair with no '=' keeps the
                            // default.
                            if (temp.startsWith("channel_id")) {
                                String[] temArr = temp.split("=");
                                if (temArr.length > 1) {
                                    // A non-numeric channel_id throws NumberFormatException, which
                                    // the outer catch turns into the unrecognised-code toast.
                                    channelId = Integer.parseInt(temArr[1]);
                                }
                            } else if (temp.startsWith("content")) {
                                String[] temArr = temp.split("=");
                                if (temArr.length > 1) {
                                    uid = temArr[1];
                                }
                            } else if (temp.startsWith("create_time")) {
                                String[] temArr = temp.split("=");
                                if (temArr.length > 1) {
                                    createTime = temArr[1];
                                }
                            } else if (temp.startsWith("type")) {
                                String[] temArr = temp.split("=");
                                if (temArr.length > 1) {
                                    type = temArr[1];
                                }
                            } else if (temp.startsWith("room_no")) {
                                String[] temArr = temp.split("=");
                                if (temArr.length > 1) {
                                    roomNo = temArr[1];
                                }
                            }
                        }

                        Log.i("WatchScanActivity", "onScanQRCodeSuccess   uid : " + uid + "  roomNo : " + roomNo + "  channelId : " + channelId + "  createTime : " + createTime + " type : " + type);
                        // This runs before the type check, so every code that gets this far stores
                        // its content value as the token, even when that value is empty.
                        TokenManager.getInstance().setToken(uid);
                        // Type 4 with a room number opens GuanYingWatchLiveActivity with type 2
                        // and the TV-watch flag, then closes the scanner.
                        if ("4".equals(type) && !TextUtils.isEmpty(roomNo)) {
                            Intent intent = new Intent(WatchScanActivity.this, GuanYingWatchLiveActivity.class);
                            intent.putExtra("room_no", roomNo);
                            intent.putExtra("type", 2);
                            intent.putExtra("IS_TV_WATCH", true);
                            startActivity(intent);
                            finish();
                        }else if ("1".equals(type) && !TextUtils.isEmpty(roomNo)) {
                            // Type 1 with a room number looks the room up first; see joinRoomByNo.
                            joinRoomByNo(roomNo);
                        } else {
                            // Any other case, including type 1 or 4 without a room number, falls
                            // through to this report keyed by uid.
                            RoomApi3.sendVoiceValue(TAG, uid, "-1", 50, new WatchScanResultCallback(this));
                        }
                    } else {
                        ToastUtil.showToastAlways(WatchScanActivity.this, "不能识别该二维码:" + scanResult);
                    }
                } else {
                    ToastUtil.showToastAlways(WatchScanActivity.this, "不能识别该二维码:" + scanResult);
                }
            } else {
                Log.e(TAG, "不能识别该二维码");
                ToastUtil.showToastAlways(WatchScanActivity.this, "二维码无内容");
            }
        } catch (Exception e) {
            // Any exception during parsing or routing ends here, and the toast shows the raw
            // scanned text.
            Log.e(TAG, "不能识别该二维码", e);
            ToastUtil.showToastAlways(WatchScanActivity.this, "不能识别该二维码:" + scanResult);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (captureManager != null) {
            captureManager.b();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        log.logWithTag("onPause()");
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        // Permissions are requested before super.onResume on every resume, so the request repeats
        // when the user returns to this screen.
        requestPermissions();
        super.onResume();
        log.logWithTag("onResume()");
    }

    @Override
    public void onStop() {
        super.onStop();
        log.logWithTag("onStop()");
        if (captureManager != null) {
            captureManager.c();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (captureManager != null) {
            // Touches go to the helper first and then to the default handling, whose result is
            // returned.
            captureManager.a(event);
        }
        return super.onTouchEvent(event);
    }

    public void joinRoomByNo(String roomNo) {
        // The room lookup reports to WatchScanJoinCallback, which is also given the room number.
        RoomApi3.getRoomInfo(TAG, roomNo, new WatchScanJoinCallback(this, roomNo));
    }
}
