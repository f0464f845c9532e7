/*
 * Shows a bottom-anchored control panel for a room's music playback. The loop, previous, next and
 * choose-music buttons forward to a MusicPlayerListener host. The nine sound-effect buttons play a
 * local raw clip through one shared MediaPlayer and also send the effect number to the room as a
 * serialized chat message. Views are bound in onCreateView through ButterKnife, and initData4 uses
 * them: it reads the "live" argument to pick the title source from UserSession and attaches the
 * play/pause and accompaniment listeners. onResume re-applies seek bar and button state, EventBus
 * events update the title and the lianMai flag, and onDestroyView unbinds the views and releases
 * the player.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.RawRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cydanor.R;
import com.cydanor.base.BaseDialogFragment;
import com.cydanor.entity.LianmaiMessage;
import com.cydanor.entity.PlayMusicMessage;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.SoundBean;
import com.cydanor.tcp.receivecmd.BaPingChatMessage;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.entertainment.activity.api.ContentApi;
import com.cydanor.ui.entertainment.dialogfragment.presenter.SoundPresenter;
import com.cydanor.ui.entertainment.dialogfragment.view.SoundView;
import com.cydanor.utils.UnescapedGsonUtils;
import com.cydanor.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 音乐控制面板
 */

public class MusicOptionDialog extends BaseDialogFragment implements SoundView {

    /**
     * The one player for sound-effect clips. playSoundEffect stops and releases the previous
     * player before creating the next, and onDestroyView releases the last one, so at most one
     * clip plays at a time.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Clicking this area dismisses the dialog through onEmptyClicked.
     */
    @BindView(R.id.v)
    View mEmptyView;

    @BindView(R.id.tv_sound_effects01)
    TextView mSoundEffects01;

    @BindView(R.id.tv_sound_effects02)
    TextView mSoundEffects02;

    @BindView(R.id.tv_sound_effects03)
    TextView mSoundEffects03;

    @BindView(R.id.tv_sound_effects04)
    TextView mSoundEffects04;

    @BindView(R.id.tv_sound_effects05)
    TextView mSoundEffects05;

    @BindView(R.id.tv_sound_effects06)
    TextView mSoundEffects06;

    @BindView(R.id.tv_sound_effects07)
    TextView mSoundEffects07;

    @BindView(R.id.tv_sound_effects08)
    TextView mSoundEffects08;

    @BindView(R.id.tv_sound_effects09)
    TextView mSoundEffects09;

    @BindView(R.id.tv_music_title)
    TextView mMusicTitle;

    @BindView(R.id.tv_music_passed_time)
    TextView mMusicPassedTime;

    @BindView(R.id.sb_music_progress)
    SeekBar mMusicProgressSeekBar;

    @BindView(R.id.tv_music_all_time)
    TextView mMusicAllTime;

    @BindView(R.id.iv_loop)
    ImageView mLoop;

    @BindView(R.id.ib_back_off)
    ImageView mBackOff;

    @BindView(R.id.iv_start_play)
    ImageView mMusicResumeAndPause;

    @BindView(R.id.iv_forward)
    ImageView mForward;

    @BindView(R.id.iv_all_music)
    ImageView mAllMusic;

    @BindView(R.id.iv_ban_zou)
    ImageView mBanZou;

    @BindView(R.id.ll_music_option_all)
    LinearLayout mMusicOptionAll;

    /**
     * Returned by ButterKnife.bind in onCreateView. Its unbind in onDestroyView nulls every bound
     * view field, so later code must null-check those fields.
     */
    Unbinder unbinder;

    /**
     * When true, the loop, previous, next and choose-music buttons only show a no-permission toast
     * and return.
     */
    boolean noPermission;
    boolean accompanimentOff;
    /**
     * playing and accompanimentOff are copied onto the selected state of the play/pause and
     * accompaniment buttons on every onResume.
     */
    boolean playing;
    /**
     * Click counter for the loop button. Only loopMode % 4 is used, so a fresh dialog starts at
     * mode 0 and the first click selects mode 1.
     */
    private int loopMode;
    private String roomId;
     long lastClickTime;

    private boolean lianMai;
     MusicPlayerListener listener;
    private SoundPresenter presenter;
    /**
     * Set in initData4 from the "live" argument and decides which UserSession title is shown.
     */
    private boolean isLive = false;

    @Override
    public void showSounds(List<SoundBean.DataBean> list) {

    }

    @Override
    public void handleRefreshToken(RefreshToken token) {

    }

    @Override
    public void showMessage(int code) {

    }

    /**
     * Callbacks into the host that owns music playback. This dialog calls setMusicChosen(false),
     * playPrevious, playNext, and setLoopMode with a mode from 0 to 3.
     */
    public interface MusicPlayerListener {
        void setMusicChosen(boolean soundEffect);

