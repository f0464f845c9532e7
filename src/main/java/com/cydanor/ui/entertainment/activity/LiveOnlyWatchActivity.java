/*
 * Shows a preview of a host's live room before the viewer enters it. initData reads the host name,
 * title, id and cover, either from a LiveEntity in the "data" bundle or from plain intent extras.
 * It then shows the cover and logs into the Zego room built from the host id. Streams are split by
 * id: the host's stream plays in textureView, and any other stream plays in tvAudience1. Callback
 * objects registered in initZego receive this activity, and the callback section handles stream
 * additions, deletions, size changes and disconnects. Tapping the screen opens the user's own PC
 * live page, enters a free room, or starts a payment check. finish and onDestroy both release the
 * room.
 */
package com.cydanor.ui.entertainment.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.LiveEntity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.ai_effect.zego.ZegoManager;
import com.cydanor.ui.ai_effect.zego.StreamIdHelper;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.entertainment.activity.api.RoomApi3;
import com.cydanor.ui.entertainment.dialog.PayMoneyDialog;
import com.cydanor.utils.LogUtil;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.LiveNavigator;
import com.cydanor.view.FullScreenVideoView;
import com.cydanor.view.ViewLive;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.io.Serializable;

import me.jessyan.autosize.internal.CancelAdapt;

public class LiveOnlyWatchActivity extends BaseActivity implements CancelAdapt {

    @BindView(R.id.vv_bg)
    FullScreenVideoView mVideoViewBg;
    @BindView(R.id.iv_live_pic)
    ImageView mLivePicImage;
    @BindView(R.id.rl_all)
    RelativeLayout mRlRoot;
    @BindView(R.id.ll_show_all_view)
    LinearLayout mShowAllView;
    @BindView(R.id.texture_view)
    ViewLive textureView;
    @BindView(R.id.tv_audience1)
    ViewLive tvAudience1;
    @BindView(R.id.iv_back)
    ImageView mBackView;
    @BindView(R.id.tv_join_live)
    TextView mTVJoinLive;
    @BindView(R.id.tv_hose_username)
    TextView mTVHostUserName;
    @BindView(R.id.tv_hose_title)
    TextView mTVHostTitle;
    @BindView(R.id.tv_close_tip)
    TextView mTvCloseTip;

    /**
     * Filled in initData. It builds the room id and is compared with stream ids and with the
     * signed-in user's id.
     */
    private String userId;//主持人的用户id
    private String coverUrl;//封面
    /**
     * Room number from the "room_no" extra, passed on whenever the viewer enters the room.
     */
    String roomNo;
    ZegoLiveRoom zegoRoom;
    private String roomId;
    private String userName;
    /**
     * Price string from "live_currency": exactly "0" or "0.00" means free entry. Any other value,
     * including null, starts requestPayment.
     */
    private String liveCurrency;
    /**
     * enterPaidRoom enters directly only when this equals "1"; otherwise it shows the payment
     * dialog.
     */
    String payState;
    LiveEntity liveEntity;
    protected String currentStreamId = null;


    @Override
    public int getLayoutId() {
        return R.layout.activity_live_only_watch;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(LiveOnlyWatchActivity.this);
    }

    @Override
    public void initView() {
        // setOnClickListener in initData makes the view clickable again once the listener is
        // attached.
        mTVJoinLive.setClickable(false);
    }

