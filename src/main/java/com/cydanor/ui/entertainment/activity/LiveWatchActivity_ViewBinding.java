/*
 * Binds the live-watch screen's views to the fields of a LiveWatchActivity and wires their click
 * handlers, using ButterKnife's Utils helpers. The constructor looks up every view by resource id
 * under a given root, casts it to the type of the activity field, and assigns it. For clickable
 * views it also keeps the raw View in a field of this binding and installs a listener object built
 * from this binding and the activity. unbind reverses the work: it nulls the activity's fields,
 * detaches every listener it installed, and marks the binding as cleared, so it may run only once
 * per construction.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.cydanor.view.ViewLive;
import com.cydanor.view.ball.TagCloudView;
import com.cydanor.view.barragephoto.ui.BarrageView;
import com.dalrivel.pictureplayerview.PicturePlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements ButterKnife's Unbinder, so the owner can hold it as an Unbinder and call unbind when
 * the views are no longer in use.
 */
public class LiveWatchActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind. A null here is the marker unbind checks to
   * reject a second call.
   */
  private LiveWatchActivity target;

  /**
   * Each View field from here to bottomXingView holds a view that received a click listener in the
   * constructor, so unbind can reach it again to detach that listener. Some of these, from
   * beautyView onward, have no matching field on the activity; this binding is the only place they
   * are kept.
   */
  private View headiconView;
  private View commonChatView;
  private View tvCountView;
  private View lalaCloseView;
  private View closeRedView;
  private View musicView;
  private View audience1View;
  private View giftView;
  private View videoCloseView;
  private View closeBaPingView;
  private View chorusView;
  private View lalaOnlineView;
  private View lianMaiModelView;
  private View closeMusicView;
  private View switchVoiceView;
  private View messageView;
  private View soundEffectView;
  private View livePaimaiView;
  private View imgStartView;
  private View shareView;
  private View roomUserNumView;
  private View beautyView;
  private View closeView;
  private View inviteLalaStarView;
  private View giftPollView;
  private View commentView;
  private View bottomRedpacketView;
  private View commntSendView;
  private View bascreenView;
  private View bottomMoreView;
  private View bottomXingView;

  /**
   * Assigns every view field on the target and installs all listeners in one pass. Each lookup is
   * a required one: if the id is missing under source, or the view found is not of the requested
   * class, Utils throws at once. In that case every assignment before the failing line stays in
   * place, every one after it is skipped, and the caller gets no binding back. For example, if
   * R.id.tv_name were absent, target.headicon would already be set and its listener attached, but
   * tvName and every field after it would keep whatever value they had before.
   */
  @UiThread
  public LiveWatchActivity_ViewBinding(LiveWatchActivity target, View source) {
    this.target = target;

    // A single local reused for every view that needs both a field and a listener, so the same
    // found object can be cast, stored in a binding field, and given its listener without a second
    // lookup.
    View view;
    // The quoted description names the field and the handler method. It feeds only the exception
    // message if the lookup or the cast fails, so it has no effect on a successful bind.
    view = Utils.findRequiredView(source, R.id.headicon, "field 'headicon' and method 'onViewClicked'");
    // castView returns the same object it was given, now typed as ImageView. The activity field
    // and headiconView therefore point to one view, and a type mismatch throws here, before the
    // listener is attached.
    target.headicon = Utils.castView(view, R.id.headicon, "field 'headicon'", ImageView.class);
    // Stored before the listener is set, so every view that gets a listener also has a binding
    // field unbind can use to remove it.
    headiconView = view;
    // The listener gets both this binding and the activity. A fresh instance is made for each view
    // it is attached to.
    view.setOnClickListener(new LiveWatchHeadIconClickListener(this, target));
    // findRequiredViewAsType combines the lookup and the cast for views that need a field but no
    // listener. For those, no raw View is kept in the binding.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvWatchNum = Utils.findRequiredViewAsType(source, R.id.tv_watch_num, "field 'tvWatchNum'", TextView.class);
    target.mTvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'mTvFansNum'", TextView.class);
    target.ivAttention = Utils.findRequiredViewAsType(source, R.id.iv_attention, "field 'ivAttention'", ImageView.class);
    target.rvMessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rvMessage'", RecyclerView.class);
    target.zanView = Utils.findRequiredViewAsType(source, R.id.zan_view, "field 'zanView'", DivergeView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    // Typed as ViewGroup rather than a specific layout class, so any ViewGroup subclass under
    // R.id.ll_bottom passes the cast. The neighbouring fields use narrower classes and would throw
    // on a different layout type.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", ViewGroup.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", RelativeLayout.class);
    // Same find, cast, store and attach sequence as headicon, here for an ImageView under
    // R.id.btn_common_chat.
    view = Utils.findRequiredView(source, R.id.btn_common_chat, "field 'btncommonchat' and method 'onViewClicked'");
    target.btncommonchat = Utils.castView(view, R.id.btn_common_chat, "field 'btncommonchat'", ImageView.class);
    commonChatView = view;
    view.setOnClickListener(new LiveWatchCommonChatViewClickListener(this, target));
    target.commentEt = Utils.findRequiredViewAsType(source, R.id.comment_et, "field 'commentEt'", EditText.class);
    target.giftLl = Utils.findRequiredViewAsType(source, R.id.gift_ll, "field 'giftLl'", LinearLayout.class);
    // SVGAImageView comes from the SVGA player library. The bind checks only the class; it loads
    // no animation.
    target.svgaAnim = Utils.findRequiredViewAsType(source, R.id.svga_anim, "field 'svgaAnim'", SVGAImageView.class);
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    target.ivThree = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'ivThree'", ImageView.class);
    target.ivFour = Utils.findRequiredViewAsType(source, R.id.iv_four, "field 'ivFour'", ImageView.class);
    target.ivFive = Utils.findRequiredViewAsType(source, R.id.iv_five, "field 'ivFive'", ImageView.class);
    target.ivSix = Utils.findRequiredViewAsType(source, R.id.iv_six, "field 'ivSix'", ImageView.class);
    target.rlCandle = Utils.findRequiredViewAsType(source, R.id.rl_candle, "field 'rlCandle'", RelativeLayout.class);
    target.flRecord = Utils.findRequiredViewAsType(source, R.id.fl_record, "field 'flRecord'", FrameLayout.class);
    // The cast target is the app's CircleTextProgressbar. Any other class found under
    // R.id.tv_count makes castView throw before tvCountView is stored.
    view = Utils.findRequiredView(source, R.id.tv_count, "field 'tvCount' and method 'onViewClicked'");
    target.tvCount = Utils.castView(view, R.id.tv_count, "field 'tvCount'", CircleTextProgressbar.class);
    tvCountView = view;
    // Attached after tvCountView is stored, like the others, so the tvCountView entry in unbind
    // can clear it.
    view.setOnClickListener(new LiveWatchTapListener(this, target));
    target.redPacketsView = Utils.findRequiredViewAsType(source, R.id.red_packets_view1, "field 'redPacketsView'", RedPacketView.class);
    target.ivPauseBg = Utils.findRequiredViewAsType(source, R.id.iv_pause_bg, "field 'ivPauseBg'", ImageView.class);
    target.mTvBaScreenTimer = Utils.findRequiredViewAsType(source, R.id.tv_bascreen_timer, "field 'mTvBaScreenTimer'", TextView.class);
    target.ivTemplate = Utils.findRequiredViewAsType(source, R.id.iv_template, "field 'ivTemplate'", ImageView.class);
    target.ivTemplateBg = Utils.findRequiredViewAsType(source, R.id.iv_template_bg, "field 'ivTemplateBg'", ImageView.class);
    // The six PicturePlayerView fields, ivOneX through ivSixX, use ids with an _x suffix. They are
    // separate views from the ImageView fields ivOne through ivSix bound above, and from the Xin
    // set bound further down.
    target.ivOneX = Utils.findRequiredViewAsType(source, R.id.iv_one_x, "field 'ivOneX'", PicturePlayerView.class);
    target.ivTwoX = Utils.findRequiredViewAsType(source, R.id.iv_two_x, "field 'ivTwoX'", PicturePlayerView.class);
    target.ivThreeX = Utils.findRequiredViewAsType(source, R.id.iv_three_x, "field 'ivThreeX'", PicturePlayerView.class);
    target.ivFourX = Utils.findRequiredViewAsType(source, R.id.iv_four_x, "field 'ivFourX'", PicturePlayerView.class);
    target.ivFiveX = Utils.findRequiredViewAsType(source, R.id.iv_five_x, "field 'ivFiveX'", PicturePlayerView.class);
    target.ivSixX = Utils.findRequiredViewAsType(source, R.id.iv_six_x, "field 'ivSixX'", PicturePlayerView.class);
    target.rlContianer = Utils.findRequiredViewAsType(source, R.id.rl_contianer, "field 'rlContianer'", RelativeLayout.class);
    // The cast target is the app's MyBottomSurfaceView, so the view under R.id.pl_textureview must
    // be that class or a subclass of it.
    target.plTextureview = Utils.findRequiredViewAsType(source, R.id.pl_textureview, "field 'plTextureview'", MyBottomSurfaceView.class);
    target.mCountDownTxtv = Utils.findRequiredViewAsType(source, R.id.countdown_txtv, "field 'mCountDownTxtv'", TextView.class);
    target.llSubtitles = Utils.findRequiredViewAsType(source, R.id.ll_subtitles, "field 'llSubtitles'", LinearLayout.class);
    target.tvSubtitles = Utils.findRequiredViewAsType(source, R.id.tv_subtitles, "field 'tvSubtitles'", TextView.class);
    // Clickable ImageView. Its binding field lalaCloseView is what unbind uses to clear the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_lala_close, "field 'ivLalaClose' and method 'onViewClicked'");
    target.ivLalaClose = Utils.castView(view, R.id.iv_lala_close, "field 'ivLalaClose'", ImageView.class);
    lalaCloseView = view;
    view.setOnClickListener(new LiveWatchBindingLalaCloseClickListener(this, target));
    // Clickable ImageView under R.id.iv_close_red, bound through the same find, cast, store and
    // attach steps.
    view = Utils.findRequiredView(source, R.id.iv_close_red, "field 'ivCloseRed' and method 'onViewClicked'");
    target.ivCloseRed = Utils.castView(view, R.id.iv_close_red, "field 'ivCloseRed'", ImageView.class);
    closeRedView = view;
    view.setOnClickListener(new LiveWatchBindingCloseRedClickListener(this, target));
    target.flOne = Utils.findRequiredViewAsType(source, R.id.fl_one, "field 'flOne'", FrameLayout.class);
    target.flTwo = Utils.findRequiredViewAsType(source, R.id.fl_two, "field 'flTwo'", FrameLayout.class);
    target.flThree = Utils.findRequiredViewAsType(source, R.id.fl_three, "field 'flThree'", FrameLayout.class);
    target.flFour = Utils.findRequiredViewAsType(source, R.id.fl_four, "field 'flFour'", FrameLayout.class);
    target.flFive = Utils.findRequiredViewAsType(source, R.id.fl_five, "field 'flFive'", FrameLayout.class);
    target.flSix = Utils.findRequiredViewAsType(source, R.id.fl_six, "field 'flSix'", FrameLayout.class);
    // PLVideoTextureView comes from the PLDroid player library. Only the lookup and the cast
    // happen here; no playback is set up.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", PLVideoTextureView.class);
    target.cakeBg = Utils.findRequiredViewAsType(source, R.id.cake_bg, "field 'cakeBg'", PicturePlayerView.class);
    target.tags = Utils.findRequiredViewAsType(source, R.id.tags, "field 'tags'", SVGAImageView.class);
    target.svgaTemple = Utils.findRequiredViewAsType(source, R.id.svga_temple, "field 'svgaTemple'", SVGAImageView.class);
    // Bound with findRequiredView and no cast, so any View class under R.id.v_point is accepted,
    // and target.box is typed only as View.
    target.box = Utils.findRequiredView(source, R.id.v_point, "field 'box'");
    // Clickable ImageView. Its listener is stored through musicView for later removal.
    view = Utils.findRequiredView(source, R.id.iv_music, "field 'ivMusic' and method 'onViewClicked'");
    target.ivMusic = Utils.castView(view, R.id.iv_music, "field 'ivMusic'", ImageView.class);
    musicView = view;
    view.setOnClickListener(new LiveWatchMusicClickListener(this, target));
    // The field mTreeView takes the platform VideoView found under R.id.video_view. That id is
    // distinct from R.id.videoView, which the PLVideoTextureView above uses.
    target.mTreeView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mTreeView'", VideoView.class);
    target.ivStar = Utils.findRequiredViewAsType(source, R.id.iv_star, "field 'ivStar'", GifImageView.class);
    target.giftAnim = Utils.findRequiredViewAsType(source, R.id.gift_anim, "field 'giftAnim'", GifImageView.class);
    // Two ViewLive fields are bound: this one under R.id.texture_view, and mRightViewLive under
    // R.id.tv_audience1 a few lines down. Only the second gets a click listener.
    target.mBigViewLive = Utils.findRequiredViewAsType(source, R.id.texture_view, "field 'mBigViewLive'", ViewLive.class);
    target.tv_nopreview = Utils.findRequiredViewAsType(source, R.id.tv_nopreview, "field 'tv_nopreview'", ImageView.class);
    // The id and the field name differ, which the description string records. The cast still
    // requires ViewLive, and the raw view is kept as audience1View.
    view = Utils.findRequiredView(source, R.id.tv_audience1, "field 'mRightViewLive' and method 'onViewClicked'");
    target.mRightViewLive = Utils.castView(view, R.id.tv_audience1, "field 'mRightViewLive'", ViewLive.class);
    audience1View = view;
    view.setOnClickListener(new LiveWatchActivityRightViewLiveClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_gift, "field 'ivGift' and method 'onViewClicked'");
    target.ivGift = Utils.castView(view, R.id.iv_gift, "field 'ivGift'", ImageView.class);
    giftView = view;
    view.setOnClickListener(new LiveWatchGiftClickListener(this, target));
    // The activity field keeps its snake_case name iv_video_close. The binding stores the view as
    // videoCloseView.
    view = Utils.findRequiredView(source, R.id.iv_video_close, "field 'iv_video_close' and method 'onViewClicked'");
    target.iv_video_close = Utils.castView(view, R.id.iv_video_close, "field 'iv_video_close'", ImageView.class);
    videoCloseView = view;
    view.setOnClickListener(new WatchLiveVideoCloseClickListener(this, target));
    target.cakeXinBg = Utils.findRequiredViewAsType(source, R.id.cake_xin_bg, "field 'cakeXinBg'", ImageView.class);
    target.ivOneXin = Utils.findRequiredViewAsType(source, R.id.iv_one_xin, "field 'ivOneXin'", ImageView.class);
    target.ivTwoXin = Utils.findRequiredViewAsType(source, R.id.iv_two_xin, "field 'ivTwoXin'", ImageView.class);
    target.ivThreeXin = Utils.findRequiredViewAsType(source, R.id.iv_three_xin, "field 'ivThreeXin'", ImageView.class);
    target.ivFourXin = Utils.findRequiredViewAsType(source, R.id.iv_four_xin, "field 'ivFourXin'", ImageView.class);
    target.ivFiveXin = Utils.findRequiredViewAsType(source, R.id.iv_five_xin, "field 'ivFiveXin'", ImageView.class);
    target.ivSixXin = Utils.findRequiredViewAsType(source, R.id.iv_six_xin, "field 'ivSixXin'", ImageView.class);
    // The description names a different handler method, onCloseBaPingClicked. That string only
    // labels errors; what runs on click is decided by the listener class attached below.
    view = Utils.findRequiredView(source, R.id.iv_close_ba_ping, "field 'mCloseBaPingImageView' and method 'onCloseBaPingClicked'");
    target.mCloseBaPingImageView = Utils.castView(view, R.id.iv_close_ba_ping, "field 'mCloseBaPingImageView'", ImageView.class);
    closeBaPingView = view;
    view.setOnClickListener(new LiveWatchCloseClickListener(this, target));
    // MarqueeTextView is bound under R.id.rtv_title. The cast requires that app class or a
    // subclass of it.
    target.mTvPartySubject = Utils.findRequiredViewAsType(source, R.id.rtv_title, "field 'mTvPartySubject'", MarqueeTextView.class);
    target.mRelativeLayoutAll = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'mRelativeLayoutAll'", RelativeLayout.class);
    target.mBaPinAll = Utils.findRequiredViewAsType(source, R.id.rl_ba_pin_all, "field 'mBaPinAll'", RelativeLayout.class);
    target.mGifView = Utils.findRequiredViewAsType(source, R.id.gif_view, "field 'mGifView'", GifView.class);
    target.mIvBubbleView = Utils.findRequiredViewAsType(source, R.id.iv_custom_gift_view, "field 'mIvBubbleView'", ImageView.class);
    target.mLiveTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'mLiveTitleTextView'", TextView.class);
    target.mLivePicImage = Utils.findRequiredViewAsType(source, R.id.iv_live_pic, "field 'mLivePicImage'", ImageView.class);
    // FullScreenVideoView is bound under R.id.vv_bg. This is a third video-like view, separate
    // from videoView and mTreeView.
    target.mVideoViewBg = Utils.findRequiredViewAsType(source, R.id.vv_bg, "field 'mVideoViewBg'", FullScreenVideoView.class);
    target.mSivSubject = Utils.findRequiredViewAsType(source, R.id.iv_tv_zhu_ti, "field 'mSivSubject'", SVGAImageView.class);
    target.mSivRedPackets = Utils.findRequiredViewAsType(source, R.id.siv_red_packets, "field 'mSivRedPackets'", SVGAImageView.class);
    target.mShowAllView = Utils.findRequiredViewAsType(source, R.id.ll_show_all_view, "field 'mShowAllView'", LinearLayout.class);
    // The description names the handler onStartChorusClicked. The view is kept as chorusView so
    // unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.iv_chorus_view, "field 'mStartChours' and method 'onStartChorusClicked'");
    target.mStartChours = Utils.castView(view, R.id.iv_chorus_view, "field 'mStartChours'", ImageView.class);
    chorusView = view;
    view.setOnClickListener(new LiveWatchChorusClickListener(this, target));
    target.mIvChorusTimer = Utils.findRequiredViewAsType(source, R.id.iv_chorus_timer, "field 'mIvChorusTimer'", ImageView.class);
    target.mLrcChorusView = Utils.findRequiredViewAsType(source, R.id.lrc_chorus_view, "field 'mLrcChorusView'", QingLrcView.class);
    // Clickable ImageView under R.id.iv_live_lalaOnline, with a raw reference in lalaOnlineView.
    view = Utils.findRequiredView(source, R.id.iv_live_lalaOnline, "field 'mIvLaraLine' and method 'onViewClicked'");
    target.mIvLaraLine = Utils.castView(view, R.id.iv_live_lalaOnline, "field 'mIvLaraLine'", ImageView.class);
    lalaOnlineView = view;
    view.setOnClickListener(new LiveWatchClickListener(this, target));
    // LiveWatchViewClickListener is attached here and again for mIvLivePaimai, imgStart and
    // mIvShare. Each call creates a new instance with the same two arguments; nothing passed to it
    // names the view it was set on.
    view = Utils.findRequiredView(source, R.id.iv_lianmai_model, "field 'mIvLianMaiModel' and method 'onViewClicked'");
    target.mIvLianMaiModel = Utils.castView(view, R.id.iv_lianmai_model, "field 'mIvLianMaiModel'", ImageView.class);
    lianMaiModelView = view;
    view.setOnClickListener(new LiveWatchViewClickListener(this, target));
    // The description names onCloseMusic as the handler. The binding keeps the view as
    // closeMusicView.
    view = Utils.findRequiredView(source, R.id.iv_close_music, "field 'mCloseMusic' and method 'onCloseMusic'");
    target.mCloseMusic = Utils.castView(view, R.id.iv_close_music, "field 'mCloseMusic'", ImageView.class);
    closeMusicView = view;
    view.setOnClickListener(new LiveWatchCloseMusicListener(this, target));
    target.mTagCloudView = Utils.findRequiredViewAsType(source, R.id.tag_cloud, "field 'mTagCloudView'", TagCloudView.class);
    target.ivLalaLine = Utils.findRequiredViewAsType(source, R.id.iv_lala_line, "field 'ivLalaLine'", ImageView.class);
    // BarrageView is bound under R.id.danmu_view as mDanmuView. This is a lookup and cast only.
    target.mDanmuView = Utils.findRequiredViewAsType(source, R.id.danmu_view, "field 'mDanmuView'", BarrageView.class);
    target.mRlPlayBill = Utils.findRequiredViewAsType(source, R.id.rl_playbill, "field 'mRlPlayBill'", RelativeLayout.class);
    target.mRlPlayBillContainer = Utils.findRequiredViewAsType(source, R.id.rl_playbill_container, "field 'mRlPlayBillContainer'", RelativeLayout.class);
    target.mRoll3DView = Utils.findRequiredViewAsType(source, R.id.roll_view, "field 'mRoll3DView'", Roll3DView.class);
    // The description names onSwitchVoiceClicked as the handler. The raw view goes to
    // switchVoiceView for unbind.
    view = Utils.findRequiredView(source, R.id.iv_switch_voice, "field 'mSwitchVoiceView' and method 'onSwitchVoiceClicked'");
    target.mSwitchVoiceView = Utils.castView(view, R.id.iv_switch_voice, "field 'mSwitchVoiceView'", ImageView.class);
    switchVoiceView = view;
    view.setOnClickListener(new LiveWatchSwitchVoiceClickListener(this, target));
    // Clickable ImageView under R.id.iv_message, stored as messageView.
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'mIvMessage' and method 'onViewClicked'");
    target.mIvMessage = Utils.castView(view, R.id.iv_message, "field 'mIvMessage'", ImageView.class);
    messageView = view;
    view.setOnClickListener(new LiveWatchActivityClickListener(this, target));
    // Clickable ImageView under R.id.iv_sound_effect, stored as soundEffectView.
    view = Utils.findRequiredView(source, R.id.iv_sound_effect, "field 'mIvSoundEffect' and method 'onViewClicked'");
    target.mIvSoundEffect = Utils.castView(view, R.id.iv_sound_effect, "field 'mIvSoundEffect'", ImageView.class);
    soundEffectView = view;
    view.setOnClickListener(new LiveWatchSoundEffectClickListener(this, target));
    // Second use of LiveWatchViewClickListener, in a separate instance, for the view under
    // R.id.iv_live_paimai.
    view = Utils.findRequiredView(source, R.id.iv_live_paimai, "field 'mIvLivePaimai' and method 'onViewClicked'");
    target.mIvLivePaimai = Utils.castView(view, R.id.iv_live_paimai, "field 'mIvLivePaimai'", ImageView.class);
    livePaimaiView = view;
    view.setOnClickListener(new LiveWatchViewClickListener(this, target));
    target.mRlRecreationForum = Utils.findRequiredViewAsType(source, R.id.rl_img_rec, "field 'mRlRecreationForum'", RelativeLayout.class);
    target.svgaExtractAudience = Utils.findRequiredViewAsType(source, R.id.svga_extract_audience, "field 'svgaExtractAudience'", SVGAImageView.class);
    target.rlShowLuck = Utils.findRequiredViewAsType(source, R.id.rl_show_luck, "field 'rlShowLuck'", RelativeLayout.class);
    target.lpLuckPan = Utils.findRequiredViewAsType(source, R.id.lp_luckPan, "field 'lpLuckPan'", ImageView.class);
    // Third separate LiveWatchViewClickListener instance, this one for the view under
    // R.id.img_start.
    view = Utils.findRequiredView(source, R.id.img_start, "field 'imgStart' and method 'onViewClicked'");
    target.imgStart = Utils.castView(view, R.id.img_start, "field 'imgStart'", ImageView.class);
    imgStartView = view;
    view.setOnClickListener(new LiveWatchViewClickListener(this, target));
    target.rlSvga = Utils.findRequiredViewAsType(source, R.id.rl_svga, "field 'rlSvga'", RelativeLayout.class);
    target.svgaLuckResult = Utils.findRequiredViewAsType(source, R.id.svga_luck_result, "field 'svgaLuckResult'", SVGAImageView.class);
    target.tvLuckResult = Utils.findRequiredViewAsType(source, R.id.tv_luck_result, "field 'tvLuckResult'", TextView.class);
    target.mRlLuckPan = Utils.findRequiredViewAsType(source, R.id.rl_luckPan, "field 'mRlLuckPan'", RelativeLayout.class);
    target.mRlShowInduction = Utils.findRequiredViewAsType(source, R.id.rl_show_induction, "field 'mRlShowInduction'", RelativeLayout.class);
    target.mRlAudienceList = Utils.findRequiredViewAsType(source, R.id.rl_audience_list, "field 'mRlAudienceList'", RecyclerView.class);
    target.mTvWaitAudience = Utils.findRequiredViewAsType(source, R.id.tv_wait_audience, "field 'mTvWaitAudience'", TextView.class);
    // The six TextViews from tvQi through tvYan are bound one after another. Each must exist under
    // source, or the bind stops at the first one missing.
    target.tvQi = Utils.findRequiredViewAsType(source, R.id.tv_qi, "field 'tvQi'", TextView.class);
    target.tvDai = Utils.findRequiredViewAsType(source, R.id.tv_dai, "field 'tvDai'", TextView.class);
    target.tvJing = Utils.findRequiredViewAsType(source, R.id.tv_jing, "field 'tvJing'", TextView.class);
    target.tvCai = Utils.findRequiredViewAsType(source, R.id.tv_cai, "field 'tvCai'", TextView.class);
    target.tvBiao = Utils.findRequiredViewAsType(source, R.id.tv_biao, "field 'tvBiao'", TextView.class);
    target.tvYan = Utils.findRequiredViewAsType(source, R.id.tv_yan, "field 'tvYan'", TextView.class);
    target.tvLuckStart = Utils.findRequiredViewAsType(source, R.id.tv_luck_start, "field 'tvLuckStart'", TextView.class);
    target.mBaTitleView = Utils.findRequiredViewAsType(source, R.id.tv_ba_title, "field 'mBaTitleView'", TextView.class);
    // Fourth separate LiveWatchViewClickListener instance, for the view under R.id.iv_share.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new LiveWatchViewClickListener(this, target));
    target.mLayoutLuckyUser = Utils.findRequiredViewAsType(source, R.id.layout_lucky_user, "field 'mLayoutLuckyUser'", RelativeLayout.class);
    target.tvExtractLian = Utils.findRequiredViewAsType(source, R.id.tv_extract_lian, "field 'tvExtractLian'", TextView.class);
    // CircleImageView comes from the hdodenhof library. The cast requires that class under
    // R.id.headicon_luck.
    target.headiconLuck = Utils.findRequiredViewAsType(source, R.id.headicon_luck, "field 'headiconLuck'", CircleImageView.class);
    target.tvExtractName = Utils.findRequiredViewAsType(source, R.id.tv_luck_user_name, "field 'tvExtractName'", TextView.class);
    target.mRank1ImageView = Utils.findRequiredViewAsType(source, R.id.iv_rank1, "field 'mRank1ImageView'", ImageView.class);
    target.mRank1NameTextView = Utils.findRequiredViewAsType(source, R.id.tv_rank1_name, "field 'mRank1NameTextView'", TextView.class);
    target.mRank2ImageView = Utils.findRequiredViewAsType(source, R.id.iv_rank2, "field 'mRank2ImageView'", ImageView.class);
    target.mRank2NameTextView = Utils.findRequiredViewAsType(source, R.id.tv_rank2_name, "field 'mRank2NameTextView'", TextView.class);
    target.mRank3ImageView = Utils.findRequiredViewAsType(source, R.id.iv_rank3, "field 'mRank3ImageView'", ImageView.class);
    target.mRank3NameTextView = Utils.findRequiredViewAsType(source, R.id.tv_rank3_name, "field 'mRank3NameTextView'", TextView.class);
    target.mSvgaRank1 = Utils.findRequiredViewAsType(source, R.id.svga_rank1, "field 'mSvgaRank1'", SVGAImageView.class);
    target.mSvgaRank2 = Utils.findRequiredViewAsType(source, R.id.svga_rank2, "field 'mSvgaRank2'", SVGAImageView.class);
    target.mSvgaRank3 = Utils.findRequiredViewAsType(source, R.id.svga_rank3, "field 'mSvgaRank3'", SVGAImageView.class);
    target.mIvBottomShopping = Utils.findRequiredViewAsType(source, R.id.iv_bottom_shopping, "field 'mIvBottomShopping'", ImageView.class);
    target.mIvBottomGive = Utils.findRequiredViewAsType(source, R.id.iv_bottom_give, "field 'mIvBottomGive'", ImageView.class);
    // Cast as LinearLayout, so the clickable item under R.id.layout_room_user_nun must be a
    // LinearLayout and not just any ViewGroup.
    view = Utils.findRequiredView(source, R.id.layout_room_user_nun, "field 'mRoomNumAllView' and method 'onViewClicked'");
    target.mRoomNumAllView = Utils.castView(view, R.id.layout_room_user_nun, "field 'mRoomNumAllView'", LinearLayout.class);
    roomUserNumView = view;
    view.setOnClickListener(new LiveWatchRoomUserNumViewClickListener(this, target));
    target.mPartyPendant = Utils.findRequiredViewAsType(source, R.id.party_pendant, "field 'mPartyPendant'", SVGAImageView.class);
    // From here to the end, views are bound only for clicks. No activity field receives them, so
    // their binding fields are the only references kept.
    view = Utils.findRequiredView(source, R.id.iv_beauty, "method 'onViewClicked'");
    beautyView = view;
    view.setOnClickListener(new LiveWatchBeautyViewClickListener(this, target));
    // Click-only binding for R.id.iv_close. The view is stored as closeView so its listener can be
    // cleared.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new LiveWatchExitClickListener(this, target));
    // Click-only binding for R.id.iv_invite_lala_star, stored as inviteLalaStarView.
    view = Utils.findRequiredView(source, R.id.iv_invite_lala_star, "method 'onViewClicked'");
    inviteLalaStarView = view;
    view.setOnClickListener(new LiveWatchInviteLalaStarClickListener(this, target));
    // Click-only binding for R.id.iv_gift_poll, stored as giftPollView.
    view = Utils.findRequiredView(source, R.id.iv_gift_poll, "method 'onViewClicked'");
    giftPollView = view;
    view.setOnClickListener(new LiveWatchGiftPollClickListener(this, target));
    // Click-only binding for R.id.iv_comment, stored as commentView.
    view = Utils.findRequiredView(source, R.id.iv_comment, "method 'onViewClicked'");
    commentView = view;
    view.setOnClickListener(new LiveWatchCommentViewClickListener(this, target));
    // Click-only binding for R.id.iv_bottom_redpacket, stored as bottomRedpacketView.
    view = Utils.findRequiredView(source, R.id.iv_bottom_redpacket, "method 'onViewClicked'");
    bottomRedpacketView = view;
    view.setOnClickListener(new LiveWatchBottomRedPacketClickListener(this, target));
    // Click-only binding for R.id.commnt_send. The listener attached here is a
    // LiveWatchRefreshClickListener.
    view = Utils.findRequiredView(source, R.id.commnt_send, "method 'onViewClicked'");
    commntSendView = view;
    view.setOnClickListener(new LiveWatchRefreshClickListener(this, target));
    // Click-only binding for R.id.iv_bascreen, stored as bascreenView.
    view = Utils.findRequiredView(source, R.id.iv_bascreen, "method 'onViewClicked'");
    bascreenView = view;
    view.setOnClickListener(new LiveWatchBaScreenClickListener(this, target));
    // Click-only binding for R.id.iv_bottom_more. The listener attached here is a
    // LiveWatchBindingClickListener.
    view = Utils.findRequiredView(source, R.id.iv_bottom_more, "method 'onViewClicked'");
    bottomMoreView = view;
    view.setOnClickListener(new LiveWatchBindingClickListener(this, target));
    // Last lookup. It runs only if every earlier one succeeded, so reaching it means all fields
    // and all listeners are in place.
    view = Utils.findRequiredView(source, R.id.iv_bottom_xing, "method 'onViewClicked'");
    bottomXingView = view;
    view.setOnClickListener(new LiveWatchBottomXingViewClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local, so the field can be cleared first while the rest of the
    // method still reaches the activity.
    LiveWatchActivity target = this.target;
    // Rejects a second call. After one successful unbind, a repeat throws IllegalStateException
    // with the message "Bindings already cleared.".
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later line threw, the binding would already
    // count as cleared.
    this.target = null;

    // Each activity field assigned in the constructor is set back to null here, in the same order,
    // so the activity no longer refers to those views.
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
    // box is cleared like the typed fields, even though it was bound without a cast.
    target.box = null;
    target.ivMusic = null;
    target.mTreeView = null;
    target.ivStar = null;
    target.giftAnim = null;
    target.mBigViewLive = null;
    target.tv_nopreview = null;
    target.mRightViewLive = null;
    target.ivGift = null;
    target.iv_video_close = null;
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
    target.mIvBubbleView = null;
    target.mLiveTitleTextView = null;
    target.mLivePicImage = null;
    target.mVideoViewBg = null;
    target.mSivSubject = null;
    target.mSivRedPackets = null;
    target.mShowAllView = null;
    target.mStartChours = null;
    target.mIvChorusTimer = null;
    target.mLrcChorusView = null;
    target.mIvLaraLine = null;
    target.mIvLianMaiModel = null;
    target.mCloseMusic = null;
    target.mTagCloudView = null;
    target.ivLalaLine = null;
    target.mDanmuView = null;
    target.mRlPlayBill = null;
    target.mRlPlayBillContainer = null;
    target.mRoll3DView = null;
    target.mSwitchVoiceView = null;
    target.mIvMessage = null;
    target.mIvSoundEffect = null;
    target.mIvLivePaimai = null;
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
    target.mLayoutLuckyUser = null;
    target.tvExtractLian = null;
    target.headiconLuck = null;
    target.tvExtractName = null;
    target.mRank1ImageView = null;
    target.mRank1NameTextView = null;
    target.mRank2ImageView = null;
    target.mRank2NameTextView = null;
    target.mRank3ImageView = null;
    target.mRank3NameTextView = null;
    target.mSvgaRank1 = null;
    target.mSvgaRank2 = null;
    target.mSvgaRank3 = null;
    target.mIvBottomShopping = null;
    target.mIvBottomGive = null;
    target.mRoomNumAllView = null;
    // This is the last activity field the constructor assigned. The click-only views below never
    // had one, so they are handled only through the binding's own fields.
    target.mPartyPendant = null;

    // Detaches the listener installed in the constructor, so later clicks on the view run no
    // handler from this binding. The binding's reference is then dropped. The dereference is safe
    // to make here because a completed constructor stored every one of these views.
    headiconView.setOnClickListener(null);
    headiconView = null;
    commonChatView.setOnClickListener(null);
    commonChatView = null;
    tvCountView.setOnClickListener(null);
    tvCountView = null;
    lalaCloseView.setOnClickListener(null);
    lalaCloseView = null;
    closeRedView.setOnClickListener(null);
    closeRedView = null;
    musicView.setOnClickListener(null);
    musicView = null;
    audience1View.setOnClickListener(null);
    audience1View = null;
    giftView.setOnClickListener(null);
    giftView = null;
    videoCloseView.setOnClickListener(null);
    videoCloseView = null;
    closeBaPingView.setOnClickListener(null);
    closeBaPingView = null;
    chorusView.setOnClickListener(null);
    chorusView = null;
    lalaOnlineView.setOnClickListener(null);
    lalaOnlineView = null;
    lianMaiModelView.setOnClickListener(null);
    lianMaiModelView = null;
    closeMusicView.setOnClickListener(null);
    closeMusicView = null;
    switchVoiceView.setOnClickListener(null);
    switchVoiceView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    soundEffectView.setOnClickListener(null);
    soundEffectView = null;
    livePaimaiView.setOnClickListener(null);
    livePaimaiView = null;
    imgStartView.setOnClickListener(null);
    imgStartView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    roomUserNumView.setOnClickListener(null);
    roomUserNumView = null;
    // The click-only views are detached in the same way, because the binding is their only holder.
    beautyView.setOnClickListener(null);
    beautyView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    inviteLalaStarView.setOnClickListener(null);
    inviteLalaStarView = null;
    giftPollView.setOnClickListener(null);
    giftPollView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    bottomRedpacketView.setOnClickListener(null);
    bottomRedpacketView = null;
    commntSendView.setOnClickListener(null);
    commntSendView = null;
    bascreenView.setOnClickListener(null);
    bascreenView = null;
    bottomMoreView.setOnClickListener(null);
    bottomMoreView = null;
    // After this line no listener from the constructor remains attached, and the binding holds no
    // views.
    bottomXingView.setOnClickListener(null);
    bottomXingView = null;
  }
}