        void playAll();

        void seekTo(long milliseconds);

        void playPrevious();

        void playNext();

        void playRandom();

        void pausePlay();

        void stopPlay();

        void setLoopMode(int loopMode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_music_option;
    }

    /**
     * Needs the bound views and a non-null "live" argument string. Any value other than "live"
     * selects the regular music title. The seek bar starts disabled, and initSeekBar only gives it
     * a range and a listener.
     */
    @Override
    protected void initData4() {
        super.initData4();
        presenter=new SoundPresenter(this);
        String accept = getArguments().getString("live");
        if (accept.equals("live")) {
            isLive = true;
            mMusicTitle.setText(UserSession.getLiveMusicTitle());
        }else {
            isLive = false;
            mMusicTitle.setText(UserSession.getMusicTitle());
        }
        mMusicProgressSeekBar.setEnabled(false);
        // The accompaniment and play/pause buttons get their click listeners here; the generated
        // binding assigns these two views but attaches nothing to them.
        mBanZou.setOnClickListener(new MusicBanZouToggleListener(this,2000L));
        mMusicResumeAndPause.setOnClickListener(new MusicResumePauseToggleListener(this,2000L));
    }

    @Override
    protected void initView2() {
        super.initView2();
        // Requests the sound list with a tag and "0"; results come back through the SoundView
        // callbacks above.
        presenter.loadSounds("MusicOptionDialog","0");
    }

    /**
     * Runs on every onResume. The null check covers the time after onDestroyView's unbind has
     * cleared the field. Progress ranges from 0 to 100, and the seek listener is built with this
     * dialog.
     */
    public void initSeekBar() {
        if (mMusicProgressSeekBar == null){
            return;
        }
        mMusicProgressSeekBar.setMax(100);
        mMusicProgressSeekBar.setOnSeekBarChangeListener(new MusicOptionDialogSeekListener(this));
    }

