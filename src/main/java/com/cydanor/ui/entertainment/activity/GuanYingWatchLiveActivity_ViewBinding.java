/*
 * Connects an inflated live-room layout to a GuanYingWatchLiveActivity. The constructor finds each
 * view by resource id under a root view, casts it to the widget type the activity expects and
 * stores it in an activity field. For 34 of those views it also installs a click listener that
 * forwards to a handler method on the activity. The binding keeps its own reference to the
 * activity and one View field per clickable view, so that unbind can later null every activity
 * field, detach every listener and drop those references. Calls must come in order: the
 * constructor first, then unbind at most once, because a second unbind throws.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.cydanor.R;
import com.cydanor.view.CircleTextProgressbar;
import com.cydanor.view.DivergeView;
import com.cydanor.view.FullScreenVideoView;
import com.cydanor.view.GifView;
import com.cydanor.view.MarqueeTextView;
import com.cydanor.view.MyBottomSurfaceView;
import com.cydanor.view.QingLrcView;
import com.cydanor.view.RedPacketView;
import com.cydanor.view.Roll3DView;
import com.cydanor.view.ball.TagCloudView;
import com.cydanor.view.barragephoto.ui.BarrageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrivel.pictureplayerview.PicturePlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements Unbinder so that the owner can release every bound view with a single unbind call.
 * Its only state is the activity reference and the clickable views declared below.
 */
public class GuanYingWatchLiveActivity_ViewBinding implements Unbinder {
    /**
     * Every assignment in the constructor writes to this activity. The field stays non-null from
     * construction until unbind, and unbind uses its null value to reject a second call.
     */
    private GuanYingWatchLiveActivity activity;
    /**
     * Each View field from here to the end of the list holds one view that got a click listener in
     * the constructor. The views are kept here rather than read back from the activity because
     * eleven of them have no activity field at all, and unbind needs every one of them to remove
     * its listener. The fields are named after resource ids, not after the activity's field names.
     */
    private View headicon;
    private View btn_common_chat;
    private View tv_count;
    private View iv_lala_close;
    private View iv_close_red;
    private View iv_music;
    private View iv_gift;
    private View iv_video_close;
    private View iv_volume_control;
    private View iv_close_ba_ping;
    private View iv_chorus_view;
    private View iv_live_lalaOnline;
    private View iv_lianmai_model;
    private View iv_close_music;
    private View iv_switch_voice;
    private View iv_message;
    private View iv_sound_effect;
    private View img_start;
    private View iv_share;
    private View iv_live_paimai;
    private View iv_bottom_xing;
    private View layout_room_user_nun;
    private View tv_close_mai;
    private View iv_beauty;
    private View iv_close;
    private View iv_bottom_more;
    private View iv_invite_lala_star;
    private View iv_gift_poll;
    private View iv_bottom_shopping;
    private View iv_comment;
    private View iv_bottom_redpacket;
    private View commnt_send;
    private View iv_bottom_give;
    private View iv_bascreen;

