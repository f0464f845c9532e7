/*
 * Binds the views of a WatchLiveActivity layout to the activity's fields and routes their clicks
 * to its handler methods, then undoes both on request. The constructor looks up each view by
 * resource id under the given source view, casts it to the declared widget type, and stores it in
 * the matching target field. For clickable views it also keeps a private reference and attaches a
 * debouncing click listener that calls back into the target. unbind() reverses this: it nulls
 * every target field, detaches each stored listener and drops the private references, after which
 * the binding cannot be reused.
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
import com.cydanor.view.ViewLive;
import com.cydanor.view.ball.TagCloudView;
import com.cydanor.view.barragephoto.ui.BarrageView;
import com.dalrivel.pictureplayerview.PicturePlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements the library's Unbinder contract: the owner keeps the returned instance and calls
 * unbind() once, typically when its views are being torn down.
 */
public class WatchLiveActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind() can reach the activity again; set in the constructor and cleared at the
   * start of unbind(), which makes the null value the marker for an already-unbound binding.
   */
  private WatchLiveActivity target;

  /**
   * Each view* field keeps a view that was given a click listener, so unbind() can later set that
   * listener to null. The target fields alone would not do, because some clickable views have no
   * target field at all.
   */
  private View viewHeadicon;

  private View viewBtnCommonChat;

  private View viewTvCount;

  private View viewIvLalaClose;

  private View viewIvCloseRed;

  private View viewIvMusic;

  private View viewTvAudience1;

  private View viewIvGift;

  private View viewIvVideoClose;

  private View viewIvVolumeControl;

  private View viewIvCloseBaPing;

  private View viewIvChorusView;

  private View viewIvLiveLalaOnline;

  private View viewIvLianmaiModel;

  private View viewIvCloseMusic;

  private View viewIvSwitchVoice;

  private View viewIvMessage;

  private View viewIvSoundEffect;

  private View viewImgStart;

  private View viewIvShare;

  private View viewIvLivePaimai;

  private View viewIvBottomXing;

  private View viewLayoutRoomUserNun;

  /**
   * From here to the end of the field list, the views only get a listener and are never stored on
   * the target, so these private fields are their only handles.
   */
  private View viewIvBeauty;

  private View viewIvClose;

  private View viewIvBottomMore;

  private View viewIvInviteLalaStar;

  private View viewIvGiftPoll;

  private View viewIvBottomShopping;

  private View viewIvComment;

  private View viewIvBottomRedpacket;

  private View viewCommntSend;

  private View viewIvBottomGive;

  private View viewIvBascreen;

  /**
   * Must run on the main thread, since it reads the view tree and attaches listeners. Any id that
   * is missing, or that holds a view of the wrong class, throws partway through, and every field
   * bound before that point stays set.
   */
  @UiThread
  public WatchLiveActivity_ViewBinding(final WatchLiveActivity target, View source) {
    // Stored before any lookup, so the binding already points at the activity even if a later
    // lookup throws.
    this.target = target;

    // Scratch variable reused for every clickable view. Each block reads it, stores it and
    // attaches the listener before the next lookup overwrites it.
    View view;
    // findRequiredView throws an IllegalStateException if the id is absent under source. The
    // quoted description goes into that message and names both the field and the handler that
    // depend on this view.
    view = Utils.findRequiredView(source, R.id.headicon, "field 'headicon' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView instance and throws otherwise. The field
    // assignment happens before the listener is attached, so a cast failure leaves no listener on
    // this view.
    target.headicon = Utils.castView(view, R.id.headicon, "field 'headicon'", ImageView.class);
    // This is the reference that unbind() later uses to detach the listener.
    viewHeadicon = view;
    // The anonymous listener captures the final target parameter, so the view keeps the activity
    // reachable until unbind() clears the listener. The library's debounce flag is shared by all
    // its debouncing listeners: after one doClick runs, further clicks on any of them are ignored
    // until a posted re-enable runs. So two taps that land before that post, even on two different
    // buttons, call the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view itself, so one handler serves many controls in this binding and
        // has to tell them apart from its argument.
        target.onViewClicked(v);
      }
    });
    // Views that are never clicked use findRequiredViewAsType, which combines the lookup and the
    // type check in one call and attaches nothing.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvWatchNum = Utils.findRequiredViewAsType(source, R.id.tv_watch_num, "field 'tvWatchNum'", TextView.class);
    target.mTvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'mTvFansNum'", TextView.class);
    target.ivAttention = Utils.findRequiredViewAsType(source, R.id.iv_attention, "field 'ivAttention'", ImageView.class);
    target.rvMessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rvMessage'", RecyclerView.class);
    target.zanView = Utils.findRequiredViewAsType(source, R.id.zan_view, "field 'zanView'", DivergeView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    // The required type here is ViewGroup rather than a concrete layout class, so any layout
    // container at bottom_layout2 passes the check.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.bottom_layout2, "field 'llBottom'", ViewGroup.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", RelativeLayout.class);
    // Same pattern as the header icon: stored on btncommonchat and routed to onViewClicked with
    // the view as argument.
    view = Utils.findRequiredView(source, R.id.btn_common_chat, "field 'btncommonchat' and method 'onViewClicked'");
    target.btncommonchat = Utils.castView(view, R.id.btn_common_chat, "field 'btncommonchat'", ImageView.class);
    viewBtnCommonChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The comment input field. Its sibling at commnt_send further down is bound with a listener
    // only and never stored on the target.
    target.commentEt = Utils.findRequiredViewAsType(source, R.id.comment_et, "field 'commentEt'", EditText.class);
    target.giftLl = Utils.findRequiredViewAsType(source, R.id.gift_ll, "field 'giftLl'", LinearLayout.class);
    target.svgaAnim = Utils.findRequiredViewAsType(source, R.id.svga_anim, "field 'svgaAnim'", SVGAImageView.class);
    // Six image views for iv_one through iv_six, bound in that order. Each id must exist in the
    // layout, or binding stops at the first one that is missing.
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    target.ivThree = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'ivThree'", ImageView.class);
    target.ivFour = Utils.findRequiredViewAsType(source, R.id.iv_four, "field 'ivFour'", ImageView.class);
    target.ivFive = Utils.findRequiredViewAsType(source, R.id.iv_five, "field 'ivFive'", ImageView.class);
    target.ivSix = Utils.findRequiredViewAsType(source, R.id.iv_six, "field 'ivSix'", ImageView.class);
    target.rlCandle = Utils.findRequiredViewAsType(source, R.id.rl_candle, "field 'rlCandle'", RelativeLayout.class);
    target.flRecord = Utils.findRequiredViewAsType(source, R.id.fl_record, "field 'flRecord'", FrameLayout.class);
    // The view must be a CircleTextProgressbar instance. Unlike the plain views around it, it is
    // also clickable and forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_count, "field 'tvCount' and method 'onViewClicked'");
    target.tvCount = Utils.castView(view, R.id.tv_count, "field 'tvCount'", CircleTextProgressbar.class);
    viewTvCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field name has no suffix, but the id it reads is red_packets_view1, so a renamed layout
    // id must be changed here too.
    target.redPacketsView = Utils.findRequiredViewAsType(source, R.id.red_packets_view1, "field 'redPacketsView'", RedPacketView.class);
    target.ivPauseBg = Utils.findRequiredViewAsType(source, R.id.iv_pause_bg, "field 'ivPauseBg'", ImageView.class);
    target.mTvBaScreenTimer = Utils.findRequiredViewAsType(source, R.id.tv_bascreen_timer, "field 'mTvBaScreenTimer'", TextView.class);
    target.ivTemplate = Utils.findRequiredViewAsType(source, R.id.iv_template, "field 'ivTemplate'", ImageView.class);
    target.ivTemplateBg = Utils.findRequiredViewAsType(source, R.id.iv_template_bg, "field 'ivTemplateBg'", ImageView.class);
    // Six PicturePlayerView instances from the ids with an _x suffix, separate from the ImageViews
    // at the matching ids without it. Both sets must be present.
    target.ivOneX = Utils.findRequiredViewAsType(source, R.id.iv_one_x, "field 'ivOneX'", PicturePlayerView.class);
    target.ivTwoX = Utils.findRequiredViewAsType(source, R.id.iv_two_x, "field 'ivTwoX'", PicturePlayerView.class);
    target.ivThreeX = Utils.findRequiredViewAsType(source, R.id.iv_three_x, "field 'ivThreeX'", PicturePlayerView.class);
    target.ivFourX = Utils.findRequiredViewAsType(source, R.id.iv_four_x, "field 'ivFourX'", PicturePlayerView.class);
    target.ivFiveX = Utils.findRequiredViewAsType(source, R.id.iv_five_x, "field 'ivFiveX'", PicturePlayerView.class);
    target.ivSixX = Utils.findRequiredViewAsType(source, R.id.iv_six_x, "field 'ivSixX'", PicturePlayerView.class);
    target.rlContianer = Utils.findRequiredViewAsType(source, R.id.rl_contianer, "field 'rlContianer'", RelativeLayout.class);
    // The field is typed as MyBottomSurfaceView, so the layout entry at pl_textureview must be
    // that class or a subclass of it.
    target.plTextureview = Utils.findRequiredViewAsType(source, R.id.pl_textureview, "field 'plTextureview'", MyBottomSurfaceView.class);
    target.mCountDownTxtv = Utils.findRequiredViewAsType(source, R.id.countdown_txtv, "field 'mCountDownTxtv'", TextView.class);
    target.llSubtitles = Utils.findRequiredViewAsType(source, R.id.ll_subtitles, "field 'llSubtitles'", LinearLayout.class);
    target.tvSubtitles = Utils.findRequiredViewAsType(source, R.id.tv_subtitles, "field 'tvSubtitles'", TextView.class);
    // Clickable close control stored as ivLalaClose. Clicks go to the shared onViewClicked
    // handler.
    view = Utils.findRequiredView(source, R.id.iv_lala_close, "field 'ivLalaClose' and method 'onViewClicked'");
    target.ivLalaClose = Utils.castView(view, R.id.iv_lala_close, "field 'ivLalaClose'", ImageView.class);
    viewIvLalaClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A second close control, this one at iv_close_red, with the same shared handler.
    view = Utils.findRequiredView(source, R.id.iv_close_red, "field 'ivCloseRed' and method 'onViewClicked'");
    target.ivCloseRed = Utils.castView(view, R.id.iv_close_red, "field 'ivCloseRed'", ImageView.class);
    viewIvCloseRed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Six FrameLayouts, fl_one through fl_six. Like the other numbered groups they are bound one
    // by one, with no loop over the ids.
    target.flOne = Utils.findRequiredViewAsType(source, R.id.fl_one, "field 'flOne'", FrameLayout.class);
    target.flTwo = Utils.findRequiredViewAsType(source, R.id.fl_two, "field 'flTwo'", FrameLayout.class);
    target.flThree = Utils.findRequiredViewAsType(source, R.id.fl_three, "field 'flThree'", FrameLayout.class);
    target.flFour = Utils.findRequiredViewAsType(source, R.id.fl_four, "field 'flFour'", FrameLayout.class);
    target.flFive = Utils.findRequiredViewAsType(source, R.id.fl_five, "field 'flFive'", FrameLayout.class);
    target.flSix = Utils.findRequiredViewAsType(source, R.id.fl_six, "field 'flSix'", FrameLayout.class);
    // Three separate video widgets are bound in this constructor: this PLVideoTextureView at
    // videoView, a platform VideoView at video_view, and a FullScreenVideoView at vv_bg. The ids
    // differ only in case or spelling, so they are easy to mix up.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", PLVideoTextureView.class);
    target.cakeBg = Utils.findRequiredViewAsType(source, R.id.cake_bg, "field 'cakeBg'", PicturePlayerView.class);
    target.tags = Utils.findRequiredViewAsType(source, R.id.tags, "field 'tags'", SVGAImageView.class);
    target.svgaTemple = Utils.findRequiredViewAsType(source, R.id.svga_temple, "field 'svgaTemple'", SVGAImageView.class);
    // Bound with findRequiredView and no cast, so box is typed as a plain View and any widget at
    // v_point satisfies it.
    target.box = Utils.findRequiredView(source, R.id.v_point, "field 'box'");
    // Clickable music icon, routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_music, "field 'ivMusic' and method 'onViewClicked'");
    target.ivMusic = Utils.castView(view, R.id.iv_music, "field 'ivMusic'", ImageView.class);
    viewIvMusic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mTreeView reads the id video_view, not videoView. The type check is against the platform
    // VideoView class.
    target.mTreeView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mTreeView'", VideoView.class);
    target.ivStar = Utils.findRequiredViewAsType(source, R.id.iv_star, "field 'ivStar'", GifImageView.class);
    target.giftAnim = Utils.findRequiredViewAsType(source, R.id.gift_anim, "field 'giftAnim'", GifImageView.class);
    target.textureView = Utils.findRequiredViewAsType(source, R.id.texture_view, "field 'textureView'", ViewLive.class);
    // Despite its tv_ prefix, the field must hold an ImageView. The cast is what decides the type,
    // not the name.
    target.tv_nopreview = Utils.findRequiredViewAsType(source, R.id.tv_nopreview, "field 'tv_nopreview'", ImageView.class);
    // The cast requires a ViewLive here, the same class used for textureView just above. This one
    // is also clickable through the shared handler.
    view = Utils.findRequiredView(source, R.id.tv_audience1, "field 'tvAudience1' and method 'onViewClicked'");
    target.tvAudience1 = Utils.castView(view, R.id.tv_audience1, "field 'tvAudience1'", ViewLive.class);
    viewTvAudience1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Gift icon, stored on ivGift and routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_gift, "field 'ivGift' and method 'onViewClicked'");
    target.ivGift = Utils.castView(view, R.id.iv_gift, "field 'ivGift'", ImageView.class);
    viewIvGift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The description string uses the field's underscored name as it stands, so any error message
    // names iv_video_close.
    view = Utils.findRequiredView(source, R.id.iv_video_close, "field 'iv_video_close' and method 'onViewClicked'");
    target.iv_video_close = Utils.castView(view, R.id.iv_video_close, "field 'iv_video_close'", ImageView.class);
    viewIvVideoClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvBubbleView = Utils.findRequiredViewAsType(source, R.id.iv_custom_gift_view, "field 'mIvBubbleView'", ImageView.class);
    // This listener calls onVoiceControlClicked with no argument, because that handler serves only
    // this view and does not need to know which view fired.
    view = Utils.findRequiredView(source, R.id.iv_volume_control, "field 'mVoiceControlView' and method 'onVoiceControlClicked'");
    target.mVoiceControlView = Utils.castView(view, R.id.iv_volume_control, "field 'mVoiceControlView'", ImageView.class);
    viewIvVolumeControl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVoiceControlClicked();
      }
    });
    // A seven-view group at ids with a xin suffix: one background followed by six numbered
    // ImageViews, all plain with no listeners.
    target.cakeXinBg = Utils.findRequiredViewAsType(source, R.id.cake_xin_bg, "field 'cakeXinBg'", ImageView.class);
    target.ivOneXin = Utils.findRequiredViewAsType(source, R.id.iv_one_xin, "field 'ivOneXin'", ImageView.class);
    target.ivTwoXin = Utils.findRequiredViewAsType(source, R.id.iv_two_xin, "field 'ivTwoXin'", ImageView.class);
    target.ivThreeXin = Utils.findRequiredViewAsType(source, R.id.iv_three_xin, "field 'ivThreeXin'", ImageView.class);
    target.ivFourXin = Utils.findRequiredViewAsType(source, R.id.iv_four_xin, "field 'ivFourXin'", ImageView.class);
    target.ivFiveXin = Utils.findRequiredViewAsType(source, R.id.iv_five_xin, "field 'ivFiveXin'", ImageView.class);
    target.ivSixXin = Utils.findRequiredViewAsType(source, R.id.iv_six_xin, "field 'ivSixXin'", ImageView.class);
    // A dedicated, argument-free handler: onCloseBaPingClicked runs only for iv_close_ba_ping.
    view = Utils.findRequiredView(source, R.id.iv_close_ba_ping, "field 'mCloseBaPingImageView' and method 'onCloseBaPingClicked'");
    target.mCloseBaPingImageView = Utils.castView(view, R.id.iv_close_ba_ping, "field 'mCloseBaPingImageView'", ImageView.class);
    viewIvCloseBaPing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseBaPingClicked();
      }
    });
    // The field mTvPartySubject reads rtv_title and must be a MarqueeTextView. The names on the
    // two sides do not match, so changes to either must be traced through this line.
    target.mTvPartySubject = Utils.findRequiredViewAsType(source, R.id.rtv_title, "field 'mTvPartySubject'", MarqueeTextView.class);
    target.mRelativeLayoutAll = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'mRelativeLayoutAll'", RelativeLayout.class);
    target.mBaPinAll = Utils.findRequiredViewAsType(source, R.id.rl_ba_pin_all, "field 'mBaPinAll'", RelativeLayout.class);
    target.mGifView = Utils.findRequiredViewAsType(source, R.id.gif_view, "field 'mGifView'", GifView.class);
    target.mLiveTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'mLiveTitleTextView'", TextView.class);
    target.mLivePicImage = Utils.findRequiredViewAsType(source, R.id.iv_live_pic, "field 'mLivePicImage'", ImageView.class);
    target.mVideoViewBg = Utils.findRequiredViewAsType(source, R.id.vv_bg, "field 'mVideoViewBg'", FullScreenVideoView.class);
    target.mSivSubject = Utils.findRequiredViewAsType(source, R.id.iv_tv_zhu_ti, "field 'mSivSubject'", SVGAImageView.class);
    target.mSivRedPackets = Utils.findRequiredViewAsType(source, R.id.siv_red_packets, "field 'mSivRedPackets'", SVGAImageView.class);
    target.mShowAllView = Utils.findRequiredViewAsType(source, R.id.ll_show_all_view, "field 'mShowAllView'", RelativeLayout.class);
    // Routed to onStartChorusClicked, a dedicated handler with no view argument. The field keeps
    // its spelling mStartChours.
    view = Utils.findRequiredView(source, R.id.iv_chorus_view, "field 'mStartChours' and method 'onStartChorusClicked'");
    target.mStartChours = Utils.castView(view, R.id.iv_chorus_view, "field 'mStartChours'", ImageView.class);
    viewIvChorusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStartChorusClicked();
      }
    });
    // The chorus timer icon and lyric view are display-only companions of the chorus button bound
    // just above.
    target.mIvChorusTimer = Utils.findRequiredViewAsType(source, R.id.iv_chorus_timer, "field 'mIvChorusTimer'", ImageView.class);
    target.mLrcChorusView = Utils.findRequiredViewAsType(source, R.id.lrc_chorus_view, "field 'mLrcChorusView'", QingLrcView.class);
    // Cast to TextView even though the id and the field name suggest an image. It forwards to the
    // shared handler.
    view = Utils.findRequiredView(source, R.id.iv_live_lalaOnline, "field 'mIvLaraLine' and method 'onViewClicked'");
    target.mIvLaraLine = Utils.castView(view, R.id.iv_live_lalaOnline, "field 'mIvLaraLine'", TextView.class);
    viewIvLiveLalaOnline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Another view handled by onViewClicked, stored on mIvLianMaiModel.
    view = Utils.findRequiredView(source, R.id.iv_lianmai_model, "field 'mIvLianMaiModel' and method 'onViewClicked'");
    target.mIvLianMaiModel = Utils.castView(view, R.id.iv_lianmai_model, "field 'mIvLianMaiModel'", ImageView.class);
    viewIvLianmaiModel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Routed to onCloseMusic, which takes no argument.
    view = Utils.findRequiredView(source, R.id.iv_close_music, "field 'mCloseMusic' and method 'onCloseMusic'");
    target.mCloseMusic = Utils.castView(view, R.id.iv_close_music, "field 'mCloseMusic'", ImageView.class);
    viewIvCloseMusic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseMusic();
      }
    });
    // Display-only views. Each still throws at bind time if its id is missing, even though nothing
    // here reads them afterwards.
    target.mTagCloudView = Utils.findRequiredViewAsType(source, R.id.tag_cloud, "field 'mTagCloudView'", TagCloudView.class);
    target.mDanmuView = Utils.findRequiredViewAsType(source, R.id.danmu_view, "field 'mDanmuView'", BarrageView.class);
    target.mRlPlayBill = Utils.findRequiredViewAsType(source, R.id.rl_playbill, "field 'mRlPlayBill'", RelativeLayout.class);
    target.mRlPlayBillContainer = Utils.findRequiredViewAsType(source, R.id.rl_playbill_container, "field 'mRlPlayBillContainer'", RelativeLayout.class);
    target.mRoll3DView = Utils.findRequiredViewAsType(source, R.id.roll_view, "field 'mRoll3DView'", Roll3DView.class);
    // The voice switch has its own no-argument handler, onSwitchVoiceClicked.
    view = Utils.findRequiredView(source, R.id.iv_switch_voice, "field 'mSwitchVoiceView' and method 'onSwitchVoiceClicked'");
    target.mSwitchVoiceView = Utils.castView(view, R.id.iv_switch_voice, "field 'mSwitchVoiceView'", ImageView.class);
    viewIvSwitchVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSwitchVoiceClicked();
      }
    });
    // Message icon, stored and routed to the shared onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'mIvMessage' and method 'onViewClicked'");
    target.mIvMessage = Utils.castView(view, R.id.iv_message, "field 'mIvMessage'", ImageView.class);
    viewIvMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Sound effect icon, handled by onViewClicked in the same way.
    view = Utils.findRequiredView(source, R.id.iv_sound_effect, "field 'mIvSoundEffect' and method 'onViewClicked'");
    target.mIvSoundEffect = Utils.castView(view, R.id.iv_sound_effect, "field 'mIvSoundEffect'", ImageView.class);
    viewIvSoundEffect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The luck-pan section starts here: containers, an SVGA result animation and text views, with
    // imgStart as the only clickable view in the group.
    target.mRlRecreationForum = Utils.findRequiredViewAsType(source, R.id.rl_img_rec, "field 'mRlRecreationForum'", RelativeLayout.class);
    target.svgaExtractAudience = Utils.findRequiredViewAsType(source, R.id.svga_extract_audience, "field 'svgaExtractAudience'", SVGAImageView.class);
    target.rlShowLuck = Utils.findRequiredViewAsType(source, R.id.rl_show_luck, "field 'rlShowLuck'", RelativeLayout.class);
    target.lpLuckPan = Utils.findRequiredViewAsType(source, R.id.lp_luckPan, "field 'lpLuckPan'", ImageView.class);
    // imgStart is clickable and forwards to onViewClicked with itself as the argument.
    view = Utils.findRequiredView(source, R.id.img_start, "field 'imgStart' and method 'onViewClicked'");
    target.imgStart = Utils.castView(view, R.id.img_start, "field 'imgStart'", ImageView.class);
    viewImgStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlSvga = Utils.findRequiredViewAsType(source, R.id.rl_svga, "field 'rlSvga'", RelativeLayout.class);
    target.svgaLuckResult = Utils.findRequiredViewAsType(source, R.id.svga_luck_result, "field 'svgaLuckResult'", SVGAImageView.class);
    target.tvLuckResult = Utils.findRequiredViewAsType(source, R.id.tv_luck_result, "field 'tvLuckResult'", TextView.class);
    target.mRlLuckPan = Utils.findRequiredViewAsType(source, R.id.rl_luckPan, "field 'mRlLuckPan'", RelativeLayout.class);
    target.mRlShowInduction = Utils.findRequiredViewAsType(source, R.id.rl_show_induction, "field 'mRlShowInduction'", RelativeLayout.class);
    target.mRlAudienceList = Utils.findRequiredViewAsType(source, R.id.rl_audience_list, "field 'mRlAudienceList'", RecyclerView.class);
    target.mTvWaitAudience = Utils.findRequiredViewAsType(source, R.id.tv_wait_audience, "field 'mTvWaitAudience'", TextView.class);
    // Six TextViews, tv_qi through tv_yan, bound one after another as plain display fields.
    target.tvQi = Utils.findRequiredViewAsType(source, R.id.tv_qi, "field 'tvQi'", TextView.class);
    target.tvDai = Utils.findRequiredViewAsType(source, R.id.tv_dai, "field 'tvDai'", TextView.class);
    target.tvJing = Utils.findRequiredViewAsType(source, R.id.tv_jing, "field 'tvJing'", TextView.class);
    target.tvCai = Utils.findRequiredViewAsType(source, R.id.tv_cai, "field 'tvCai'", TextView.class);
    target.tvBiao = Utils.findRequiredViewAsType(source, R.id.tv_biao, "field 'tvBiao'", TextView.class);
    target.tvYan = Utils.findRequiredViewAsType(source, R.id.tv_yan, "field 'tvYan'", TextView.class);
    target.tvLuckStart = Utils.findRequiredViewAsType(source, R.id.tv_luck_start, "field 'tvLuckStart'", TextView.class);
    target.mBaTitleView = Utils.findRequiredViewAsType(source, R.id.tv_ba_title, "field 'mBaTitleView'", TextView.class);
    // Share icon, routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Stored on mIvLivePaimai and routed to the shared handler.
    view = Utils.findRequiredView(source, R.id.iv_live_paimai, "field 'mIvLivePaimai' and method 'onViewClicked'");
    target.mIvLivePaimai = Utils.castView(view, R.id.iv_live_paimai, "field 'mIvLivePaimai'", ImageView.class);
    viewIvLivePaimai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display views for one selected user: a container, text views and a CircleImageView avatar.
    target.mLayoutLuckyUser = Utils.findRequiredViewAsType(source, R.id.layout_lucky_user, "field 'mLayoutLuckyUser'", RelativeLayout.class);
    target.tvExtractLian = Utils.findRequiredViewAsType(source, R.id.tv_extract_lian, "field 'tvExtractLian'", TextView.class);
    target.headiconLuck = Utils.findRequiredViewAsType(source, R.id.headicon_luck, "field 'headiconLuck'", CircleImageView.class);
    target.tvExtractName = Utils.findRequiredViewAsType(source, R.id.tv_luck_user_name, "field 'tvExtractName'", TextView.class);
    // Three parallel triplets follow, each an image, a name text and an SVGA view for ranks 1 to
    // 3, with their LinearLayout containers after them.
    target.mRank1ImageView = Utils.findRequiredViewAsType(source, R.id.iv_rank1, "field 'mRank1ImageView'", ImageView.class);
    target.mRank1NameTextView = Utils.findRequiredViewAsType(source, R.id.tv_rank1_name, "field 'mRank1NameTextView'", TextView.class);
    target.mSvgaRank1 = Utils.findRequiredViewAsType(source, R.id.svga_rank1, "field 'mSvgaRank1'", SVGAImageView.class);
    target.mRank2ImageView = Utils.findRequiredViewAsType(source, R.id.iv_rank2, "field 'mRank2ImageView'", ImageView.class);
    target.mRank2NameTextView = Utils.findRequiredViewAsType(source, R.id.tv_rank2_name, "field 'mRank2NameTextView'", TextView.class);
    target.mSvgaRank2 = Utils.findRequiredViewAsType(source, R.id.svga_rank2, "field 'mSvgaRank2'", SVGAImageView.class);
    target.mRank3ImageView = Utils.findRequiredViewAsType(source, R.id.iv_rank3, "field 'mRank3ImageView'", ImageView.class);
    target.mRank3NameTextView = Utils.findRequiredViewAsType(source, R.id.tv_rank3_name, "field 'mRank3NameTextView'", TextView.class);
    target.mSvgaRank3 = Utils.findRequiredViewAsType(source, R.id.svga_rank3, "field 'mSvgaRank3'", SVGAImageView.class);
    target.mRlRank = Utils.findRequiredViewAsType(source, R.id.rl_rank, "field 'mRlRank'", LinearLayout.class);
    target.mRank1AllView = Utils.findRequiredViewAsType(source, R.id.fl_rank1, "field 'mRank1AllView'", LinearLayout.class);
    target.mRank2AllView = Utils.findRequiredViewAsType(source, R.id.fl_rank2, "field 'mRank2AllView'", LinearLayout.class);
    target.mRank3AllView = Utils.findRequiredViewAsType(source, R.id.fl_rank3, "field 'mRank3AllView'", LinearLayout.class);
    // The field is named mFloatView but reads iv_bottom_xing. Its clicks go to onFloatViewClicked
    // with no argument.
    view = Utils.findRequiredView(source, R.id.iv_bottom_xing, "field 'mFloatView' and method 'onFloatViewClicked'");
    target.mFloatView = Utils.castView(view, R.id.iv_bottom_xing, "field 'mFloatView'", ImageView.class);
    viewIvBottomXing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFloatViewClicked();
      }
    });
    // The container must be a ConstraintLayout. The six views after it are display-only: two
    // CircleImageViews and four TextViews.
    target.mRlPresentContainer = Utils.findRequiredViewAsType(source, R.id.rl_present_container, "field 'mRlPresentContainer'", ConstraintLayout.class);
    target.mCivGivePresent = Utils.findRequiredViewAsType(source, R.id.cim_give, "field 'mCivGivePresent'", CircleImageView.class);
    target.mTvGivePresent = Utils.findRequiredViewAsType(source, R.id.tv_give_name, "field 'mTvGivePresent'", TextView.class);
    target.mCivGetPresent = Utils.findRequiredViewAsType(source, R.id.cim_get, "field 'mCivGetPresent'", CircleImageView.class);
    target.mTvGetPresent = Utils.findRequiredViewAsType(source, R.id.tv_get_name, "field 'mTvGetPresent'", TextView.class);
    target.mTvGoodsPresent = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'mTvGoodsPresent'", TextView.class);
    target.mTvWishPresent = Utils.findRequiredViewAsType(source, R.id.tv_wish, "field 'mTvWishPresent'", TextView.class);
    // A whole LinearLayout acts as the click target here, not an icon, so a tap anywhere inside it
    // that child views do not consume reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.layout_room_user_nun, "field 'mRoomNumAllView' and method 'onViewClicked'");
    target.mRoomNumAllView = Utils.castView(view, R.id.layout_room_user_nun, "field 'mRoomNumAllView'", LinearLayout.class);
    viewLayoutRoomUserNun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last target field assigned. Everything after this line only attaches listeners.
    target.mPartyPendant = Utils.findRequiredViewAsType(source, R.id.party_pendant, "field 'mPartyPendant'", SVGAImageView.class);
    // The description names only the method, because no field on the target receives this view.
    // viewIvBeauty becomes its only stored reference.
    view = Utils.findRequiredView(source, R.id.iv_beauty, "method 'onViewClicked'");
    viewIvBeauty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The close icon at iv_close, also listener-only, sends its clicks to the shared handler.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_bottom_more follows the same listener-only pattern.
    view = Utils.findRequiredView(source, R.id.iv_bottom_more, "method 'onViewClicked'");
    viewIvBottomMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A listener-only view routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_invite_lala_star, "method 'onViewClicked'");
    viewIvInviteLalaStar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A listener-only view at iv_gift_poll, separate from the stored gift icon at iv_gift.
    view = Utils.findRequiredView(source, R.id.iv_gift_poll, "method 'onViewClicked'");
    viewIvGiftPoll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Listener-only, with the same shared handler.
    view = Utils.findRequiredView(source, R.id.iv_bottom_shopping, "method 'onViewClicked'");
    viewIvBottomShopping = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Listener-only; its reference is kept so unbind() can detach it.
    view = Utils.findRequiredView(source, R.id.iv_comment, "method 'onViewClicked'");
    viewIvComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Listener-only, routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_bottom_redpacket, "method 'onViewClicked'");
    viewIvBottomRedpacket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The send control for the comment input. The handler gets this view and can read the text
    // through the commentEt field bound earlier.
    view = Utils.findRequiredView(source, R.id.commnt_send, "method 'onViewClicked'");
    viewCommntSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Listener-only, routed to the shared handler.
    view = Utils.findRequiredView(source, R.id.iv_bottom_give, "method 'onViewClicked'");
    viewIvBottomGive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last lookup. If it succeeds, all 34 click listeners are in place.
    view = Utils.findRequiredView(source, R.id.iv_bascreen, "method 'onViewClicked'");
    viewIvBascreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before the field is cleared, so the nulling below can still reach the
    // activity.
    WatchLiveActivity target = this.target;
    // A second call finds the field already null and throws. For example, the first unbind()
    // succeeds and a repeat call fails with this message before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a call that fails partway still counts as unbound and is not repeated.
    this.target = null;

    // Every target field set in the constructor is reset to null in the same order, so the
    // activity stops referencing views from the discarded layout.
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
    // box was stored as a plain View and is cleared like the typed fields.
    target.box = null;
    target.ivMusic = null;
    target.mTreeView = null;
    target.ivStar = null;
    target.giftAnim = null;
    target.textureView = null;
    target.tv_nopreview = null;
    target.tvAudience1 = null;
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
    target.mShowAllView = null;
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
    target.mRoomNumAllView = null;
    // The listener-only views, beauty through bascreen, were never stored on the target, so no
    // target field needs nulling for them.
    target.mPartyPendant = null;

    // Removing each listener drops the anonymous listener, which holds the activity, so the view
    // no longer keeps the activity reachable. Each private reference is nulled right after its
    // listener is cleared.
    viewHeadicon.setOnClickListener(null);
    viewHeadicon = null;
    viewBtnCommonChat.setOnClickListener(null);
    viewBtnCommonChat = null;
    viewTvCount.setOnClickListener(null);
    viewTvCount = null;
    viewIvLalaClose.setOnClickListener(null);
    viewIvLalaClose = null;
    viewIvCloseRed.setOnClickListener(null);
    viewIvCloseRed = null;
    viewIvMusic.setOnClickListener(null);
    viewIvMusic = null;
    viewTvAudience1.setOnClickListener(null);
    viewTvAudience1 = null;
    viewIvGift.setOnClickListener(null);
    viewIvGift = null;
    viewIvVideoClose.setOnClickListener(null);
    viewIvVideoClose = null;
    viewIvVolumeControl.setOnClickListener(null);
    viewIvVolumeControl = null;
    viewIvCloseBaPing.setOnClickListener(null);
    viewIvCloseBaPing = null;
    viewIvChorusView.setOnClickListener(null);
    viewIvChorusView = null;
    viewIvLiveLalaOnline.setOnClickListener(null);
    viewIvLiveLalaOnline = null;
    viewIvLianmaiModel.setOnClickListener(null);
    viewIvLianmaiModel = null;
    viewIvCloseMusic.setOnClickListener(null);
    viewIvCloseMusic = null;
    viewIvSwitchVoice.setOnClickListener(null);
    viewIvSwitchVoice = null;
    viewIvMessage.setOnClickListener(null);
    viewIvMessage = null;
    viewIvSoundEffect.setOnClickListener(null);
    viewIvSoundEffect = null;
    viewImgStart.setOnClickListener(null);
    viewImgStart = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewIvLivePaimai.setOnClickListener(null);
    viewIvLivePaimai = null;
    viewIvBottomXing.setOnClickListener(null);
    viewIvBottomXing = null;
    viewLayoutRoomUserNun.setOnClickListener(null);
    viewLayoutRoomUserNun = null;
    // The listener-only views are detached through their private references, which are the only
    // handles this binding has for them.
    viewIvBeauty.setOnClickListener(null);
    viewIvBeauty = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewIvBottomMore.setOnClickListener(null);
    viewIvBottomMore = null;
    viewIvInviteLalaStar.setOnClickListener(null);
    viewIvInviteLalaStar = null;
    viewIvGiftPoll.setOnClickListener(null);
    viewIvGiftPoll = null;
    viewIvBottomShopping.setOnClickListener(null);
    viewIvBottomShopping = null;
    viewIvComment.setOnClickListener(null);
    viewIvComment = null;
    viewIvBottomRedpacket.setOnClickListener(null);
    viewIvBottomRedpacket = null;
    viewCommntSend.setOnClickListener(null);
    viewCommntSend = null;
    viewIvBottomGive.setOnClickListener(null);
    viewIvBottomGive = null;
    // The last listener, the one at iv_bascreen, is detached here. After this the binding holds no
    // references to views or to the activity.
    viewIvBascreen.setOnClickListener(null);
    viewIvBascreen = null;
  }
}