    /**
     * Replaces the title set in initData4 with the song name carried by the event. It is delivered
     * on the main thread because it writes to a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSomethingElse(PlayMusicMessage message) {
        mMusicTitle.setText(message.getSongName());
    }

    /**
     * Sends the effect number to the room first, then plays it locally. Stopping and releasing the
     * old player cuts off any clip still sounding: tapping effect 2 during effect 1 ends effect 1
     * at once.
     */
    public  void playSoundEffect(@RawRes int newVoiceRaw,int voiceNum) {
        sendSoundEffect(voiceNum);
        if (mediaPlayer != null){
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(getContext(), newVoiceRaw);
        mediaPlayer.setLooping(false);
        mediaPlayer.start();
    }

    /**
     * Builds a type 7 message that carries the effect number, serializes it with
     * UnescapedGsonUtils, and posts it to roomId through ContentApi. MusicOptionDialogCallback,
     * built with this dialog, receives the result.
     */
    public  void sendSoundEffect(int voiceNum) {
        BaPingChatMessage message = new BaPingChatMessage();
        message.setType(7);
        message.setSoundEffect(voiceNum);
        ContentApi.sendRoomMessage("MusicOptionDialog",0,roomId, UnescapedGsonUtils.toJson(message), new MusicOptionDialogCallback(this));
    }

    /**
     * The input is in milliseconds. For example, 125400 gives 2
     * minutes plus 5400 ms, which rounds to 5 s, so the result is "02:05". Minutes are padded to
     * two digits but not capped, so 6000000 gives "100:00".
     */
    public static String formatTime(long millis) {
        // Minutes and seconds both come from the same rounded total of seconds, so 59600 ms rounds
        // to 60 s and gives "01:00" rather than "00:60".
        long minute = Math.round(millis / 1000.0) / 60;
        long second = Math.round(millis / 1000.0) % 60;
        String text = minute < 10 ? "" + "0" + minute : "" + minute;
        text += ":";
        text += second < 10 ? "0" + second : "" + second;
        return text;
    }

    /**
     * Applies the animation, bottom gravity and full-size layout to the window each time the
     * dialog starts. window, screenWidth and screenHeight come from BaseDialogFragment.
     */
    @Override
    public void onStart() {
        super.onStart();
        window.setWindowAnimations(R.style.dialogAnim);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(screenWidth, screenHeight);
    }

    /**
     * Only events with code 300 change lianMai; events with any other code are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LianmaiMessage message) {
        if(message.getCode()==300){
           this.lianMai=message.isLianMai();
        }
    }

    /**
     * Sets up the seek bar again and restores button selection from the stored flags, which
     * outlive the views as long as this fragment instance lives.
     */
    @Override
    public void onResume() {
        super.onResume();
        initSeekBar();
        mMusicResumeAndPause.setSelected(playing);
        mBanZou.setSelected(accompanimentOff);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the view returned by super.onCreateView. Every view field stays null until this
        // line runs.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Unbinds before releasing the player. Unbind may run only once per bind, because the
     * generated binding throws on a second call. Nulling mediaPlayer lets a later playSoundEffect
     * create a fresh player instead of touching the released one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (mediaPlayer != null){
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @OnClick(R.id.v)
    public void onEmptyClicked() {
        dismiss();
    }

    /**
     * The effect buttons act as a radio group that can be fully cleared. Tapping the selected
     * button only deselects it; its clip keeps playing and nothing is sent. Tapping another button
     * selects it, clears the other eight, and plays and sends effect 1 here. The other eight
     * handlers repeat this with their own index.
     */
    @OnClick(R.id.tv_sound_effects01)
    public void onSoundEffects01Clicked() {
        if(mSoundEffects01.isSelected()){
            mSoundEffects01.setSelected(false);
        }else{
            mSoundEffects01.setSelected(true);
            mSoundEffects02.setSelected(false);
            mSoundEffects03.setSelected(false);
            mSoundEffects04.setSelected(false);
            mSoundEffects05.setSelected(false);
            mSoundEffects06.setSelected(false);
            mSoundEffects07.setSelected(false);
            mSoundEffects08.setSelected(false);
            mSoundEffects09.setSelected(false);
            playSoundEffect(R.raw.sound_effects01,1);
        }
    }

    @OnClick(R.id.tv_sound_effects02)
    public void onSoundEffects02Clicked() {
        if(mSoundEffects02.isSelected()){
            mSoundEffects02.setSelected(false);
        }else{
            mSoundEffects01.setSelected(false);
            mSoundEffects02.setSelected(true);
            mSoundEffects03.setSelected(false);
            mSoundEffects04.setSelected(false);
            mSoundEffects05.setSelected(false);
            mSoundEffects06.setSelected(false);
            mSoundEffects07.setSelected(false);
            mSoundEffects08.setSelected(false);
            mSoundEffects09.setSelected(false);
            playSoundEffect(R.raw.sound_effects02,2);
        }
    }

    @OnClick(R.id.tv_sound_effects03)
    public void onSoundEffects03Clicked() {
        if(mSoundEffects03.isSelected()){
           mSoundEffects03.setSelected(false);
        }else{
            mSoundEffects01.setSelected(false);
            mSoundEffects02.setSelected(false);
            mSoundEffects03.setSelected(true);
            mSoundEffects04.setSelected(false);
            mSoundEffects05.setSelected(false);
            mSoundEffects06.setSelected(false);
            mSoundEffects07.setSelected(false);
            mSoundEffects08.setSelected(false);
            mSoundEffects09.setSelected(false);
            playSoundEffect(R.raw.sound_effects03,3);
        }
    }

    @OnClick(R.id.tv_sound_effects04)
    public void onSoundEffects04Clicked() {
        if(mSoundEffects04.isSelected()){
            mSoundEffects04.setSelected(false);
        }else{
            mSoundEffects01.setSelected(false);
            mSoundEffects02.setSelected(false);
            mSoundEffects03.setSelected(false);
            mSoundEffects04.setSelected(true);
            mSoundEffects05.setSelected(false);
            mSoundEffects06.setSelected(false);
            mSoundEffects07.setSelected(false);
            mSoundEffects08.setSelected(false);
            mSoundEffects09.setSelected(false);
            playSoundEffect(R.raw.sound_effects04,4);
        }
    }

    @OnClick(R.id.tv_sound_effects05)
    public void onSoundEffects05Clicked() {
        if(mSoundEffects05.isSelected()){
            mSoundEffects05.setSelected(false);
        }else{
            mSoundEffects01.setSelected(false);
            mSoundEffects02.setSelected(false);
            mSoundEffects03.setSelected(false);
            mSoundEffects04.setSelected(false);
            mSoundEffects05.setSelected(true);
            mSoundEffects06.setSelected(false);
            mSoundEffects07.setSelected(false);
            mSoundEffects08.setSelected(false);
            mSoundEffects09.setSelected(false);
            playSoundEffect(R.raw.sound_effects05,5);
        }
    }

    @OnClick(R.id.tv_sound_effects06)
    public void onSoundEffects06Clicked() {
        if(mSoundEffects06.isSelected()){
            mSoundEffects06.setSelected(false);
        }else{
            mSoundEffects01.setSelected(false);
            mSoundEffects02.setSelected(false);
            mSoundEffects03.setSelected(false);
            mSoundEffects04.setSelected(false);
            mSoundEffects05.setSelected(false);
            mSoundEffects06.setSelected(true);
            mSoundEffects07.setSelected(false);
            mSoundEffects08.setSelected(false);
            mSoundEffects09.setSelected(false);
            playSoundEffect(R.raw.sound_effects06,6);
        }
    }

    @OnClick(R.id.tv_sound_effects07)
    public void onSoundEffects07Clicked() {
        if(mSoundEffects07.isSelected()){
            mSoundEffects07.setSelected(false);
        }else{
            mSoundEffects01.setSelected(false);
            mSoundEffects02.setSelected(false);
            mSoundEffects03.setSelected(false);
            mSoundEffects04.setSelected(false);
            mSoundEffects05.setSelected(false);
            mSoundEffects06.setSelected(false);
            mSoundEffects07.setSelected(true);
            mSoundEffects08.setSelected(false);
            mSoundEffects09.setSelected(false);
            playSoundEffect(R.raw.sound_effects07,7);
        }
    }

    @OnClick(R.id.tv_sound_effects08)
    public void onSoundEffects08Clicked() {
        if(mSoundEffects08.isSelected()){
            mSoundEffects08.setSelected(false);
        }else{
            mSoundEffects01.setSelected(false);
            mSoundEffects02.setSelected(false);
            mSoundEffects03.setSelected(false);
            mSoundEffects04.setSelected(false);
            mSoundEffects05.setSelected(false);
            mSoundEffects06.setSelected(false);
            mSoundEffects07.setSelected(false);
            mSoundEffects08.setSelected(true);
            mSoundEffects09.setSelected(false);
            playSoundEffect(R.raw.sound_effects08,8);
        }
    }

    /**
     * Same pattern as effect 1, for the ninth clip and number 9.
     */
    @OnClick(R.id.tv_sound_effects09)
    public void onSoundEffects09Clicked() {
        if(mSoundEffects09.isSelected()){
            mSoundEffects09.setSelected(false);
        }else{
            mSoundEffects01.setSelected(false);
            mSoundEffects02.setSelected(false);
            mSoundEffects03.setSelected(false);
            mSoundEffects04.setSelected(false);
            mSoundEffects05.setSelected(false);
            mSoundEffects06.setSelected(false);
            mSoundEffects07.setSelected(false);
            mSoundEffects08.setSelected(false);
            mSoundEffects09.setSelected(true);
            playSoundEffect(R.raw.sound_effects09,9);
        }
    }

    /**
     * After the permission check, moves the counter to the next of four modes and shows that
     * mode's icon. From a fresh dialog, successive clicks give 1, 2, 3, 0, 1 and so on. The icon
     * changes either way, but the host is told the mode only when a listener is set.
     */
    @OnClick(R.id.iv_loop)
    public void onSelectLoopClicked() {
        if(noPermission){
            ToastUtil.showToastAlways(getContext(),getString(R.string.no_permission));
            return;
        }
        // mLoop is null once the view has been unbound.
        if (mLoop == null){
            return;
        }
        loopMode++;
        int mode = loopMode % 4;
        switch (mode) {
            case 0: {
                mLoop.setImageResource(R.drawable.icon_yinyue_shunxu);
                break;
            }
            case 1: {
                mLoop.setImageResource(R.drawable.icon_yinyue_suiji);
                break;
            }
            case 2: {
                mLoop.setImageResource(R.drawable.icon_yinyue_xunhuan2);
                break;
            }
            case 3: {
                mLoop.setImageResource(R.drawable.icon_yinyue_xunhuan);
                break;
            }
        }
        if (listener != null) {
            listener.setLoopMode(mode);
        }
    }

    /**
     * Apart from the permission toast, this does nothing when no listener is set.
     */
    @OnClick(R.id.ib_back_off)
    public void onPlayBeforeMusicClicked() {
        if(noPermission){
            ToastUtil.showToastAlways(getContext(),getString(R.string.no_permission));
            return;
        }
        if (listener != null) {
            listener.playPrevious();
        }
    }

    /**
     * Same guard order as the previous button: permission first, then listener.
     */
    @OnClick(R.id.iv_forward)
    public void onPlayNextMusicClicked() {
        if(noPermission){
            ToastUtil.showToastAlways(getContext(),getString(R.string.no_permission));
            return;
        }
        if (listener != null) {
            listener.playNext();
        }
    }

    /**
     * Dismisses only when a listener exists, so without one the tap does nothing and the panel
     * stays open.
     */
    @OnClick(R.id.iv_all_music)
    public void onChooseMusic() {
        if(noPermission){
            ToastUtil.showToastAlways(getContext(),getString(R.string.no_permission));
            return;
        }
        if (listener != null) {
            listener.setMusicChosen(false);
            dismiss();
        }
    }
}