    @Override
    public void initData() {
        liveCurrency = getIntent().getStringExtra("live_currency");
        roomNo = getIntent().getStringExtra("room_no");
        // The bundle is optional, and its entry is used only if it is a LiveEntity. Otherwise
        // liveEntity stays null and the plain extras below supply the host data.
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            Serializable serializable = bundle.getSerializable("room_info");
            if (serializable instanceof LiveEntity) {
                liveEntity = (LiveEntity) serializable;
            }
        }
        if (liveEntity != null) {
            Log.d("LiveOnlyWatchActivity", "username=" + liveEntity.getExtras().getUsername());
            userName = liveEntity.getExtras().getUsername();
            mTVHostUserName.setText("@" + userName);
            mTVHostTitle.setText(liveEntity.getExtras().getTitle());
            // The numeric host id becomes a string so it can form the room id and be compared with
            // stream ids and the session user id.
            userId = String.valueOf(liveEntity.getExtras().getUser_id());
            coverUrl = liveEntity.getExtras().getCover();
        } else {
            Log.d("LiveOnlyWatchActivity", "username=" + getIntent().getStringExtra("user_name"));
            userName = getIntent().getStringExtra("user_name");
            mTVHostUserName.setText("@" + userName);
            mTVHostTitle.setText(getIntent().getStringExtra("title"));
            userId = getIntent().getStringExtra("userid");
            coverUrl = getIntent().getStringExtra("live_cover");
        }
        // Both the root layout and the join button lead to the same entry logic.
        mRlRoot.setOnClickListener(v -> onEnterRoomClicked());
        mTVJoinLive.setOnClickListener(v -> onEnterRoomClicked());
        // initZego must run first, because it fetches the room instance that loginZegoRoom uses
        // and registers the callbacks before login starts.
        initZego();
        loginZegoRoom();
        // The check is case-sensitive: "clip.mp4" plays as a looping video, while "clip.MP4", an
        // image URL or null goes to showCoverImage.
        if (coverUrl != null && coverUrl.endsWith("mp4")) {//播放封面
            playCoverVideo(coverUrl);
        } else {
            showCoverImage(coverUrl);
        }
    }

    //播放视频封面
    private void playCoverVideo(String videoUrl) {
        try {
            if (null == mVideoViewBg) {
                return;
            }
            mVideoViewBg.setVisibility(View.VISIBLE);
            mLivePicImage.setVisibility(View.GONE);
            mVideoViewBg.setVideoPath(videoUrl);
            mVideoViewBg.start();
            //播放完成后重新开始
            mVideoViewBg.setOnCompletionListener(mp -> {
                if (null == mVideoViewBg) {
                    return;
                }
                mVideoViewBg.start();
            });
        } catch (Exception e) {
            Log.e("LiveOnlyWatchActivity", "playCoverVideo failed: " + videoUrl, e);
        }
    }

    //显示封面
    private void showCoverImage(String imageUrl) {
        // Stops Glide from starting a load for a closing screen or for views that have already
        // been unbound.
        if (isFinishing() || mLivePicImage == null) {
            return;
        }
        mLivePicImage.setVisibility(View.VISIBLE);
        // Hides and stops any cover video so that only the image shows.
        mVideoViewBg.setVisibility(View.GONE);
        mVideoViewBg.stopPlayback();
        RequestBuilder<Bitmap> builder = Glide.with(this).asBitmap();
        builder.load(imageUrl);
        builder.into(new LiveOnlyWatchPicTarget(this));
    }

    private void loginZegoRoom() {
        //房间ID由主持人的用户ID拼接而成
        roomId = "#s-" + userId;
        zegoRoom.setRoomConfig(true, true);
        // The result arrives in the lambda: errorCode 0 means success, and streamInfo lists the
        // streams already in the room, which are played before the overlay is shown. Any other
        // code is only logged, so the cover stays on screen.
        zegoRoom.loginRoom(roomId, 2, (errorCode, streamInfo) -> {
            if (errorCode == 0) {
                Log.d("LiveOnlyWatchActivity", "Zego登录房间成功");
                //开始播放
                startPlayAll(streamInfo);
                showAllView(streamInfo);
            } else {
                Log.e("LiveOnlyWatchActivity", "Zego登录房间失败: roomId=" + roomId + ", errorCode=" + errorCode);
            }
        });
    }

    private void initZego() {
        textureView.setActivityHost(this);
        // The room instance comes from ZegoManager.getInstance(), which is why releaseZegoRoom
        // clears both callbacks set below before logging out.
        zegoRoom = ZegoManager.getInstance().getLiveRoom();
        setPlayerCallback();
        setRoomCallback();
    }

    private void setPlayerCallback() {
        zegoRoom.setZegoLivePlayerCallback(new ZegoPlayerCallback(this));
    }

    private void setRoomCallback() {
        zegoRoom.setZegoRoomCallback(new LiveOnlyRoomCallback(this));
    }

    /**
     * 显示全部
     *
     * @param streams 房间中已存在的流信息
     */
    private void showAllView(ZegoStreamInfo[] streams) {
        // Runs after every successful login, whether or not any streams were present.
        mShowAllView.setVisibility(View.VISIBLE);
    }

    //------------------------------------------------start streams------------------------------------------------

    private void startPlayAll(ZegoStreamInfo[] streams) {
        // A null or empty array plays nothing.
        if (streams != null && streams.length > 0) {
            for (ZegoStreamInfo stream : streams) {
                startPlayStream(stream.streamID, stream.userID, stream.userName);
            }
        }
    }

    /**
     * 播放视频流
     *
     * @param streamId 流ID
     */
    private void startPlayStream(String streamId, String auserId, String userName) {
        Log.d("LiveOnlyWatchActivity", "********** startPlay *********" +
                "streamID=" + streamId + ", userId=" + auserId + ", username=" + userName);
        // Streams with a null or empty id are ignored.
        if (TextUtils.isEmpty(streamId)) {
            return;
        }
        // The host's stream is recognised by matching StreamIdHelper.streamIdFrom(host id). Every
        // other id goes to the single tvAudience1 view, so a later non-host stream overwrites the
        // id stored there.
        if (streamId.equals(StreamIdHelper.streamIdFrom(this.userId))) {//如果是主持人
            textureView.setVisibility(View.VISIBLE);
            if (textureView == null) {
                return;
            }
            textureView.setStreamID(streamId);//保存流ID
            textureView.setPublishView(true);//如果是主播
            textureView.setUserName(this.userName);//主持人的用户名
            textureView.setAuser_id(auserId);
            textureView.setMaskVisibility(false);
            //主播用户名称显示在底部
            textureView.setBottomUserName(this.userName);
            //开始播放
            boolean success = zegoRoom.startPlayingStream(streamId, textureView.getTextureView());
            LogUtil.logError("播放" + streamId + " 结果：" + success);
            zegoRoom.setViewMode(1, streamId);
            zegoRoom.setPlayVolume(100, streamId);
            // While the host stream plays, the closed tip is hidden and the join button is shown.
            mTvCloseTip.setVisibility(View.GONE);
            mTVJoinLive.setVisibility(View.VISIBLE);
        } else {//观众
            tvAudience1.setVisibility(View.VISIBLE);
            if (tvAudience1 == null) {
                return;
            }
            tvAudience1.setStreamID(streamId);//保存流ID
            tvAudience1.setPlayView(true);
            tvAudience1.setUserName(userName);
            tvAudience1.setAuser_id(auserId);
            tvAudience1.setLeftCloseViewVisibility(false);
            tvAudience1.setSwitchCameraVisibility(false);
            tvAudience1.setMaskVisibility(false);
            tvAudience1.setBottomUserName(userName);
            tvAudience1.setRightUserNameVisibility(true);
            // Shows the host view's left name label while an audience stream plays;
            // onStreamsDeleted hides it again.
            textureView.setLeftUserNameVisibility(true);
            boolean success = zegoRoom.startPlayingStream(streamId, tvAudience1.getTextureView());
            zegoRoom.setPlayVolume(100, streamId);
            LogUtil.logError("播放" + streamId + " 结果：" + success);
            zegoRoom.setViewMode(1, streamId);
        }
    }

    //------------------------------------------------start callback------------------------------------------------

    protected void onStreamsAdded(ZegoStreamInfo[] streamList, String roomId) {
        if (streamList != null && streamList.length > 0) {
            for (ZegoStreamInfo streamInfo : streamList) {
                LogUtil.logError(":" + " added stream(" + streamInfo.streamID + ")");
                startPlayStream(streamInfo.streamID, streamInfo.userID, streamInfo.userName);
            }
        }
    }

    /**
     * 删除了流
     *
     * @param streamList ZEGO流信息列表
     * @param roomID     房间ID
     */
    final void onStreamsDeleted(ZegoStreamInfo[] streamList, String roomID) {
        // A deleted id equal to textureView's stored id is treated as the host's. In that case
        // playback stops, the view resets, the closed tip appears and the join button hides. Any
        // other id resets tvAudience1.
        if (streamList != null && streamList.length > 0) {
            for (ZegoStreamInfo streamInfo : streamList) {
                LogUtil.logError(":" + " deleted stream(" + streamInfo.streamID + ")");
                if (streamInfo.streamID.equals(textureView.getStreamID())) {
                    zegoRoom.stopPlayingStream(streamInfo.streamID);
                    textureView.reset();
                    mTvCloseTip.setVisibility(View.VISIBLE);
                    mTVJoinLive.setVisibility(View.GONE);
                } else {
                    zegoRoom.stopPlayingStream(streamInfo.streamID);
                    tvAudience1.reset();
                    textureView.setLeftUserNameVisibility(false);
                }
            }
        }
    }

    /**
     * 房间断开连接回调
     *
     * @param errorCode 错误码
     * @param streamId  流ID
     * @param isHost    是否是主持人
     */
    final void onRoomDisconnected(int errorCode, String streamId, boolean isHost) {
        // Disconnect handling depends only on the stream id and the host flag; the error code is
        // not inspected.
        handleHostOffline(streamId, isHost);
    }

    /**
     * 视图大小改变回调
     *
     * @param streamId 流id
     * @param width    宽
     * @param height   高
     */
    protected void onVideoSizeChanged(String streamId, int width, int height) {
        // Only frames wider than tall reach the view update. For example, 1280x720 updates the
        // matching view's tip state and view mode, while 720x1280 changes nothing.
        if (width > height) {//视图宽比高大，则裁减
            ViewLive view = findViewByStreamId(streamId);
            if (null != view) {
                if (view.getWidth() < view.getHeight()) {
                    view.updateTipState(true, 1);
                    // zegoRoom is null after releaseZegoRoom, so a size event that arrives late
                    // does not touch the room.
                    if (null != zegoRoom) {
                        zegoRoom.setViewMode(1, streamId);
                    }
                } else {
                    view.updateTipState(true, 1);
                    if (null != zegoRoom) {
                        zegoRoom.setViewMode(1, streamId);
                    }
                }
            }
        }
    }

    protected ViewLive findViewByStreamId(String streamId) {
        // Any non-empty id that does not match the host view's stored id maps to tvAudience1,
        // including an id no view is playing.
        if (TextUtils.isEmpty(streamId)) {
            return null;
        }
        //判断流是否为主持人的流
        if (streamId.equals(textureView.getStreamID())) {
            //是：返回主持人的视图
            return textureView;
        } else {
            //否：返回观众的视图
            return tvAudience1;
        }
    }

    protected void onStreamUpdate(String streamId) {
    }

    //------------------------------------------------end callback------------------------------------------------


    public void enterPaidRoom() {
        if ("1".equals(payState)) {
            Bundle bundle = new Bundle();
            // liveEntity may be null here when the screen was opened with plain extras, and the
            // null entry is put in the bundle as it is.
            bundle.putSerializable("room_info", liveEntity);
            LiveNavigator.sendTvRoomBroadcast(this, roomNo, bundle, false);
            finish();
        } else {
            PayMoneyDialog payMoneyDialog = new PayMoneyDialog(this, liveCurrency);
            // The dialog's pay action calls followUser for the host, with a callback that holds
            // this activity.
            payMoneyDialog.setOnPayListener(() -> {
                RoomApi3.followUser("LiveOnlyWatchActivity", userId, new LiveOnlyWatchPayCallback(this));
            });
            payMoneyDialog.show();
        }
    }

    /**
     * 处理点击直播间事件
     */
    private void onEnterRoomClicked() {
        String uid = UserSession.getUserId();
        // When the signed-in user is the host, LivePcActivity opens with the entity's QR code and
        // title, or with empty strings when there is no entity.
        if (uid.equals(userId)) {//如果是自己
            String qr_code = "";
            String title = "";
            if (liveEntity != null) {
                qr_code = liveEntity.getExtras().getQr_code();
                title = liveEntity.getExtras().getTitle();
            }
            LivePcActivity.start(LiveOnlyWatchActivity.this, roomNo, qr_code, title);
            finish();
        } else {//不是自己
            // Uses exact string matches, so "0.0" or a null price goes to requestPayment instead.
            if ("0.00".equals(liveCurrency) || "0".equals(liveCurrency)) {//不需要消耗金币
                //直播间跳转并关闭页面
                Bundle bundle = new Bundle();
                bundle.putSerializable("room_info", liveEntity);
                LiveNavigator.sendTvRoomBroadcast(this, roomNo, bundle, false);
                finish();
            } else {
                requestPayment();
            }
        }
    }

    private void requestPayment() {
        Log.e("LiveOnlyWatchActivity", "getAfterPay: 154513221kj" + userId);
        // The payment flow continues in OnlyWatchPayCallback, which is given this activity.
        RoomApi3.getUserDetail("LiveOnlyWatchActivity", userId, new OnlyWatchPayCallback(LiveOnlyWatchActivity.this));
    }

    private void handleHostOffline(String streamId, boolean isHost) {
        if (TextUtils.isEmpty(streamId)) {
            return;
        }
        // For example, host id "42" with stream "s-42" and isHost true shows a toast and closes
        // the screen. Any other disconnect is ignored.
        if (isHost && streamId.equals("s-" + userId)) {
            ToastUtil.showToastAlways(LiveOnlyWatchActivity.this, "主播已下播啦~");
            finish();
        }
    }


    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("LiveOnlyWatchActivity", "onDestroy()");
        releaseZegoRoom();
    }

    @Override
    public void finish() {
        // Runs after super.finish, so the room is released as soon as the screen starts closing,
        // before onDestroy.
        super.finish();
        Log.d("LiveOnlyWatchActivity", "finish()");
        releaseZegoRoom();
    }

    /**
     * 释放ZEGO播放视频、音频、房间资源
     */
    private void releaseZegoRoom() {
        //停止拉流
        if (zegoRoom != null) {
            // Stops both views' streams before clearing the callbacks and logging out.
            zegoRoom.stopPlayingStream(textureView.getStreamID());
            zegoRoom.stopPlayingStream(tvAudience1.getStreamID());
            zegoRoom.setZegoLivePlayerCallback(null);
            zegoRoom.setZegoRoomCallback(null);
            //退出房间
            boolean logoutRoom = zegoRoom.logoutRoom();
            Log.d("LiveOnlyWatchActivity", "logoutRoom: " + logoutRoom);
            // Nulling the field makes later calls do nothing, so the call from finish and the
            // later one from onDestroy release the room only once.
            zegoRoom = null;
        }
    }

    @OnClick(R.id.iv_back)
    public void onBackClicked() {
        finish();
    }
}
