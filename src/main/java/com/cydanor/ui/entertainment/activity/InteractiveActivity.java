/*
 * Turns camera QR scans into a way into a party: a type-3 code leads to entering an activity after
 * camera and audio permissions are granted, and any other code leads to a room-info lookup.
 * onCreate binds the views and builds a CaptureHelper over the surface, viewfinder and torch
 * views, and each decoded result is passed to handleScanResult. onResume asks for the camera and
 * microphone permission groups again on every resume. onStop and onDestroy pass through to the
 * helper, and touch events are forwarded to it as well. The remaining buttons open instructions,
 * messages, party records or a tips popup.
 */
package com.cydanor.ui.entertainment.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.PermissionUtils;
import com.king.zxing.CaptureHelper;
import com.king.zxing.ViewfinderView;
import com.king.zxing.m;
import com.luck.picture.lib.permissions.RxPermissions;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.log.LogWrapper;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.entertainment.activity.api.RoomApi3;
import com.cydanor.ui.entertainment.dialogfragment.LiveInstrutionsDialog;
import com.cydanor.ui.mine.activity.MessageActivity;
import com.cydanor.utils.ToastUtil;
import com.cydanor.view.PopupDialog;

public class InteractiveActivity extends BaseActivity {
    private static final LogWrapper LOG = new LogWrapper(InteractiveActivity.class.getSimpleName());
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.iv_back)
    ImageView mBack;
    CaptureHelper captureHelper;
    @BindView(R.id.surfaceView)
    SurfaceView surfaceView;
    @BindView(R.id.viewfinderView)
    ViewfinderView viewfinderView;
    @BindView(R.id.ivTorch)
    View ivTorch;
    @BindView(R.id.tv_title1)
    TextView mTvTitle1;

    @BindView(R.id.tv_title2)
    TextView mTvTitle2;
    @BindView(R.id.tv_title3)
    TextView mTvTitle3;
    @BindView(R.id.tv_title4)
    TextView mTvTitle4;

    RxPermissions rxPermissions;

    private LiveInstrutionsDialog instructionsDialog;

    /**
     * Read from the intent extra "type" in initView. It only decides which tip text
     * showStartLiveTips shows.
     */
    String liveType;

    /**
     * Vibrates for 200 ms whenever a scan result arrives, before that result is parsed.
     */
    private void vibrate2() {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    /**
     * Parses the part of the result after '?' as '&'-separated key=value pairs. For example,
     * "x?type=3&content=42&channel_id=5" gives type "3", activityId "42" and channelId 5, which
     * leads to requestCameraAndEnter("42", "", 5, ""). "x?type=1&room_no=7" leads to
     * requestRoomInfo("7").
     */
    public void handleScanResult(String result) {
        try {
            LOG.logWithTag("onScanQRCodeSuccess   result : " + result);
            vibrate2();
            if (!TextUtils.isEmpty(result)) {
                // The split is made at every '?' and only the second piece is read. A result with
                // no '?' is rejected as unrecognized.
                String[] split = result.split("\\?");
                if (split.length > 1) {
                    String body = split[1];
                    String[] params = body.split("&");
                    // At least two pairs are needed, so "x?room_no=7" on its own is rejected even
                    // though it names a room.
                    if (params.length > 1) {
                        String roomNo = "";
                        String type = "";
                        String activityId = "";
                        String createTime = "";
                        // channelId stays 1 when the code has no channel_id. The string fields
                        // stay empty when their keys are absent.
                        int channelId = 1;
                        for (String param : params) {
                            // Keys are matched by prefix in this order, so for example
                            // "content_x=1" counts as content. When a key repeats, the last one
                            // wins. Only the text between the first and second '=' is kept as the
                            // value.
                            if (param.startsWith("channel_id")) {
                                String[] kv = param.split("=");
                                if (kv.length > 1) {
                                    // A non-numeric value throws here. The catch below then logs
                                    // it and reports the code as unrecognized.
                                    channelId = Integer.parseInt(kv[1]);
                                }
                            } else if (param.startsWith("content")) {
                                String[] kv = param.split("=");
                                if (kv.length > 1) {
                                    activityId = kv[1];
                                }
                            } else if (param.startsWith("create_time")) {
                                String[] kv = param.split("=");
                                if (kv.length > 1) {
                                    createTime = kv[1];
                                }
                            } else if (param.startsWith("type")) {
                                String[] kv = param.split("=");
                                if (kv.length > 1) {
                                    type = kv[1];
                                }
                            } else if (param.startsWith("room_no")) {
                                String[] kv = param.split("=");
                                if (kv.length > 1) {
                                    roomNo = kv[1];
                                }
                            }
                        }
                        // Only type "3" uses the content value, passed as the room number with an
                        // empty password. Any other or missing type falls back to a room lookup,
                        // even when roomNo is still empty.
                        if ("3".equals(type)) {
                            requestCameraAndEnter(activityId, "", channelId, createTime);
                        } else {
                            requestRoomInfo(roomNo);
                        }
                    } else {
                        ToastUtil.showToastAlways(this, "不能识别该二维码:" + result);

                    }
                } else {
                    ToastUtil.showToastAlways(this, "不能识别该二维码:" + result);

                }
            } else {
                // A null or empty result ends here with a "no content" toast.
                Log.e(TAG, "不能识别该二维码");
                ToastUtil.showToastAlways(this, "二维码无内容");
            }
        } catch (Exception e) {
            // Reached by any exception thrown while parsing. The user sees the same "unrecognized"
            // toast as for malformed input.
            Log.e(TAG, "handleScanResult failed", e);
            ToastUtil.showToastAlways(this, "不能识别该二维码:" + result);
        }
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.c(topView);
        statusBarConfig.g();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_interactive;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // liveType is read here, so it is null until initView has run.
        liveType = getIntent().getStringExtra("type");
    }

    @Override
    public void initData() {

    }

    //请求相机和麦克风权限
    public void requestPermissions() {
        // Asks for both permission groups at once. The rationale callback always asks again, and
        // the outcome goes to InteractivePermissionCallback.
        PermissionUtils pu = PermissionUtils.permission(Manifest.permission_group.CAMERA, Manifest.permission_group.MICROPHONE);
        pu.rationale(request -> {

            request.again(true);

        });
        pu.callback(new InteractivePermissionCallback(this));
        pu.request();
    }

    /**
     * Inflates the tips layout into a bottom popup that spans the full width and turns every
     * section visible. Both branches set the same title and second section, and only tv_content1
     * changes with liveType.
     */
    public void showStartLiveTips() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_start_live_tips, null);
        PopupDialog.Builder builder = new PopupDialog.Builder(this);
        builder.setView(view);
        builder.setFocusable(true);
        builder.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        PopupDialog popupDialog = builder.create();
        //显示
        popupDialog.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_content1 = view.findViewById(R.id.tv_content1);
        TextView tv_content = view.findViewById(R.id.tv_content);
        View view_divider2 = view.findViewById(R.id.view_divider2);
        view_divider2.setVisibility(View.VISIBLE);
        TextView tv_title2 = view.findViewById(R.id.tv_title2);
        TextView tv_subject2 = view.findViewById(R.id.tv_subject2);
        TextView tv_content2 = view.findViewById(R.id.tv_content2);
        tv_title.setVisibility(View.VISIBLE);
        tv_content1.setVisibility(View.VISIBLE);
        tv_content.setVisibility(View.VISIBLE);
        tv_title2.setVisibility(View.VISIBLE);
        tv_subject2.setVisibility(View.VISIBLE);
        tv_content2.setVisibility(View.VISIBLE);
        if ("3".equals(liveType)) {
            tv_title.setText("开启派对");
            tv_content1.setText(R.string.tip_qrcode_text2);
            tv_content.setText(R.string.tip_qrcode_text1);
            tv_subject2.setText("");
            tv_content2.setText(R.string.tip_qrcode_text3);
        } else {
            tv_title.setText("开启派对");
            tv_content1.setText(R.string.tip_qrcode_text5);
            tv_content.setText( R.string.tip_qrcode_text1);
            tv_subject2.setText("");
            tv_content2.setText(R.string.tip_qrcode_text3);
        }
    }

    @OnClick(R.id.iv_back)
    public void onBackClicked() {
        // finish() follows onBackPressed so the screen closes even if the back handling does not
        // end it.
        onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Binding happens right after super.onCreate so the view fields are set before they are
        // passed to CaptureHelper below.
        ButterKnife.bind(this);
        captureHelper = new CaptureHelper(this, surfaceView, viewfinderView, ivTorch);
        captureHelper.a();
        captureHelper.a(m.e);
        captureHelper.b(true);
        captureHelper.c(true);
        // Every decoded result goes to handleScanResult, and the callback always returns true.
        captureHelper.a(rawResult -> {
            handleScanResult(rawResult);
            return true;
        });
        // Created at the end of onCreate. requestCameraAndEnter relies on it, and that method is
        // reached only after a scan.
        rxPermissions = new RxPermissions(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (captureHelper != null) {
            captureHelper.b();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        LOG.logWithTag("onPause()");
    }

    @Override
    public void onResume() {
        // Permissions are requested before super.onResume, so the request is made again on every
        // return to this screen.
        requestPermissions();
        super.onResume();
        LOG.logWithTag("onResume()");
    }

    @Override
    public void onStop() {
        super.onStop();

        LOG.logWithTag("onStop()");

        if (captureHelper != null) {
            captureHelper.c();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (captureHelper != null) {
            // Touches go to the capture helper first and then to the default handling.
            captureHelper.a(event);
        }
        return super.onTouchEvent(event);
    }


    @Override
    public void onRefreshTokenReceived(RefreshToken tokenReceivedEvent) {

    }

    /**
     * iv_scan_qr and iv_light_party are listed here but fall to the default case, which does
     * nothing.
     */
    @OnClick({R.id.iv_instruction, R.id.iv_msg, R.id.iv_scan_qr, R.id.iv_party_record, R.id.iv_light_party, R.id.iv_tips})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_instruction:
                // The dialog is created on first use and reused after that.
                if (instructionsDialog == null) {
                    instructionsDialog = new LiveInstrutionsDialog();
                }
                instructionsDialog.show(getSupportFragmentManager(), "LiveInstrutionsDialog");
                break;
            case R.id.iv_msg:
                // The message screen needs a login. Without one the user is sent to login instead.
                if (UserSession.isLogin()) {
                    startActivity(new Intent(this, MessageActivity.class));
                } else {
                    UserSession.toLogin(this);
                }
                break;
            case R.id.iv_party_record:
                PartyRecordActivity.start(this);
                break;
            case R.id.iv_tips:
                showStartLiveTips();
                break;
            default:
                break;
        }
    }

    /**
     * Needs a logged-in user. It then requests CAMERA and RECORD_AUDIO, and
     * InteractiveActivityPayCallback receives the request result along with the room number,
     * password, channel and create time.
     */
    private void requestCameraAndEnter(final String room_no, final String pwd, int channelId, String createTime) {
        if (UserSession.isLogin()) {
            rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                    .subscribe(new InteractiveActivityPayCallback(this, room_no, pwd, channelId, createTime));
        } else {
            UserSession.toLogin(this);
        }
    }

    /**
     * The lookup is tagged with TAG, and its callback receives both this activity and the room id.
     */
    public void requestRoomInfo(String room_id) {
        //请求房间信息
        RoomApi3.getRoomInfo(TAG, room_id, new InteractiveRoomCallback(this, room_id));
    }
}
