/*
 * Scans QR codes with the camera and routes each decoded text by its query parameters: it opens a
 * watch screen, requests room info or sends a voice value. The capture helper is created in
 * initScanner and called again when the view is destroyed and in onStop. Camera and microphone
 * permissions are requested on every resume. Decoded text reaches handleScanResult through the
 * callback registered on the helper.
 */
package com.cydanor.ui.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.PermissionUtils;
import com.king.zxing.ViewfinderView;
import com.king.zxing.CaptureHelper;
import com.king.zxing.m;
import com.luck.picture.lib.permissions.RxPermissions;
import com.cydanor.R;
import com.cydanor.base.BaseFragment;
import com.cydanor.log.LogWrapper;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.entertainment.activity.GuanYingWatchLiveActivity;
import com.cydanor.ui.entertainment.activity.api.RoomApi3;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.cache.TokenManager;
import com.cydanor.view.PopupDialog;

public class HomeScanFragment extends BaseFragment {
    private static final LogWrapper logger = new LogWrapper(HomeScanFragment.class.getSimpleName());
    /**
     * Null until initScanner runs, hence the null checks in onDestroyView and onStop.
     */
    CaptureHelper scanner;
    RxPermissions permissions;

    @BindView(R.id.surfaceView)
    SurfaceView surfaceView;
    @BindView(R.id.viewfinderView)
    ViewfinderView viewfinderView;
    @BindView(R.id.ivTorch)
    View ivTorch;

    @Override
    protected void onInitialize() {
        super.onInitialize();
    }

    @OnClick(R.id.iv_tips)
    public void onClickTips() {
        // The tips layout is inflated without a parent and shown in a popup that spans the full
        // width at the bottom of the screen.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_start_live_tips, null);
        PopupDialog.Builder builder = new PopupDialog.Builder(getActivity());
        builder.setView(view);
        builder.setOutsideTouchable(true);
        builder.setSize(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        PopupDialog dialog = builder.create();
        dialog.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != scanner) {
            scanner.b();
        }
    }

    @Override
    public void onResume() {

        // The request runs before the base onResume, so it is issued again each time the fragment
        // comes back.
        requestCameraPermission();

        super.onResume();

    }

    @Override
    public void onStop() {
        super.onStop();
        logger.logWithTag("onStop()");
        if (null != scanner) {
            scanner.c();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_scan;
    }


    @Override
    protected void initEvent() {

    }

    @Override
    protected void initScanner() {
        // Needs the bound surface, viewfinder and torch views, so this must run after view
        // binding.
        scanner = new CaptureHelper(this, surfaceView, viewfinderView, ivTorch);

        scanner.a();

        scanner.a(m.e);
        scanner.b(true);
        scanner.c(true);
        // Every decoded text is routed to handleScanResult, and the callback returns true whatever
        // the outcome.
        scanner.a(result -> {
            handleScanResult(result);
            return true;
        });

        permissions = new RxPermissions(getActivity());

    }

    @Override
    public void onTokenRefresh(RefreshToken refreshToken) {

    }

    public void requestRoomInfo(String roomNo) {
        // The callback gets both this fragment and the room number.
        RoomApi3.getRoomInfo(className, roomNo, new RoomInfoCallback(this, roomNo));
    }

    /**
     * Expects text such as "x?content=abc&type=1&room_no=88", with at least two parameters; that
     * example gives uid "abc", type "1" and room "88" and leads to a room info request. Keys are
     * matched by prefix, so a later parameter with the same prefix overwrites an earlier one.
     */
    public void handleScanResult(String tvUid) {
        //扫描结果返回
        try {
            Log.i("WatchScanActivity", "onScanQRCodeSuccess   result : " + tvUid);
            vibrate4();
            if (!TextUtils.isEmpty(tvUid)) {
                // split takes a regex, so the question mark is escaped; only the part between the
                // first and second '?' is read as parameters.
                String[] split = tvUid.split("\\?");
                if (split.length > 1) {
                    String[] params = split[1].split("&");
                    // A single parameter gets the same toast as text with no query at all.
                    if (params.length > 1) {
                        String uid = "";
                        String roomNo = "";
                        String createTime = "";
                        String type = "";
                        // Defaults to 1 when there is no channel_id; a non-numeric value throws
                        // and lands in the catch below.
                        int channelId = 1;
                        for (String param : params) {
                            if (param.startsWith("channel_id")) {
                                // Splitting on '=' keeps only the text up to any second '=', so a
                                // value containing '=' is cut short.
                                String[] p = param.split("=");
                                if (p.length > 1) {
                                    channelId = Integer.parseInt(p[1]);
                                }
                            } else if (param.startsWith("content")) {
                                String[] p = param.split("=");
                                if (p.length > 1) {
                                    uid = p[1];
                                }
                            } else if (param.startsWith("create_time")) {
                                String[] p = param.split("=");
                                if (p.length > 1) {
                                    createTime = p[1];
                                }
                            } else if (param.startsWith("type")) {
                                String[] p = param.split("=");
                                if (p.length > 1) {
                                    type = p[1];
                                }
                            } else if (param.startsWith("room_no")) {
                                String[] p = param.split("=");
                                if (p.length > 1) {
                                    roomNo = p[1];
                                }
                            }

                        }
                        Log.i("WatchScanActivity", "onScanQRCodeSuccess   uid : " + uid + "  roomNo : "
                                + roomNo + "  channelId : " + channelId + "  createTime : " + createTime + " type : " + type);
                        // The content value becomes the stored token before any branch runs, even
                        // when it is empty.
                        TokenManager.getInstance().setToken(uid);
                        // Type 4 with a room number opens the watch screen directly, and type 1
                        // with a room number fetches room info first. Anything else, including a
                        // missing room number, sends a voice value for the uid.
                        if ("4".equals(type) && !TextUtils.isEmpty(roomNo)) {
                            //观影
                            Intent intent = new Intent(getActivity(), GuanYingWatchLiveActivity.class);
                            intent.putExtra("room_no", roomNo);
                            intent.putExtra("type", 2);
                            intent.putExtra("IS_TV_WATCH", true);
                            startActivity(intent);
                        } else if ("1".equals(type) && !TextUtils.isEmpty(roomNo)) {
                            requestRoomInfo(roomNo);
                        } else {
                            RoomApi3.sendVoiceValue(className, uid, "-1", 50, new ScanResultCallback(this));
                        }

                    } else {
                        ToastUtil.showToastAlways(getActivity(), "不能识别该二维码:" + tvUid);
                    }
                } else {
                    ToastUtil.showToastAlways(getActivity(), "不能识别该二维码:" + tvUid);
                }
            } else {
                Log.e(className, "不能识别该二维码");
                ToastUtil.showToastAlways(getActivity(), "二维码无内容");
            }
        } catch (Exception e) {
            Log.e(className, "不能识别该二维码", e);
            ToastUtil.showToastAlways(getActivity(), "不能识别该二维码:" + tvUid);
        }
    }


    public void requestCameraPermission() {
        // The two permission-group names are passed as the permissions to request. The rationale
        // always asks again, and ScanPermissionCallback receives the outcome.
        PermissionUtils permissionUtils = PermissionUtils.permission("android.permission-group.CAMERA",
                "android.permission-group.MICROPHONE");
        permissionUtils.rationale(config -> config.again(true));
        permissionUtils.callback(new ScanPermissionCallback(this));
        permissionUtils.request();
    }

    //震动200毫秒
    private void vibrate4() {
        // Uses getActivity(), so the fragment must still be attached when a result arrives.
        Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }


}