    @UiThread
    public GuanYingWatchLiveActivity_ViewBinding(GuanYingWatchLiveActivity activity, View source) {
        this.activity = activity;
        // Scratch reference reused for each clickable view. One lookup feeds the cast for the
        // activity field, the copy kept in this binding and the listener.
        View view;
        // findRequiredView throws IllegalStateException when no view with this id exists under
        // source. The quoted text only names the field and handler inside that exception message,
        // so editing it changes the diagnostics, not the behaviour.
        view = Utils.findRequiredView(source, R.id.headicon, "field 'headicon' and method 'onViewClicked'");
        // castView checks the found view against ImageView and turns a ClassCastException into an
        // IllegalStateException. The layout must therefore declare an ImageView, or a subclass of
        // it, under headicon.
        activity.headicon = Utils.castView(view, R.id.headicon, "field 'headicon'", ImageView.class);
        // Kept so that unbind can call setOnClickListener(null) on this exact view even after it
        // has cleared the activity's headicon field.
        headicon = view;
        // DebouncingOnClickListener drops repeated taps. A flag shared by every instance is
        // cleared on a click and set again by a task posted to the main thread. For example, if
        // the user taps headicon and then taps iv_gift before that task runs, only the headicon
        // tap reaches the activity. Only doClick is overridden here.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Here activity is the constructor parameter, which shadows the field, so the
                // listener keeps the activity reachable on its own until unbind detaches it.
                // onViewClicked receives the tapped view and must tell apart, by id, the 27 views
                // that are routed to it.
                activity.onViewClicked(v);
            }
        });
        // Views without a listener use findRequiredViewAsType, which does the lookup and the cast
        // in one call. It throws IllegalStateException for either a missing id or a wrong type.
        // The binding keeps none of these views, because unbind only needs to null the activity
        // field.
        activity.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        activity.tvWatchNum = Utils.findRequiredViewAsType(source, R.id.tv_watch_num, "field 'tvWatchNum'", TextView.class);
        activity.mTvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'mTvFansNum'", TextView.class);
        activity.ivAttention = Utils.findRequiredViewAsType(source, R.id.iv_attention, "field 'ivAttention'", ImageView.class);
        // rvMessage must be a support-library RecyclerView. Nothing here sets its adapter or its
        // layout manager.
        activity.rvMessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rvMessage'", RecyclerView.class);
        activity.zanView = Utils.findRequiredViewAsType(source, R.id.zan_view, "field 'zanView'", DivergeView.class);
        activity.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        // llBottom comes from bottom_layout2, while bottomLayout two lines below comes from
        // bottom_layout. This cast is only to ViewGroup, so any container type fits under
        // bottom_layout2, whereas bottom_layout must be a RelativeLayout.
        activity.llBottom = Utils.findRequiredViewAsType(source, R.id.bottom_layout2, "field 'llBottom'", ViewGroup.class);
        activity.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        activity.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", RelativeLayout.class);
        // Same sequence of find, cast, store and listen as for headicon. The activity sees this
        // view as btncommonchat, while the binding's copy keeps the id name btn_common_chat.
        view = Utils.findRequiredView(source, R.id.btn_common_chat, "field 'btncommonchat' and method 'onViewClicked'");
        activity.btncommonchat = Utils.castView(view, R.id.btn_common_chat, "field 'btncommonchat'", ImageView.class);
        btn_common_chat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.commentEt = Utils.findRequiredViewAsType(source, R.id.comment_et, "field 'commentEt'", EditText.class);
        activity.giftLl = Utils.findRequiredViewAsType(source, R.id.gift_ll, "field 'giftLl'", LinearLayout.class);
        // svgaAnim is the first of several SVGAImageView fields, each bound from its own id: tags,
        // svgaTemple, mSivSubject, mSivRedPackets, svgaExtractAudience, svgaLuckResult, the three
        // rank animations and mPartyPendant.
        activity.svgaAnim = Utils.findRequiredViewAsType(source, R.id.svga_anim, "field 'svgaAnim'", SVGAImageView.class);
        // The six numbered image slots ivOne to ivSix are bound one id at a time, as are the later
        // X, Xin and fl series. Adding a seventh slot needs a field on the activity, a line here
        // and a matching null line in unbind.
        activity.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
        activity.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
        activity.ivThree = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'ivThree'", ImageView.class);
        activity.ivFour = Utils.findRequiredViewAsType(source, R.id.iv_four, "field 'ivFour'", ImageView.class);
        activity.ivFive = Utils.findRequiredViewAsType(source, R.id.iv_five, "field 'ivFive'", ImageView.class);
        activity.ivSix = Utils.findRequiredViewAsType(source, R.id.iv_six, "field 'ivSix'", ImageView.class);
        activity.rlCandle = Utils.findRequiredViewAsType(source, R.id.rl_candle, "field 'rlCandle'", RelativeLayout.class);
        // flRecord must be a FrameLayout. Any other container type under fl_record fails the cast
        // at bind time.
        activity.flRecord = Utils.findRequiredViewAsType(source, R.id.fl_record, "field 'flRecord'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_count, "field 'tvCount' and method 'onViewClicked'");
        // tvCount is cast to the custom CircleTextProgressbar, so a plain TextView under tv_count
        // would fail the cast even though the id has a text prefix. Clicks on it still go to the
        // shared onViewClicked.
        activity.tvCount = Utils.castView(view, R.id.tv_count, "field 'tvCount'", CircleTextProgressbar.class);
        tv_count = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // The id has a trailing 1 (red_packets_view1) that the field name lacks. The lookup goes
        // by id only, so renaming the id in the layout means changing this line.
        activity.redPacketsView = Utils.findRequiredViewAsType(source, R.id.red_packets_view1, "field 'redPacketsView'", RedPacketView.class);
        activity.ivPauseBg = Utils.findRequiredViewAsType(source, R.id.iv_pause_bg, "field 'ivPauseBg'", ImageView.class);
        activity.mTvBaScreenTimer = Utils.findRequiredViewAsType(source, R.id.tv_bascreen_timer, "field 'mTvBaScreenTimer'", TextView.class);
        activity.ivTemplate = Utils.findRequiredViewAsType(source, R.id.iv_template, "field 'ivTemplate'", ImageView.class);
        activity.ivTemplateBg = Utils.findRequiredViewAsType(source, R.id.iv_template_bg, "field 'ivTemplateBg'", ImageView.class);
        // The X series uses PicturePlayerView from a library, so these six ids must each be that
        // widget or a subclass of it.
        activity.ivOneX = Utils.findRequiredViewAsType(source, R.id.iv_one_x, "field 'ivOneX'", PicturePlayerView.class);
        activity.ivTwoX = Utils.findRequiredViewAsType(source, R.id.iv_two_x, "field 'ivTwoX'", PicturePlayerView.class);
        activity.ivThreeX = Utils.findRequiredViewAsType(source, R.id.iv_three_x, "field 'ivThreeX'", PicturePlayerView.class);
        activity.ivFourX = Utils.findRequiredViewAsType(source, R.id.iv_four_x, "field 'ivFourX'", PicturePlayerView.class);
        activity.ivFiveX = Utils.findRequiredViewAsType(source, R.id.iv_five_x, "field 'ivFiveX'", PicturePlayerView.class);
        activity.ivSixX = Utils.findRequiredViewAsType(source, R.id.iv_six_x, "field 'ivSixX'", PicturePlayerView.class);
        activity.rlContianer = Utils.findRequiredViewAsType(source, R.id.rl_contianer, "field 'rlContianer'", RelativeLayout.class);
        // plTextureview is bound as MyBottomSurfaceView. Only the class argument sets the required
        // type; the field name and the id do not.
        activity.plTextureview = Utils.findRequiredViewAsType(source, R.id.pl_textureview, "field 'plTextureview'", MyBottomSurfaceView.class);
        activity.mCountDownTxtv = Utils.findRequiredViewAsType(source, R.id.countdown_txtv, "field 'mCountDownTxtv'", TextView.class);
        activity.llSubtitles = Utils.findRequiredViewAsType(source, R.id.ll_subtitles, "field 'llSubtitles'", LinearLayout.class);
        activity.tvSubtitles = Utils.findRequiredViewAsType(source, R.id.tv_subtitles, "field 'tvSubtitles'", TextView.class);
        // ivLalaClose, and ivCloseRed just below, both forward to onViewClicked, which has to
        // branch on v's id to tell them apart.
        view = Utils.findRequiredView(source, R.id.iv_lala_close, "field 'ivLalaClose' and method 'onViewClicked'");
        activity.ivLalaClose = Utils.castView(view, R.id.iv_lala_close, "field 'ivLalaClose'", ImageView.class);
        iv_lala_close = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // ivCloseRed follows the same pattern. It shares the debounce flag with every other
        // control, so a tap here is dropped if another debounced view was tapped before the flag
        // was reset.
        view = Utils.findRequiredView(source, R.id.iv_close_red, "field 'ivCloseRed' and method 'onViewClicked'");
        activity.ivCloseRed = Utils.castView(view, R.id.iv_close_red, "field 'ivCloseRed'", ImageView.class);
        iv_close_red = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // The FrameLayout slots flOne to flSix pair by number with the image slots above only
        // through their names. This code creates no link between them.
        activity.flOne = Utils.findRequiredViewAsType(source, R.id.fl_one, "field 'flOne'", FrameLayout.class);
        activity.flTwo = Utils.findRequiredViewAsType(source, R.id.fl_two, "field 'flTwo'", FrameLayout.class);
        activity.flThree = Utils.findRequiredViewAsType(source, R.id.fl_three, "field 'flThree'", FrameLayout.class);
        activity.flFour = Utils.findRequiredViewAsType(source, R.id.fl_four, "field 'flFour'", FrameLayout.class);
        activity.flFive = Utils.findRequiredViewAsType(source, R.id.fl_five, "field 'flFive'", FrameLayout.class);
        activity.flSix = Utils.findRequiredViewAsType(source, R.id.fl_six, "field 'flSix'", FrameLayout.class);
        // videoView (id videoView, a PLVideoTextureView) and mTreeView further down (id
        // video_view, a VideoView) are different views. Their ids differ only in case and an
        // underscore, and swapping them in the layout would make both casts throw.
        activity.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", PLVideoTextureView.class);
        // cakeBg is a PicturePlayerView like the X series, while cakeXinBg further down is a plain
        // ImageView.
        activity.cakeBg = Utils.findRequiredViewAsType(source, R.id.cake_bg, "field 'cakeBg'", PicturePlayerView.class);
        activity.tags = Utils.findRequiredViewAsType(source, R.id.tags, "field 'tags'", SVGAImageView.class);
        activity.svgaTemple = Utils.findRequiredViewAsType(source, R.id.svga_temple, "field 'svgaTemple'", SVGAImageView.class);
        // box is bound with findRequiredView and no cast, so v_point may be any View type. Only
        // its presence is required.
        activity.box = Utils.findRequiredView(source, R.id.v_point, "field 'box'");
        view = Utils.findRequiredView(source, R.id.iv_music, "field 'ivMusic' and method 'onViewClicked'");
        activity.ivMusic = Utils.castView(view, R.id.iv_music, "field 'ivMusic'", ImageView.class);
        iv_music = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.mTreeView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mTreeView'", VideoView.class);
        activity.ivStar = Utils.findRequiredViewAsType(source, R.id.iv_star, "field 'ivStar'", GifImageView.class);
        // giftAnim and ivStar use GifImageView from the android-gif-drawable library. A plain
        // ImageView under either id fails the cast.
        activity.giftAnim = Utils.findRequiredViewAsType(source, R.id.gift_anim, "field 'giftAnim'", GifImageView.class);
        // tv_nopreview is typed as ImageView despite its tv prefix, and the activity field keeps
        // the id's underscore spelling.
        activity.tv_nopreview = Utils.findRequiredViewAsType(source, R.id.tv_nopreview, "field 'tv_nopreview'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_gift, "field 'ivGift' and method 'onViewClicked'");
        activity.ivGift = Utils.castView(view, R.id.iv_gift, "field 'ivGift'", ImageView.class);
        iv_gift = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // The binding field iv_video_close and the activity field of the same name are separate
        // references. unbind clears the activity's field along with the other activity fields, and
        // clears this one when it detaches the listener.
        view = Utils.findRequiredView(source, R.id.iv_video_close, "field 'iv_video_close' and method 'onViewClicked'");
        activity.iv_video_close = Utils.castView(view, R.id.iv_video_close, "field 'iv_video_close'", ImageView.class);
        iv_video_close = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // mIvBubbleView is bound from iv_custom_gift_view. Because the field name and the id
        // differ, search for the id when tracing this view in the layout.
        activity.mIvBubbleView = Utils.findRequiredViewAsType(source, R.id.iv_custom_gift_view, "field 'mIvBubbleView'", ImageView.class);
        // This is the first view routed to a dedicated handler. onVoiceControlClicked takes no
        // argument, so it cannot see which view fired and is reached only from iv_volume_control.
        view = Utils.findRequiredView(source, R.id.iv_volume_control, "field 'mVoiceControlView' and method 'onVoiceControlClicked'");
        activity.mVoiceControlView = Utils.castView(view, R.id.iv_volume_control, "field 'mVoiceControlView'", ImageView.class);
        iv_volume_control = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onVoiceControlClicked();
            }
        });
        // The Xin series is plain ImageView, unlike the PicturePlayerView X series, so the two
        // sets cannot trade ids.
        activity.cakeXinBg = Utils.findRequiredViewAsType(source, R.id.cake_xin_bg, "field 'cakeXinBg'", ImageView.class);
        activity.ivOneXin = Utils.findRequiredViewAsType(source, R.id.iv_one_xin, "field 'ivOneXin'", ImageView.class);
        activity.ivTwoXin = Utils.findRequiredViewAsType(source, R.id.iv_two_xin, "field 'ivTwoXin'", ImageView.class);
        activity.ivThreeXin = Utils.findRequiredViewAsType(source, R.id.iv_three_xin, "field 'ivThreeXin'", ImageView.class);
        activity.ivFourXin = Utils.findRequiredViewAsType(source, R.id.iv_four_xin, "field 'ivFourXin'", ImageView.class);
        activity.ivFiveXin = Utils.findRequiredViewAsType(source, R.id.iv_five_xin, "field 'ivFiveXin'", ImageView.class);
        activity.ivSixXin = Utils.findRequiredViewAsType(source, R.id.iv_six_xin, "field 'ivSixXin'", ImageView.class);
        // onCloseBaPingClicked also takes no argument. The activity can still reach this view
        // through mCloseBaPingImageView.
        view = Utils.findRequiredView(source, R.id.iv_close_ba_ping, "field 'mCloseBaPingImageView' and method 'onCloseBaPingClicked'");
        activity.mCloseBaPingImageView = Utils.castView(view, R.id.iv_close_ba_ping, "field 'mCloseBaPingImageView'", ImageView.class);
        iv_close_ba_ping = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onCloseBaPingClicked();
            }
        });
        // mTvPartySubject comes from rtv_title and must be a MarqueeTextView.
        activity.mTvPartySubject = Utils.findRequiredViewAsType(source, R.id.rtv_title, "field 'mTvPartySubject'", MarqueeTextView.class);
        activity.mRelativeLayoutAll = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'mRelativeLayoutAll'", RelativeLayout.class);
        activity.mBaPinAll = Utils.findRequiredViewAsType(source, R.id.rl_ba_pin_all, "field 'mBaPinAll'", RelativeLayout.class);
        activity.mGifView = Utils.findRequiredViewAsType(source, R.id.gif_view, "field 'mGifView'", GifView.class);
        activity.mLiveTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'mLiveTitleTextView'", TextView.class);
        activity.mLivePicImage = Utils.findRequiredViewAsType(source, R.id.iv_live_pic, "field 'mLivePicImage'", ImageView.class);
        // mVideoViewBg is a FullScreenVideoView bound from vv_bg. It is a third video view,
        // separate from videoView and mTreeView.
        activity.mVideoViewBg = Utils.findRequiredViewAsType(source, R.id.vv_bg, "field 'mVideoViewBg'", FullScreenVideoView.class);
        activity.mSivSubject = Utils.findRequiredViewAsType(source, R.id.iv_tv_zhu_ti, "field 'mSivSubject'", SVGAImageView.class);
        activity.mSivRedPackets = Utils.findRequiredViewAsType(source, R.id.siv_red_packets, "field 'mSivRedPackets'", SVGAImageView.class);
        // The field is spelled mStartChours and the handler is onStartChorusClicked. Both names
        // must match the activity exactly, because this code refers to them directly and renaming
        // either one in the activity breaks compilation here.
        view = Utils.findRequiredView(source, R.id.iv_chorus_view, "field 'mStartChours' and method 'onStartChorusClicked'");
        activity.mStartChours = Utils.castView(view, R.id.iv_chorus_view, "field 'mStartChours'", ImageView.class);
        iv_chorus_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onStartChorusClicked();
            }
        });
        // mIvChorusTimer and mLrcChorusView get no listener from this binding. Only iv_chorus_view
        // does.
        activity.mIvChorusTimer = Utils.findRequiredViewAsType(source, R.id.iv_chorus_timer, "field 'mIvChorusTimer'", ImageView.class);
        activity.mLrcChorusView = Utils.findRequiredViewAsType(source, R.id.lrc_chorus_view, "field 'mLrcChorusView'", QingLrcView.class);
        // mIvLaraLine and mIvLianMaiModel go back to onViewClicked, so that method has to
        // recognise iv_live_lalaOnline and iv_lianmai_model by id.
        view = Utils.findRequiredView(source, R.id.iv_live_lalaOnline, "field 'mIvLaraLine' and method 'onViewClicked'");
        activity.mIvLaraLine = Utils.castView(view, R.id.iv_live_lalaOnline, "field 'mIvLaraLine'", ImageView.class);
        iv_live_lalaOnline = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_lianmai_model, "field 'mIvLianMaiModel' and method 'onViewClicked'");
        activity.mIvLianMaiModel = Utils.castView(view, R.id.iv_lianmai_model, "field 'mIvLianMaiModel'", ImageView.class);
        iv_lianmai_model = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // onCloseMusic takes no argument, like the other dedicated handlers, and is reached only
        // from iv_close_music.
        view = Utils.findRequiredView(source, R.id.iv_close_music, "field 'mCloseMusic' and method 'onCloseMusic'");
        activity.mCloseMusic = Utils.castView(view, R.id.iv_close_music, "field 'mCloseMusic'", ImageView.class);
        iv_close_music = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onCloseMusic();
            }
        });
        // The tag cloud, barrage and 3D roll views are checked only by type here. This binding
        // attaches no listener to any of them.
        activity.mTagCloudView = Utils.findRequiredViewAsType(source, R.id.tag_cloud, "field 'mTagCloudView'", TagCloudView.class);
        activity.mDanmuView = Utils.findRequiredViewAsType(source, R.id.danmu_view, "field 'mDanmuView'", BarrageView.class);
        activity.mRlPlayBill = Utils.findRequiredViewAsType(source, R.id.rl_playbill, "field 'mRlPlayBill'", RelativeLayout.class);
        activity.mRlPlayBillContainer = Utils.findRequiredViewAsType(source, R.id.rl_playbill_container, "field 'mRlPlayBillContainer'", RelativeLayout.class);
        activity.mRoll3DView = Utils.findRequiredViewAsType(source, R.id.roll_view, "field 'mRoll3DView'", Roll3DView.class);
        // Wired the same way as iv_volume_control: onSwitchVoiceClicked has no view argument and
        // serves this one id.
        view = Utils.findRequiredView(source, R.id.iv_switch_voice, "field 'mSwitchVoiceView' and method 'onSwitchVoiceClicked'");
        activity.mSwitchVoiceView = Utils.castView(view, R.id.iv_switch_voice, "field 'mSwitchVoiceView'", ImageView.class);
        iv_switch_voice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onSwitchVoiceClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_message, "field 'mIvMessage' and method 'onViewClicked'");
        activity.mIvMessage = Utils.castView(view, R.id.iv_message, "field 'mIvMessage'", ImageView.class);
        iv_message = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_sound_effect, "field 'mIvSoundEffect' and method 'onViewClicked'");
        activity.mIvSoundEffect = Utils.castView(view, R.id.iv_sound_effect, "field 'mIvSoundEffect'", ImageView.class);
        iv_sound_effect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // mRlRecreationForum is bound from rl_img_rec, an id that shares no words with the field
        // name.
        activity.mRlRecreationForum = Utils.findRequiredViewAsType(source, R.id.rl_img_rec, "field 'mRlRecreationForum'", RelativeLayout.class);
        activity.svgaExtractAudience = Utils.findRequiredViewAsType(source, R.id.svga_extract_audience, "field 'svgaExtractAudience'", SVGAImageView.class);
        activity.rlShowLuck = Utils.findRequiredViewAsType(source, R.id.rl_show_luck, "field 'rlShowLuck'", RelativeLayout.class);
        activity.lpLuckPan = Utils.findRequiredViewAsType(source, R.id.lp_luckPan, "field 'lpLuckPan'", ImageView.class);
        // imgStart is the only clickable view among the luck views bound around it. lpLuckPan,
        // rlSvga, svgaLuckResult, tvLuckResult and mRlLuckPan get no listener here.
        view = Utils.findRequiredView(source, R.id.img_start, "field 'imgStart' and method 'onViewClicked'");
        activity.imgStart = Utils.castView(view, R.id.img_start, "field 'imgStart'", ImageView.class);
        img_start = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.rlSvga = Utils.findRequiredViewAsType(source, R.id.rl_svga, "field 'rlSvga'", RelativeLayout.class);
        activity.svgaLuckResult = Utils.findRequiredViewAsType(source, R.id.svga_luck_result, "field 'svgaLuckResult'", SVGAImageView.class);
        activity.tvLuckResult = Utils.findRequiredViewAsType(source, R.id.tv_luck_result, "field 'tvLuckResult'", TextView.class);
        activity.mRlLuckPan = Utils.findRequiredViewAsType(source, R.id.rl_luckPan, "field 'mRlLuckPan'", RelativeLayout.class);
        activity.mRlShowInduction = Utils.findRequiredViewAsType(source, R.id.rl_show_induction, "field 'mRlShowInduction'", RelativeLayout.class);
        // mRlAudienceList is a RecyclerView despite the rl prefix, which elsewhere in this binding
        // marks RelativeLayouts.
        activity.mRlAudienceList = Utils.findRequiredViewAsType(source, R.id.rl_audience_list, "field 'mRlAudienceList'", RecyclerView.class);
        activity.mTvWaitAudience = Utils.findRequiredViewAsType(source, R.id.tv_wait_audience, "field 'mTvWaitAudience'", TextView.class);
        // The six text views tvQi to tvYan are bound in a fixed order that unbind mirrors when it
        // nulls them.
        activity.tvQi = Utils.findRequiredViewAsType(source, R.id.tv_qi, "field 'tvQi'", TextView.class);
        activity.tvDai = Utils.findRequiredViewAsType(source, R.id.tv_dai, "field 'tvDai'", TextView.class);
        activity.tvJing = Utils.findRequiredViewAsType(source, R.id.tv_jing, "field 'tvJing'", TextView.class);
        activity.tvCai = Utils.findRequiredViewAsType(source, R.id.tv_cai, "field 'tvCai'", TextView.class);
        activity.tvBiao = Utils.findRequiredViewAsType(source, R.id.tv_biao, "field 'tvBiao'", TextView.class);
        activity.tvYan = Utils.findRequiredViewAsType(source, R.id.tv_yan, "field 'tvYan'", TextView.class);
        activity.tvLuckStart = Utils.findRequiredViewAsType(source, R.id.tv_luck_start, "field 'tvLuckStart'", TextView.class);
        activity.mBaTitleView = Utils.findRequiredViewAsType(source, R.id.tv_ba_title, "field 'mBaTitleView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
        activity.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
        iv_share = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_live_paimai, "field 'mIvLivePaimai' and method 'onViewClicked'");
        activity.mIvLivePaimai = Utils.castView(view, R.id.iv_live_paimai, "field 'mIvLivePaimai'", ImageView.class);
        iv_live_paimai = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // The lucky-user views and the three rank groups below get no listener. Each rank has an
        // image, a name and an SVGA view, and its wrapper from fl_rank1, fl_rank2 or fl_rank3 is a
        // LinearLayout despite the fl prefix.
        activity.mLayoutLuckyUser = Utils.findRequiredViewAsType(source, R.id.layout_lucky_user, "field 'mLayoutLuckyUser'", RelativeLayout.class);
        activity.tvExtractLian = Utils.findRequiredViewAsType(source, R.id.tv_extract_lian, "field 'tvExtractLian'", TextView.class);
        activity.headiconLuck = Utils.findRequiredViewAsType(source, R.id.headicon_luck, "field 'headiconLuck'", CircleImageView.class);
        activity.tvExtractName = Utils.findRequiredViewAsType(source, R.id.tv_luck_user_name, "field 'tvExtractName'", TextView.class);
        activity.mRank1ImageView = Utils.findRequiredViewAsType(source, R.id.iv_rank1, "field 'mRank1ImageView'", ImageView.class);
        activity.mRank1NameTextView = Utils.findRequiredViewAsType(source, R.id.tv_rank1_name, "field 'mRank1NameTextView'", TextView.class);
        activity.mSvgaRank1 = Utils.findRequiredViewAsType(source, R.id.svga_rank1, "field 'mSvgaRank1'", SVGAImageView.class);
        activity.mRank2ImageView = Utils.findRequiredViewAsType(source, R.id.iv_rank2, "field 'mRank2ImageView'", ImageView.class);
        activity.mRank2NameTextView = Utils.findRequiredViewAsType(source, R.id.tv_rank2_name, "field 'mRank2NameTextView'", TextView.class);
        activity.mSvgaRank2 = Utils.findRequiredViewAsType(source, R.id.svga_rank2, "field 'mSvgaRank2'", SVGAImageView.class);
        activity.mRank3ImageView = Utils.findRequiredViewAsType(source, R.id.iv_rank3, "field 'mRank3ImageView'", ImageView.class);
        activity.mRank3NameTextView = Utils.findRequiredViewAsType(source, R.id.tv_rank3_name, "field 'mRank3NameTextView'", TextView.class);
        activity.mSvgaRank3 = Utils.findRequiredViewAsType(source, R.id.svga_rank3, "field 'mSvgaRank3'", SVGAImageView.class);
        activity.mRlRank = Utils.findRequiredViewAsType(source, R.id.rl_rank, "field 'mRlRank'", LinearLayout.class);
        activity.mRank1AllView = Utils.findRequiredViewAsType(source, R.id.fl_rank1, "field 'mRank1AllView'", LinearLayout.class);
        activity.mRank2AllView = Utils.findRequiredViewAsType(source, R.id.fl_rank2, "field 'mRank2AllView'", LinearLayout.class);
        activity.mRank3AllView = Utils.findRequiredViewAsType(source, R.id.fl_rank3, "field 'mRank3AllView'", LinearLayout.class);
        // The activity field is mFloatView, but the id and this binding's field are
        // iv_bottom_xing. Its handler, onFloatViewClicked, takes no argument.
        view = Utils.findRequiredView(source, R.id.iv_bottom_xing, "field 'mFloatView' and method 'onFloatViewClicked'");
        activity.mFloatView = Utils.castView(view, R.id.iv_bottom_xing, "field 'mFloatView'", ImageView.class);
        iv_bottom_xing = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onFloatViewClicked();
            }
        });
        // mRlPresentContainer must be a support-library ConstraintLayout. The avatar and text
        // views after it are bound by their own ids, not looked up through the container.
        activity.mRlPresentContainer = Utils.findRequiredViewAsType(source, R.id.rl_present_container, "field 'mRlPresentContainer'", ConstraintLayout.class);
        activity.mCivGivePresent = Utils.findRequiredViewAsType(source, R.id.cim_give, "field 'mCivGivePresent'", CircleImageView.class);
        activity.mTvGivePresent = Utils.findRequiredViewAsType(source, R.id.tv_give_name, "field 'mTvGivePresent'", TextView.class);
        activity.mCivGetPresent = Utils.findRequiredViewAsType(source, R.id.cim_get, "field 'mCivGetPresent'", CircleImageView.class);
        activity.mTvGetPresent = Utils.findRequiredViewAsType(source, R.id.tv_get_name, "field 'mTvGetPresent'", TextView.class);
        activity.mTvGoodsPresent = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'mTvGoodsPresent'", TextView.class);
        activity.mTvWishPresent = Utils.findRequiredViewAsType(source, R.id.tv_wish, "field 'mTvWishPresent'", TextView.class);
        // mLiveListRecyclerView and mRefreshLayout are bound independently. Any nesting between
        // them comes from the layout, not from this code.
        activity.mLiveListRecyclerView = Utils.findRequiredViewAsType(source, R.id.rl_live_list, "field 'mLiveListRecyclerView'", RecyclerView.class);
        activity.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        // Here the click target is a whole LinearLayout, and taps anywhere on it report to
        // onViewClicked with that container as v.
        view = Utils.findRequiredView(source, R.id.layout_room_user_nun, "field 'mRoomNumAllView' and method 'onViewClicked'");
        activity.mRoomNumAllView = Utils.castView(view, R.id.layout_room_user_nun, "field 'mRoomNumAllView'", LinearLayout.class);
        layout_room_user_nun = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_close_mai, "field 'mCloseMaiView' and method 'onCloseMaiClicked'");
        // tv_close_mai is cast to ImageView despite its tv prefix and is routed to the
        // argument-free onCloseMaiClicked.
        activity.mCloseMaiView = Utils.castView(view, R.id.tv_close_mai, "field 'mCloseMaiView'", ImageView.class);
        tv_close_mai = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onCloseMaiClicked();
            }
        });
        // This is the last view stored on the activity. Every binding after it keeps the view only
        // in this class.
        activity.mPartyPendant = Utils.findRequiredViewAsType(source, R.id.party_pendant, "field 'mPartyPendant'", SVGAImageView.class);
        // From here on, the description names only the method. These eleven views have no activity
        // field: each is looked up, kept in this binding and given a listener, and the activity
        // sees it only as the v argument of onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_beauty, "method 'onViewClicked'");
        iv_beauty = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        iv_close = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // No cast is done for method-only views, so iv_bottom_more and the others like it may be
        // any View type.
        view = Utils.findRequiredView(source, R.id.iv_bottom_more, "method 'onViewClicked'");
        iv_bottom_more = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_invite_lala_star, "method 'onViewClicked'");
        iv_invite_lala_star = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_gift_poll, "method 'onViewClicked'");
        iv_gift_poll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_bottom_shopping, "method 'onViewClicked'");
        iv_bottom_shopping = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_comment, "method 'onViewClicked'");
        iv_comment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // Without a field part in the description, a missing iv_bottom_redpacket is reported only
        // as a view needed by onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_bottom_redpacket, "method 'onViewClicked'");
        iv_bottom_redpacket = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // The id must exist in the layout tree passed as source, not merely somewhere in the app's
        // resources. Otherwise the code still compiles, and findRequiredView throws while binding.
        view = Utils.findRequiredView(source, R.id.commnt_send, "method 'onViewClicked'");
        commnt_send = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_bottom_give, "method 'onViewClicked'");
        iv_bottom_give = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // Last binding. If any earlier lookup or cast threw, the fields and listeners set before
        // it stay in place, because the constructor does not undo them.
        view = Utils.findRequiredView(source, R.id.iv_bascreen, "method 'onViewClicked'");
        iv_bascreen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local before the field is cleared, so the null assignments below still reach
        // the activity after this.activity is gone.
        GuanYingWatchLiveActivity target = this.activity;
        // A second unbind finds null here and throws before it reaches the View fields below.
        // Those fields would already be null and would fail on setOnClickListener.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so the binding stops referencing the activity and the check above trips
        // on any later call.
        this.activity = null;
        // Nulls each activity field the constructor assigned, in the same order, so the activity
        // holds no view references after unbind. A field added to the constructor needs its own
        // null line here, or that view stays referenced.
        target.headicon = null;
        target.tvName = null;
        target.tvWatchNum = null;
        target.mTvFansNum = null;
        target.ivAttention = null;
        target.rvMessage = null;
        target.zanView = null;
        target.rlHead = null;
        target.llBottom = null;
        target.llRight = null;
        target.bottomLayout = null;
        target.btncommonchat = null;
        target.commentEt = null;
        target.giftLl = null;
        target.svgaAnim = null;
        target.ivOne = null;
        target.ivTwo = null;
        target.ivThree = null;
        target.ivFour = null;
        target.ivFive = null;
        target.ivSix = null;
        target.rlCandle = null;
        target.flRecord = null;
        target.tvCount = null;
        target.redPacketsView = null;
        target.ivPauseBg = null;
        target.mTvBaScreenTimer = null;
        target.ivTemplate = null;
        target.ivTemplateBg = null;
        target.ivOneX = null;
        target.ivTwoX = null;
        target.ivThreeX = null;
        target.ivFourX = null;
        target.ivFiveX = null;
        target.ivSixX = null;
        target.rlContianer = null;
        target.plTextureview = null;
        target.mCountDownTxtv = null;
        target.llSubtitles = null;
        target.tvSubtitles = null;
        target.ivLalaClose = null;
        target.ivCloseRed = null;
        target.flOne = null;
        target.flTwo = null;
        target.flThree = null;
        target.flFour = null;
        target.flFive = null;
        target.flSix = null;
        target.videoView = null;
        target.cakeBg = null;
        target.tags = null;
        target.svgaTemple = null;
        target.box = null;
        target.ivMusic = null;
        target.mTreeView = null;
        target.ivStar = null;
        target.giftAnim = null;
        target.tv_nopreview = null;
        target.ivGift = null;
        target.iv_video_close = null;
        target.mIvBubbleView = null;
        target.mVoiceControlView = null;
        target.cakeXinBg = null;
        target.ivOneXin = null;
        target.ivTwoXin = null;
        target.ivThreeXin = null;
        target.ivFourXin = null;
        target.ivFiveXin = null;
        target.ivSixXin = null;
        target.mCloseBaPingImageView = null;
        target.mTvPartySubject = null;
        target.mRelativeLayoutAll = null;
        target.mBaPinAll = null;
        target.mGifView = null;
        target.mLiveTitleTextView = null;
        target.mLivePicImage = null;
        target.mVideoViewBg = null;
        target.mSivSubject = null;
        target.mSivRedPackets = null;
        target.mStartChours = null;
        target.mIvChorusTimer = null;
        target.mLrcChorusView = null;
        target.mIvLaraLine = null;
        target.mIvLianMaiModel = null;
        target.mCloseMusic = null;
        target.mTagCloudView = null;
        target.mDanmuView = null;
        target.mRlPlayBill = null;
        target.mRlPlayBillContainer = null;
        target.mRoll3DView = null;
        target.mSwitchVoiceView = null;
        target.mIvMessage = null;
        target.mIvSoundEffect = null;
        target.mRlRecreationForum = null;
        target.svgaExtractAudience = null;
        target.rlShowLuck = null;
        target.lpLuckPan = null;
        target.imgStart = null;
        target.rlSvga = null;
        target.svgaLuckResult = null;
        target.tvLuckResult = null;
        target.mRlLuckPan = null;
        target.mRlShowInduction = null;
        target.mRlAudienceList = null;
        target.mTvWaitAudience = null;
        target.tvQi = null;
        target.tvDai = null;
        target.tvJing = null;
        target.tvCai = null;
        target.tvBiao = null;
        target.tvYan = null;
        target.tvLuckStart = null;
        target.mBaTitleView = null;
        target.mIvShare = null;
        target.mIvLivePaimai = null;
        target.mLayoutLuckyUser = null;
        target.tvExtractLian = null;
        target.headiconLuck = null;
        target.tvExtractName = null;
        target.mRank1ImageView = null;
        target.mRank1NameTextView = null;
        target.mSvgaRank1 = null;
        target.mRank2ImageView = null;
        target.mRank2NameTextView = null;
        target.mSvgaRank2 = null;
        target.mRank3ImageView = null;
        target.mRank3NameTextView = null;
        target.mSvgaRank3 = null;
        target.mRlRank = null;
        target.mRank1AllView = null;
        target.mRank2AllView = null;
        target.mRank3AllView = null;
        target.mFloatView = null;
        target.mRlPresentContainer = null;
        target.mCivGivePresent = null;
        target.mTvGivePresent = null;
        target.mCivGetPresent = null;
        target.mTvGetPresent = null;
        target.mTvGoodsPresent = null;
        target.mTvWishPresent = null;
        target.mLiveListRecyclerView = null;
        target.mRefreshLayout = null;
        target.mRoomNumAllView = null;
        target.mCloseMaiView = null;
        // Last activity field. The eleven method-only views have no activity field and appear only
        // in the block below.
        target.mPartyPendant = null;

        // Listeners are removed through this binding's own references because each anonymous
        // listener captures the activity directly. Left attached, a listener keeps the activity
        // reachable for as long as its view exists.
        headicon.setOnClickListener(null);
        // Nulling each field after removing its listener leaves the binding without that view.
        headicon = null;
        btn_common_chat.setOnClickListener(null);
        btn_common_chat = null;
        tv_count.setOnClickListener(null);
        tv_count = null;
        iv_lala_close.setOnClickListener(null);
        iv_lala_close = null;
        iv_close_red.setOnClickListener(null);
        iv_close_red = null;
        iv_music.setOnClickListener(null);
        iv_music = null;
        iv_gift.setOnClickListener(null);
        iv_gift = null;
        iv_video_close.setOnClickListener(null);
        iv_video_close = null;
        iv_volume_control.setOnClickListener(null);
        iv_volume_control = null;
        iv_close_ba_ping.setOnClickListener(null);
        iv_close_ba_ping = null;
        iv_chorus_view.setOnClickListener(null);
        iv_chorus_view = null;
        iv_live_lalaOnline.setOnClickListener(null);
        iv_live_lalaOnline = null;
        iv_lianmai_model.setOnClickListener(null);
        iv_lianmai_model = null;
        iv_close_music.setOnClickListener(null);
        iv_close_music = null;
        iv_switch_voice.setOnClickListener(null);
        iv_switch_voice = null;
        iv_message.setOnClickListener(null);
        iv_message = null;
        iv_sound_effect.setOnClickListener(null);
        iv_sound_effect = null;
        img_start.setOnClickListener(null);
        img_start = null;
        iv_share.setOnClickListener(null);
        iv_share = null;
        iv_live_paimai.setOnClickListener(null);
        iv_live_paimai = null;
        iv_bottom_xing.setOnClickListener(null);
        iv_bottom_xing = null;
        // layout_room_user_nun is released the same way as the image buttons, since the binding
        // holds it as a plain View.
        layout_room_user_nun.setOnClickListener(null);
        layout_room_user_nun = null;
        tv_close_mai.setOnClickListener(null);
        tv_close_mai = null;
        // The eleven method-only views are detached here in the same way. These are the binding's
        // only references to them, so skipping them would leave their listeners attached.
        iv_beauty.setOnClickListener(null);
        iv_beauty = null;
        iv_close.setOnClickListener(null);
        iv_close = null;
        iv_bottom_more.setOnClickListener(null);
        iv_bottom_more = null;
        iv_invite_lala_star.setOnClickListener(null);
        iv_invite_lala_star = null;
        iv_gift_poll.setOnClickListener(null);
        iv_gift_poll = null;
        iv_bottom_shopping.setOnClickListener(null);
        iv_bottom_shopping = null;
        iv_comment.setOnClickListener(null);
        iv_comment = null;
        iv_bottom_redpacket.setOnClickListener(null);
        iv_bottom_redpacket = null;
        commnt_send.setOnClickListener(null);
        commnt_send = null;
        iv_bottom_give.setOnClickListener(null);
        iv_bottom_give = null;
        // Last listener removed. After this the binding holds nothing, and another unbind throws
        // at the check above.
        iv_bascreen.setOnClickListener(null);
        iv_bascreen = null;
    }
}
