/*
 * Shows a live room's streams in a small overlay window drawn above other apps. Callers store the
 * room with setRoomInfo, then show attaches the inflated layout through the WindowManager and
 * requests room info with a LiveInfoCallback; login signs in to the Zego room built from the
 * entity's user id and plays each reported stream. The stream whose id StreamIdHelper derives from
 * that user id renders on the left texture; any other renders on the right one, which is visible
 * only while such a stream plays. exitRoom and dismiss both log out and detach the overlay.
 */
package com.cydanor.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ImageView;

import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.log.LogWrapper;
import com.cydanor.entity.LiveEntity;
import com.cydanor.ui.ai_effect.zego.StreamIdHelper;
import com.cydanor.ui.ai_effect.zego.ZegoManager;
import com.cydanor.ui.entertainment.activity.api.RoomApi;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.LiveNavigator;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

public class FloatingView extends View {

    static final LogWrapper logger = new LogWrapper(FloatingView.class.getSimpleName());
    private final Context context;
    /**
     * True while floatView is in the window manager; guards addView and removeView.
     */
    private boolean attached;
    WindowManager windowManager;
    WindowManager.LayoutParams layoutParams;
    View floatView;
    private TextureView leftView, rightView;
    ImageView closeButton;
    ImageView voiceSwitch;
    ImageView background;
    int touchSlop;
    LiveEntity liveEntity;
    private String roomId;
    /**
     * Set by setRoomInfo; 1 and 2 select the screen exitRoom opens, other values open none.
     */
    private int mode;
    private Bundle extras;
    private boolean confirmExit;
    ZegoLiveRoom liveRoom;
    private String userId;

    public FloatingView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    /**
     * Logs out before navigating: mode 1 opens startLiveWatch with 2, mode 2 opens startWatchLive
     * with 1 and confirmExit. Navigation and logout happen even when the overlay is no longer
     * attached.
     */
    final void exitRoom() {
        leaveRoom();
        switch (mode) {
            case 1:
                LiveNavigator.startLiveWatch(context, roomId, extras, 2);
                break;
            case 2:
                LiveNavigator.startWatchLive(context, roomId, extras, 1, confirmExit);
                break;
        }
        if (attached) {
            windowManager.removeView(floatView);
            attached = false;
        }
    }

    /**
     * Callbacks are detached before logout so no further room, player, publisher or IM events
     * reach listeners on this room object; does nothing before login.
     */
    private void leaveRoom() {
        if (liveRoom != null) {
            liveRoom.setZegoLivePublisherCallback(null);
            liveRoom.setZegoLivePlayerCallback(null);
            liveRoom.setZegoRoomCallback(null);
            liveRoom.setZegoIMCallback(null);
            liveRoom.logoutRoom();
        }
    }

    /**
     * Does nothing when not attached, so unlike exitRoom it never logs out for a hidden overlay.
     */
    public void dismiss() {
        if (attached) {
            windowManager.removeView(floatView);
            attached = false;
            leaveRoom();
        }
    }

    /**
     * Needs liveEntity with extras, else returns. Logs in with an id built as "#s-" plus the user
     * id, e.g. 42 gives "#s-42"; only error code 0 plays the streams in the result.
     */
    public void login() {
        logger.logWithTag("loginRoom  mLiveEntity : " + liveEntity);
        if (liveEntity == null)
            return;
        LiveEntity.ExtrasBean extrasBean = liveEntity.getExtras();
        if (extrasBean == null)
            return;
        liveRoom = ZegoManager.getInstance().getLiveRoom();
        ZegoManager.getInstance().applyConfig();
        liveRoom.enableAEC(true);
        liveRoom.enableNoiseSuppress(true);
        userId = String.valueOf(extrasBean.getUser_id());
        String streamId = "#s-" + userId;
        liveRoom.setRoomConfig(true, true);
        liveRoom.loginRoom(streamId, 2, ((errorCode, infos) -> {
            logger.logWithTag("loginRoom  errorCode : " + errorCode);
            if (errorCode == 0) {
                playStreams(infos);
            }
        }));
        liveRoom.setZegoRoomCallback(new FloatingRoomCallback(this));
    }

