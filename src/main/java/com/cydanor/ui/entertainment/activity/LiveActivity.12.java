package com.cydanor.ui.entertainment.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lzx.musiclibrary.e.i_2;
import com.opensource.svgaplayer.SVGAImageView;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.chat.LianMaiState;
import com.cydanor.db.entity.LivingMemBerAbout;
import com.cydanor.entity.BaScreenMsg;
import com.cydanor.entity.EmGiftEntity;
import com.cydanor.entity.MemberMessageBean;
import com.cydanor.entity.PaiMaiListBean;
import com.cydanor.entity.RewardBean;
import com.cydanor.entity.RoomUserBean;
import com.cydanor.entity.UserDetailBean;
import com.cydanor.listener.ChatEventListener;
import com.cydanor.music.LivingMemberStore;
import com.cydanor.tcp.receivecmd.ErrorEntity;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.tcp.receivecmd.MusicSoundEntity;
import com.cydanor.tcp.receivecmd.SeeTemplateEntity;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.tcp.receivecmd.UpdateRoomEntity;
import com.cydanor.ui.ai_effect.zego.StreamIdHelper;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.entertainment.activity.contract.EntertainIndexView;
import com.cydanor.ui.entertainment.activity.contract.EntertainmentMarker;
import com.cydanor.ui.entertainment.activity.contract.MaiUserView;
import com.cydanor.ui.entertainment.activity.contract.RoomDetailView;
import com.cydanor.ui.entertainment.activity.contract.RoomEventView;
import com.cydanor.ui.entertainment.activity.presenter.ChatRoomPresenter;
import com.cydanor.ui.entertainment.activity.presenter.LiveRoomPresenter;
import com.cydanor.ui.entertainment.activity.presenter.RoomPresenter;
import com.cydanor.ui.entertainment.adapter.LiveMessageAdapter;
import com.cydanor.ui.entertainment.adapter.UserIconPcAdapter;
import com.cydanor.ui.entertainment.dialog.TitleDialog;
import com.cydanor.ui.entertainment.dialogfragment.MusicOptionDialog;
import com.cydanor.ui.entertainment.dialogfragment.PaiMaiDialog;
import com.cydanor.ui.entertainment.window.AudienceListWindow;
import com.cydanor.ui.entertainment.window.CustomPopupWindow;
import com.cydanor.ui.entertainment.window.MaiWindow;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.utils.DialogUtil;
import com.cydanor.utils.ImageLoader;
import com.cydanor.utils.LogUtil;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.ViewAnimUtils;
import com.cydanor.view.MarqueeTextView;
import com.cydanor.view.QingLrcView;
import com.cydanor.view.ViewLive;
import com.zego.zegoavkit2.ZegoMediaPlayer;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import me.jessyan.autosize.internal.CancelAdapt;

/**
 * Live room screen: plays Zego streams in the big and right views, shows room templates, gift
 * animations, chorus music and mic-link state. Implementing CancelAdapt opts this screen out of
 * AndroidAutoSize scaling.
 */