    /**
     * Re-places the overlay 100dp right and down from the top-left corner on every show, then
     * fetches info for the roomId stored by setRoomInfo.
     */
    public void show() {
        if (!attached) {
            layoutParams.x = DensityUtils.dpToPx(BaseApplication.peekInstance(), 100.0F);
            layoutParams.y = DensityUtils.dpToPx(BaseApplication.peekInstance(), 100.0F);
            windowManager.addView(floatView, layoutParams);
            attached = true;
            getLiveInfo(roomId);
        }
    }

    private void initView(Context context) {
        floatView = LayoutInflater.from(context).inflate(R.layout.chat_float_layout, null);
        if (floatView == null)
            return;
        leftView = floatView.findViewById(R.id.tv_left);
        rightView = floatView.findViewById(R.id.tv_right);
        closeButton = floatView.findViewById(R.id.iv_close);
        voiceSwitch = floatView.findViewById(R.id.iv_switch_voice);
        background = floatView.findViewById(R.id.iv_bg);
        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();

        // From Android O, overlays above other apps must use TYPE_APPLICATION_OVERLAY; TYPE_PHONE
        // serves older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        // The overlay takes no key focus, and touches outside it pass to the windows behind.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // A layout without the close button gets no click or touch listeners at all.
        if (closeButton == null) {
            return;
        }
        closeButton.setOnClickListener(new FloatingClickListener(this));
        voiceSwitch.setOnClickListener(new SpeakerToggleListener(this));
        floatView.setOnTouchListener(new FloatingTouchListener(this));
    }

    private void playStreams(ZegoStreamInfo[] streams) {
        if (streams != null && streams.length > 0) {
            for (ZegoStreamInfo stream : streams) {
                startPlay(stream.streamID);
            }
        }
    }

    /**
     * Empty ids are skipped. A selected voice switch turns the speaker off. The user-id stream
     * goes to leftView and hides rightView; any other stream goes to rightView and shows it.
     */
    private void startPlay(String streamID) {
        logger.logWithTag("startPlay: streamID=" + streamID);
        if (TextUtils.isEmpty(streamID)) {
            return;
        }
        this.liveRoom.enableSpeaker(!voiceSwitch.isSelected());
        if (streamID.equals(StreamIdHelper.streamIdFrom(userId))) {
            this.liveRoom.startPlayingStream(streamID, leftView);
            rightView.setVisibility(GONE);
        } else {
            this.liveRoom.startPlayingStream(streamID, rightView);
            rightView.setVisibility(VISIBLE);
        }
        liveRoom.setPlayVolume(100, streamID);
        liveRoom.setViewMode(1, streamID);
    }

    /**
     * Stops each non-empty stream; when the user-id stream ends the overlay is dismissed and the
     * loop returns, leaving later entries unstopped, while any other stream just hides rightView.
     */
    final void stopStreams(ZegoStreamInfo[] streamList) {
        if (streamList != null && streamList.length > 0) {
            for (ZegoStreamInfo stream : streamList) {
                String streamID = stream.streamID;

                if (!TextUtils.isEmpty(streamID)) {
                    if (streamID.equals(StreamIdHelper.streamIdFrom(userId))) {
                        liveRoom.stopPlayingStream(streamID);
                        dismiss();
                        return;
                    } else {
                        liveRoom.stopPlayingStream(streamID);
                        rightView.setVisibility(GONE);
                    }

                }
            }
        }
    }


    /**
     * Only stores the values; show and exitRoom read them later.
     */
    public void setRoomInfo(int tag, String roomId, Bundle extras, boolean confirmExit) {
        this.roomId = roomId;
        this.mode = tag;
        this.extras = extras;
        this.confirmExit = confirmExit;
    }


    public void getLiveInfo(String roomId) {
        logger.logWithTag("getLiveInfo roomNo  : " + roomId);
        RoomApi.getRoomInfo("FloatingView", roomId,
                new LiveInfoCallback(this));

    }

    public void onStreamsAdded(ZegoStreamInfo[] streamList) {
        if (streamList != null && streamList.length > 0) {
            for (ZegoStreamInfo stream : streamList) {
                startPlay(stream.streamID);
            }
        }
    }
}