public class LiveActivity extends BaseActivity implements RoomDetailView, RoomEventView,
        RewardGiftWindow.RewardActionListener,
        MaiUserView, EntertainmentMarker, EntertainIndexView, MusicOptionDialog.MusicPlayerListener, ChatEventListener, CancelAdapt {
    @BindView(R.id.videoView)
    PLVideoTextureView videoView;


    String anchorName2;

    InviteEntity currentInvite;

    InviteEntity currentInvite2;

    LianMaiState lianMaiState;
    ZegoLiveRoom zegoLiveRoom;

    String roomId;
    String roomNo;
    String nickname;
    String anchorName;
    String anchorFlag;
    String currentRoomId;

    @BindView(R.id.texture_view)
    ViewLive mBigViewLive;
    @BindView(R.id.tv_audience1)
    ViewLive mRightViewLive;


    ChatRoomPresenter liveApi;
    RoomPresenter roomPresenter;


    private LiveMessageAdapter messageAdapter;
    private int currentPage = 1;


    private boolean isLive;
    private boolean barVisible;


    @BindView(R.id.iv_template)
    ImageView ivTemplate;
    @BindView(R.id.iv_template_bg)
    ImageView ivTemplateBg;
    @BindView(R.id.rl_ba_pin_all)
    RelativeLayout mBaPinAll;

    /**
     * Pending gift animations; the head is removed only when a non-local gift animation finishes.
     */
    List<EmGiftEntity> giftQueue;
    private boolean giftAnimating;

    private TitleDialog giftDialog;

    PaiMaiDialog paiMaiDialog;

    private boolean chatEnabled;


    private CustomPopupWindow popupWindow2;
    private String templateMusicUrl;
    private String templateCoverUrl;
    private String currentVideoUrl;
    String chorusSongName;
    String localChorusPath;
    String chorusLyricUrl;


    private ArrayList<Bitmap> bitmaps;
    private String lastSongPath;
    private String lastArtistName;
    private String hostMessage;
    private String mediaUrl;
    private String roomTitle;

    String currentStreamId2;

    private String lastSongName;


    UserIconPcAdapter userIconAdapter;

    @BindView(R.id.iv_chorus_view)
    ImageView mStartChours;
    @BindView(R.id.iv_close_music)
    ImageView mCloseMusic;
    private i_2 musicPlayer2;
    String extractState;
    AudienceListWindow popupWindow;
    @BindView(R.id.tv_extract_audience)
    TextView mTvExtractAudience;
    @BindView(R.id.btn_extract_lian)
    Button btnExtractLian;
    @BindView(R.id.rl_random_audience)
    RelativeLayout mRlRandomAudience;


    @BindView(R.id.lrc_chorus_view)
    QingLrcView mLrcChorusView;
    long lastPlayTime;
    ZegoMediaPlayer mediaPlayer;
    @BindView(R.id.svga_temple)
    SVGAImageView svgaTemple;
    @BindView(R.id.svga_anim)
    SVGAImageView svgaAnim;
    private LiveRoomPresenter chorusSongHelper;
    @BindView(R.id.rtv_title)
    MarqueeTextView mTvPartySubject;
    boolean autoAccept;
    private ArrayList<MaiWindow> maiWindows;

    private MusicSoundEntity currentMusicSound;


    public enum MusicType {
        MusicType_Null,
        MusicType_Background,
        MusicType_Single,
        MusicType_Chorus
    }

    private MusicType musicType;


    private void sendGift(RewardBean bean, String uid) {
        if (bean == null || mBigViewLive == null) {
            return;
        }
        LogUtils.a("sendGiftHttp targetUid : " + uid);
        String user_id = uid;
        String user_name = null;

        // uid may carry "id,name"
        if (!TextUtils.isEmpty(uid) && uid.contains(",")) {
            // split drops trailing empty parts: "42,Ann" gives id "42" and name "Ann", while "42,"
            // gives one part and uid is used whole as the id.
            String[] split = uid.split(",");
            if (split != null && split.length > 1) {
                user_id = split[0];
                user_name = split[1];
            }
        }
        String desc;
        // During single or multi-room mic-link a dialog picks the receiving anchor first;
        // otherwise the gift is sent straight away, and the text falls back to anchorName when no
        // name came with uid.
        if ((lianMaiState == LianMaiState.ZGLianMaiState_MultiRoom || lianMaiState == LianMaiState.ZGLianMaiState_SingleRoom)) {
            DialogUtil.showSelAnchorDialog(LiveActivity.this, "", anchorName, currentStreamId2, "",
                    new LiveGiftRewardCallback(this, bean, user_name, user_id)).show();
        } else {
            desc = "赠送了" + bean.getTitle() + "给" + (!TextUtils.isEmpty(user_name) ? user_name : anchorName);
            sendGiftRequest(bean.getGiftId(), "1", roomId, "2", desc, roomNo, "", user_id);
        }

    }

    /**
     * Only one animation runs at a time. A call made while one is running is dropped here, not
     * queued.
     */
    private void showGiftAnim(EmGiftEntity giftEntity, boolean isLocalGift) {
        Log.i("sendWelcomeGif", "showAnim() giftEntity " + giftEntity);
        if (!giftAnimating) {
            giftAnimating = true;
            ViewAnimUtils.playSvgaWithCallback(svgaAnim, giftEntity.getGift_img(), () -> {
                Log.i("sendWelcomeGif", "showAnim() giftEntity " + giftEntity);

                // Local gifts are not taken off the queue, so a local animation never consumes a
                // queued remote gift.
                if (giftQueue.size() > 0 && !isLocalGift) {
                    giftQueue.remove(0);
                }
                // The flag must be cleared before asking for the next gift, or that call would be
                // ignored as still animating.
                giftAnimating = false;
                showNextWelcomeGif();
            });
            // The sound starts alongside the animation and is not tied to its end.
            if (!TextUtils.isEmpty(giftEntity.getGift_sound())) {
                ///音乐
                playMusicUrl(giftEntity.getGift_sound());
            }
        }
    }

    @Override
    public void onMuteChanged(String userId, boolean isMuted) {
        Log.d("1223", "onMemberExited: 退出聊天室" + userId);
        // View changes are posted to the UI thread. A disconnect is handled only when the user is
        // the one in currentInvite2; the user is removed from the list either way.
        runOnUiThread(() -> {
            if (currentInvite2 != null) {
                String user_id = currentInvite2.getUser_id();
                if (!TextUtils.isEmpty(user_id) && user_id.equals(userId)) {
                    handleLianMaiDisconnect();
                }
            }
            removeUser(userId);
        });
    }

    // status 3 shows the mask; position 1 is the big view, 2 the right view
    public void updateMask(int status, int position) {
        boolean shouldShow = (status == 3);
        switch (position) {
            case 1:
                // With the right view hidden only one stream is on screen, so the status changes
                // the layout instead of masking the big view.
                if (mRightViewLive.getVisibility() == View.VISIBLE) {
                    mBigViewLive.setMaskVisibility(shouldShow);
                } else {
                    updateLayoutForMode(status);
                }
                break;
            case 2:
                mRightViewLive.setMaskVisibility(shouldShow);
                break;

            default:
                break;
        }
    }

    @Override
    public void onInviteCancelled(InviteEntity i) {
        Log.e("LiveActivity", "onRefuseMicMsgReceived: " + i.getMsg_type());
        runOnUiThread(() -> {
            // Only the applicant reacts to the refusal: link state is reset and, with autoAccept
            // on, a new request goes out at once. extractState "4" matches the label set below.
            if (UserSession.getUserId().equals(i.getApply_user_id())) {
                ToastUtil.showToastAlways(this, "对方拒绝了你的连麦");
                lianMaiState = LianMaiState.ZGLianMaiState_NULL;
                if (autoAccept) {
                    requestLianMai(anchorName2, "4");
                }
                extractState = "4";
                btnExtractLian.setText("已拒绝");
                btnExtractLian.setTextColor(Color.parseColor("#00FFAE"));
                btnExtractLian.setClickable(false);
                mRlRandomAudience.setVisibility(View.VISIBLE);
                mTvExtractAudience.setVisibility(View.VISIBLE);
                mTvExtractAudience.setText("继续抽取");
            }
            // Runs for every receiver: the user leaves the queue list. iterator.remove avoids a
            // ConcurrentModificationException, and the break removes only the first entry for that
            // user.
            if (null != paiMaiDialog && paiMaiDialog.getPaiMaiList() != null) {
                for (Iterator<PaiMaiListBean> iterator = paiMaiDialog.getPaiMaiList().iterator(); iterator.hasNext(); ) {
                    PaiMaiListBean next = iterator.next();
                    if (next.getUserId().equals(i.getUser_id())) {
                        iterator.remove();

                        if (paiMaiDialog.getAdapter() != null) {
                            paiMaiDialog.getAdapter().notifyDataSetChanged();
                        }
                        paiMaiDialog.refreshView();
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void onPaiMaiListRemoved(PaiMaiListBean paiMaiListBean) {
        // Shows the queue dialog for the incoming entry on the UI thread.
        runOnUiThread(() -> {
            Log.d("LiveActivity", "onReceiveApplyPaiMic()");
            com.blankj.utilcode.util.k_2.b("收到排麦邀请" + paiMaiListBean.getUserName());
            showPaiMaiDialog(paiMaiListBean);
        });
    }

    @Override
    public void showUserDetail(UserDetailBean.DataBean bean, View showView) {
        // An empty id is ignored; no popup opens for the current user or without an anchor view.
        if (TextUtils.isEmpty(bean.getId())) {
            return;
        }
        if (showView != null && !bean.getId().equals(UserSession.getUserId())) {
            // The popup is built once with the first anchor view and bean; later calls reuse it
            // and swap only data and listener.
            if (popupWindow2 == null) {
                popupWindow2 = new CustomPopupWindow(showView, getSupportFragmentManager(), LiveActivity.this,
                        bean, true, false, roomId, roomNo, true, nickname);
            }
            LivingMemberStore.saveLivingMember(new LivingMemBerAbout(String.valueOf(bean.getId()), bean.getUsername(), bean.getAvatar()));
            //同步头像和昵称
            List<SendMsgEntity> chatList = messageAdapter.getList();
            for (int i = 0; i < chatList.size(); i++) {
                if (String.valueOf(chatList.get(i).getUserId()).equals(bean.getId())) {
                    chatList.get(i).setAvatar(bean.getAvatar());
                    chatList.get(i).setUsername(bean.getUsername());
                }
            }
            messageAdapter.setList(chatList);
            messageAdapter.notifyDataSetChanged();

            List<RoomUserBean.DataBean> userList = userIconAdapter.getList();
            for (int i = 0; i < userList.size(); i++) {
                if (String.valueOf(userList.get(i).getUserId()).equals(bean.getId())) {
                    userList.get(i).setAvatar(bean.getAvatar());
                    userList.get(i).setUsername(bean.getUsername());
                }
            }
            userIconAdapter.setList(userList);
            userIconAdapter.notifyDataSetChanged();

            if (popupWindow != null) {
                popupWindow.refresh();
            }
            // The listener is replaced on every call so its callbacks act on the newest bean.
            popupWindow2.setListener(new LiveUserPopupCallback(this, bean));
            showLalaOnline(bean);
        }
    }


    private void showLalaOnline(UserDetailBean.DataBean bean) {
        // A popup already on screen keeps its current data.
        if (!popupWindow2.isShowing()) {
            popupWindow2.setUserData(bean);
            popupWindow2.show();
        }

    }

    private void startPlay(String streamID, ZegoStreamInfo info) {
        if (TextUtils.isEmpty(streamID) || mRightViewLive == null) {
            return;
        }
        Log.d("LiveActivity", "************* startPlay ************streamID=" + streamID + ", publishStreamID=" + StreamIdHelper.sessionStreamId());
        // Our own session stream always goes to the big view as the publish view; any other stream
        // is played in the right view.
        if (streamID.equals(StreamIdHelper.sessionStreamId())) {
            ViewLive bigView = mBigViewLive;
            if (bigView == null) {
                return;
            }
            bigView.setStreamID(streamID);
            bigView.setPublishView(true);
            bigView.setUserName(UserSession.getUserName());
            bigView.setAuser_id(UserSession.getUserId());
            bigView.setBottomUserName(UserSession.getUserName());
            LogUtil.logError("播放" + streamID + " 结果："
                    + zegoLiveRoom.startPlayingStream(streamID, bigView.getTextureView()));
            zegoLiveRoom.setViewMode(1, streamID); // 0，等比缩放，可能有黑边；1，等比缩放填充整View，可能有部分被裁减。
            zegoLiveRoom.setPlayVolume(100, streamID);

        } else {
            TextView mtvLianName = mRightViewLive.getMtvLianName();
            if (!TextUtils.isEmpty(info.userName) && mtvLianName != null) {
                mtvLianName.setText("用户昵称：" + info.userName);
            }
            mRightViewLive.setVisibility(View.VISIBLE);
            mRightViewLive.setStreamID(streamID);
            mRightViewLive.setPlayView(true);
            mRightViewLive.setUserName(info.userName);
            mRightViewLive.setAuser_id(info.userID);

            mRightViewLive.setBottomUserName(info.userName);
            mRightViewLive.setRightUserNameVisibility(true);
            mBigViewLive.setLeftUserNameVisibility(true);
            mBigViewLive.setRightCloseViewVISIBLE(true);
            // The right-view streamer becomes the invite target; startChorus later sends this user
            // id.
            if (currentInvite != null) {
                currentInvite.setUser_id(info.userID);
                currentInvite.setUsername(info.userName);
            }

            zegoLiveRoom.startPlayingStream(streamID, mRightViewLive.getTextureView());
            zegoLiveRoom.setPlayVolume(100, streamID);
            zegoLiveRoom.setViewMode(1, streamID);
            mStartChours.setVisibility(View.GONE);
            loadAnchorUserInfo(streamID);
            // Stream ids starting with "tv" switch the big-screen layout on; any other id switches
            // it off.
            setBigScreenLayout(streamID.startsWith("tv"));
        }
    }


    private void showMaiWindow(View view, final InviteEntity invite) {
        MaiWindow maiWindow = new MaiWindow(this, invite, roomId);
        maiWindow.setListener(new LiveMaiWindowCallback(this, maiWindow));
        maiWindow.show(view);
        // Every window opened stays in this list; it is created on first use.
        if (maiWindows == null) {
            maiWindows = new ArrayList<>();
        }
        maiWindows.add(maiWindow);
    }

    @Override
    public void onError(ErrorEntity errorEntity) {
        // These two contents are matched exactly and shown no toast; any other error content is
        // toasted.
        if (errorEntity.getContent().equals("已退出该派对")) {
            return;
        }
        if (errorEntity.getContent().equals("派对不存在")) {
            return;
        }
        ToastUtil.showToastAlways(this, errorEntity.getContent());
    }

    @Override
    public void onTemplate(SeeTemplateEntity seeTemplateEntity) {
        // Image type "0" and SVGA types release the template video; type "1" plays it at half
        // alpha over its cover. Any type other than "0" or "1" is treated as SVGA, and its uri is
        // kept in lastSongName.
        onPrepare();
        chatEnabled = true;
        if (TextUtils.equals(seeTemplateEntity.getType(), "0")) {
            ivTemplate.setVisibility(View.VISIBLE);
            ivTemplateBg.setVisibility(View.VISIBLE);
            mBaPinAll.setVisibility(View.VISIBLE);
            ivTemplate.setAlpha(0.8f);
            ImageLoader.loadUrl(ivTemplate, this, seeTemplateEntity.getUri());
            ImageLoader.loadUrl(ivTemplateBg, this, seeTemplateEntity.getUri());
            chorusSongHelper.stopVideo(videoView);
            chorusSongHelper.releaseVideo(videoView);
        } else if (TextUtils.equals(seeTemplateEntity.getType(), "1")) {
            showTemplateVideo(seeTemplateEntity, 0.5F);
        } else {
            chorusSongHelper.stopVideo(videoView);
            chorusSongHelper.releaseVideo(videoView);
            ivTemplate.setVisibility(View.INVISIBLE);
            ivTemplateBg.setVisibility(View.INVISIBLE);
            mBaPinAll.setVisibility(View.INVISIBLE);
            lastSongName = seeTemplateEntity.getUri();
            ViewAnimUtils.loadSvgaFromUrl(svgaTemple, lastSongName);
        }
        // Music of the previous template is cleared first, so a template without music leaves none
        // playing.
        if (!TextUtils.isEmpty(templateMusicUrl)) {
            templateMusicUrl = "";
            clearChorusState();
        }

        if (!TextUtils.isEmpty(seeTemplateEntity.getMusic())) {
            templateMusicUrl = seeTemplateEntity.getMusic();
            resetSongState(seeTemplateEntity.getMusic(), true);
        }
    }

    // Shows the template's cover and plays its video over it
    private void showTemplateVideo(SeeTemplateEntity seeTemplateEntity, Float v) {
        ivTemplate.setVisibility(View.VISIBLE);
        ivTemplateBg.setVisibility(View.VISIBLE);
        mBaPinAll.setVisibility(View.VISIBLE);
        currentVideoUrl = seeTemplateEntity.getUri();
        templateCoverUrl = seeTemplateEntity.getCover();
        ImageLoader.loadUrl(ivTemplate, this, templateCoverUrl);
        ImageLoader.loadUrl(ivTemplateBg, this, templateCoverUrl);
        videoView.setVisibility(View.VISIBLE);
        videoView.setAlpha(v);
        // Steps run in this order: prepare the view, set display mode and options, attach the
        // cover, set the path, add listeners, then start.
        chorusSongHelper.prepareVideoView(videoView, false);
        chorusSongHelper.setDisplayMode(2);
        chorusSongHelper.initVideoOptions(videoView);
        chorusSongHelper.setCoverView(ivTemplate);
        chorusSongHelper.setVideoPath(videoView, currentVideoUrl);
        chorusSongHelper.addVideoListeners(videoView);
        chorusSongHelper.startVideo(videoView);
    }

    @Override
    public void onMusicSound(MusicSoundEntity musicSoundEntity) {
        // These fields are overwritten even when the dialog is already up; its text is only
        // changed when it is not showing, so the visible text can differ from them.
        lastArtistName = musicSoundEntity.getUser_id();
        lastSongPath = musicSoundEntity.getMid();
        currentMusicSound = musicSoundEntity;
        mediaUrl = currentMusicSound.getDownloadurl();
        hostMessage = currentMusicSound.getLyrics();
        String msg = String.format(getString(R.string.play_music),
                musicSoundEntity.getUsername(), musicSoundEntity.getTitle());

        // The dialog is created once and reused for later requests.
        if (giftDialog == null) {
            giftDialog = DialogUtil.showMusicExistDialog(this, msg,
                    new LiveStringCallback(this));
        }
        if (!giftDialog.isShowing()) {
            giftDialog.setMessage(msg);
            giftDialog.show();
        }
    }

    public void startChorus(String roomId, String streamId2, String user_name, String user_id2, String user_id3, String anchorId) {
        LogUtils.a("onStartChorusClicked()");
        // The multi-room branch reads currentInvite without a null check and needs it set; with
        // neither branch taken no request is sent.
        if (isChorusMode() && lianMaiState == LianMaiState.ZGLianMaiState_MultiRoom) {//多同台
            liveApi.requestChorus(UserSession.getUserName(), streamId2, roomId, user_name, user_id2, user_id3, anchorId, UserSession.getUserId(), currentInvite.getUser_id(), "", new LiveMessageListener(this));
        } else if (currentInvite != null) {
            anchorFlag = currentInvite.getUser_id();
            currentStreamId2 = currentInvite.getUsername();
            liveApi.requestChorus(UserSession.getUserName(), streamId2, roomId, user_name, user_id2, user_id3, anchorId, UserSession.getUserId(), currentInvite.getUser_id(), "",
                    new LiveActivityMessageListener2(this));
        }
    }

    public void playChorusMusic(int mode, boolean isExisted, String isChorus) {

        Log.e("LiveActivity", "playChorusMusic  url : " + chorusSongName + ", lrc=" + chorusLyricUrl);
        liveApi.addPlayCount(isChorus, roomNo, new LiveChorusMessageListener(this));
        // Lyric source: empty gives a placeholder label, an "http" prefix loads by URL, anything
        // else is read as a local file path.
        if (TextUtils.isEmpty(chorusLyricUrl)) {
            mLrcChorusView.setLabel(getString(R.string.lrc_none));
        } else {
            if (chorusLyricUrl.startsWith("http")) {
                mLrcChorusView.loadLrcByUrl(chorusLyricUrl);
            } else {
                mLrcChorusView.loadLrc(new File(chorusLyricUrl));
            }
        }
        mLrcChorusView.setVisibility(View.VISIBLE);
        mCloseMusic.setVisibility(View.VISIBLE);


        // Progress is reset to 0 before playback so the lyrics start from the top.
        lastPlayTime = 0;
        mLrcChorusView.updateTime(0);

        // One player is created and initialised once; later calls stop it and reuse it. mode 0
        // selects player type 0, any other mode type 1.
        if (mediaPlayer == null) {
            mediaPlayer = new ZegoMediaPlayer();
            mediaPlayer.init(1, 1);
        } else {
            mediaPlayer.stop();
        }
        mediaPlayer.setPlayerType(mode == 0 ? 0 : 1);
        // isExisted plays the downloaded local file instead of chorusSongName.
        if (isExisted) {
            mediaPlayer.start(localChorusPath, false);
        } else {
            mediaPlayer.start(chorusSongName, false);
        }
        startProgressSync();
    }


    private void setMusicType(MusicType type) {
        musicType = type;
    }

    @Override
    public void onUpdateRoom(UpdateRoomEntity updateRoomEntity) {
        roomTitle = updateRoomEntity.getTitle();
        mTvPartySubject.setText(updateRoomEntity.getTitle());
    }

    @Override
    public void showMember(MemberMessageBean bean) {
        if (bean != null && bean.getData() != null) {
            List<MemberMessageBean.DataBean> data = bean.getData();
            // Each member is stored, added to the avatars and posted as a join message with user
            // type 0.
            for (MemberMessageBean.DataBean dataBean : data) {
                LivingMemberStore.saveLivingMember(new LivingMemBerAbout(String.valueOf(dataBean.getUser_id()), dataBean.getUser_name(), dataBean.getAvatar()));
                RoomUserBean.DataBean dataBean1 = new RoomUserBean.DataBean(String.valueOf(dataBean.getUser_id()), dataBean.getAvatar()
                        , dataBean.getUser_name());
                userIconAdapter.addUser(dataBean1);
                Log.d("LiveActivity", "getChatRoomMember: 头像:" + dataBean.getAvatar() + ",id:" + dataBean.getUser_id());
                SendMsgEntity sendMsgEntity = new SendMsgEntity(String.valueOf(dataBean.getUser_id()), dataBean.getUser_name(),
                        dataBean.getAvatar(), getString(R.string.inroom), "");
                sendMsgEntity.setUserType(0);
                addChatMessage(sendMsgEntity);
                appendSendMessage(sendMsgEntity);
            }
            // The watch count is taken from the avatar list after all adds, and the adapter is
            // refreshed once for the whole batch.
            setWatchNum(userIconAdapter.getList().size());
            userIconAdapter.notifyDataSetChanged();
            if (popupWindow != null) {
                popupWindow.refresh();
            }
        }
    }

    public void showScreenImage(BaScreenMsg bean, boolean isVertical) {
        if (ivTemplateBg == null) {
            return;
        }
        // The image is loaded into the background view and also decoded as a Bitmap for the
        // target, which gets the orientation and the message.
        ImageLoader.loadUrl(ivTemplateBg, this, bean.getImgPath());
        RequestBuilder<Bitmap> listener = Glide.with(this).asBitmap();
        listener.load(bean.getImgPath());
        listener.into(new LiveTemplateBitmapTarget(this, isVertical, bean));
    }


}
