/*
 * Connects a LivePcActivity to the views of its layout, then takes that connection apart. The
 * constructor looks up each required view in the source hierarchy by resource id and checks its
 * type. It stores most of those views into fields of the activity, and gives each tappable view a
 * debounced click listener that forwards to a handler method on the activity. The private view*
 * fields at the end hold every view that received a listener, because unbind needs them to detach
 * those listeners. Callers must construct once on the UI thread, use the activity's fields, and
 * then call unbind exactly once.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.cydanor.view.DivergeView;
import com.cydanor.view.FullScreenVideoView;
import com.cydanor.view.GifView;
import com.cydanor.view.LockableScrollView;
import com.cydanor.view.MarqueeTextView;
import com.cydanor.view.QingLrcView;
import com.cydanor.view.RedPacketView;
import com.cydanor.view.Roll3DView;
import com.cydanor.view.ViewLive;
import com.cydanor.view.ball.TagCloudView;
import com.cydanor.view.barragephoto.ui.BarrageView;
import com.dalrivel.pictureplayerview.PicturePlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

import me.wcy.lrcview.LrcView;

import pl.droidsonroids.gif.GifImageView;

/**
 * One instance serves one activity. It holds that activity only until unbind, and holds the
 * listener-carrying views only so they can be released. The Unbinder interface lets the owner tear
 * the bindings down without knowing any of the view fields listed here.
 */
public class LivePcActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind tests it for null to detect a second call,
     * so it is both the activity reference and the "still bound" flag.
     */
    private LivePcActivity target;

    @UiThread
    public LivePcActivity_ViewBinding(LivePcActivity target, View source) {
        // Stored before any lookup, since unbind later reads this field. The parameter of the same
        // name shadows it; every listener below captures the parameter, not this field.
        this.target = target;

        // findRequiredViewAsType finds the view and casts it in one call. The view with id
        // headicon must be an ImageView or a subclass; any other class makes the cast throw
        // IllegalStateException rather than assign a wrong type.
        target.headicon = Utils.findRequiredViewAsType(source, R.id.headicon, "field 'headicon'", ImageView.class);
        // The id is tv_name while the activity field is tvName. Renaming either side means
        // changing both the R.id reference and the quoted description, or error messages will name
        // the wrong field.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvWatchNum = Utils.findRequiredViewAsType(source, R.id.tv_watch_num, "field 'tvWatchNum'", TextView.class);
        // A view that is both a field and a click source is looked up once as a plain View. The
        // same object is then cast into the field and given the listener, so both always refer to
        // one widget. Because the description names both the field and the method, a missing id
        // reports both.
        View btnCommonChat = Utils.findRequiredView(source, R.id.btn_common_chat, "field 'btncommonchat' and method 'onViewClicked'");
        // castView does only the type check on the already-found view. If btn_common_chat is not
        // an ImageView, it throws before the listener is attached.
        target.btncommonchat = Utils.castView(btnCommonChat, R.id.btn_common_chat, "field 'btncommonchat'", ImageView.class);
        // Kept privately because unbind must clear this listener even after the activity's own
        // field has been nulled.
        viewBtnCommonChat = btnCommonChat;
        // Butterknife's DebouncingOnClickListener passes a click to doClick only while a shared
        // enabled flag is set. It clears that flag and re-enables it in a post to the main thread.
        // A fast double tap on this view, or two views tapped within the same frame, therefore
        // yields one doClick, not two.
        btnCommonChat.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Most click sources in this constructor share this one handler and pass the
                // tapped view as the argument, which is all the handler receives to tell them
                // apart.
                target.onViewClicked(view);
            }
        });
        // The field is commentEt2 while the id is comment_et. The cast requires an EditText, so a
        // plain TextView in the layout would throw here.
        target.commentEt2 = Utils.findRequiredViewAsType(source, R.id.comment_et, "field 'commentEt2'", EditText.class);
        target.giftLl = Utils.findRequiredViewAsType(source, R.id.gift_ll, "field 'giftLl'", LinearLayout.class);
        // DivergeView is a project view, so the layout must declare that exact class or a subclass
        // for the cast to pass.
        target.zanViewh = Utils.findRequiredViewAsType(source, R.id.zan_view, "field 'zanViewh'", DivergeView.class);
        // Must be a RelativeLayout exactly or a subclass. Compare bottom_layout2 on the next line,
        // which is held only as a ViewGroup.
        target.bottom_layout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottom_layout'", RelativeLayout.class);
        // Typed only as ViewGroup, so any container class in the layout passes the cast, unlike
        // bottom_layout, which is held as a RelativeLayout.
        target.bottom_layout2 = Utils.findRequiredViewAsType(source, R.id.bottom_layout2, "field 'bottom_layout2'", ViewGroup.class);
        // Same lookup, cast and listener pattern as btn_common_chat. The view is retained in
        // viewIvShare so unbind can detach its listener.
        View ivShare = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(ivShare, R.id.iv_share, "field 'ivShare'", ImageView.class);
        viewIvShare = ivShare;
        ivShare.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The id rl_contianer fills the field rlContianer. Both names appear in the quoted
        // description and must match if either is renamed.
        target.rlContianer = Utils.findRequiredViewAsType(source, R.id.rl_contianer, "field 'rlContianer'", RelativeLayout.class);
        // The short id rv fills the field rvMesssage, so searching the layout for the field name
        // will not find this view. Only the id links them.
        target.rvMesssage = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rvMesssage'", RecyclerView.class);
        // The tappable view with id iv_invite_lala_star2 becomes the field ivInviteLalaStar2. Its
        // tap goes to the shared onViewClicked handler.
        View ivInviteLalaStar2 = Utils.findRequiredView(source, R.id.iv_invite_lala_star2, "field 'ivInviteLalaStar2' and method 'onViewClicked'");
        target.ivInviteLalaStar2 = Utils.castView(ivInviteLalaStar2, R.id.iv_invite_lala_star2, "field 'ivInviteLalaStar2'", ImageView.class);
        viewIvInviteLalaStar2 = ivInviteLalaStar2;
        ivInviteLalaStar2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // ivTemplate and ivTemplateBg are plain lookups with no listener. Taps on them are not
        // forwarded to the activity from here.
        target.ivTemplate = Utils.findRequiredViewAsType(source, R.id.iv_template, "field 'ivTemplate'", ImageView.class);
        target.ivTemplateBg = Utils.findRequiredViewAsType(source, R.id.iv_template_bg, "field 'ivTemplateBg'", ImageView.class);
        // The id danmu_view fills mDanmuView. Its class must be the project's BarrageView, or the
        // cast throws.
        target.mDanmuView = Utils.findRequiredViewAsType(source, R.id.danmu_view, "field 'mDanmuView'", BarrageView.class);
        // The id carries a trailing 1 (red_packets_view1) while the field name does not. The XML
        // must contain a RedPacketView under that exact id.
        target.redPacketsView = Utils.findRequiredViewAsType(source, R.id.red_packets_view1, "field 'redPacketsView'", RedPacketView.class);
        // SVGAImageView comes from the SVGA player library. Several later fields (tags,
        // svgaTemple, mSivRedPackets, mSivSubject, the rank and luck views, mPartyPendant) use the
        // same class.
        target.svgaAnim = Utils.findRequiredViewAsType(source, R.id.svga_anim, "field 'svgaAnim'", SVGAImageView.class);
        // The tappable view with id iv_close_red becomes ivCloseRed and forwards to onViewClicked.
        View ivCloseRed = Utils.findRequiredView(source, R.id.iv_close_red, "field 'ivCloseRed' and method 'onViewClicked'");
        target.ivCloseRed = Utils.castView(ivCloseRed, R.id.iv_close_red, "field 'ivCloseRed'", ImageView.class);
        viewIvCloseRed = ivCloseRed;
        ivCloseRed.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The id videoView, in camel case, holds the player library's PLVideoTextureView. It
        // differs from the id video_view further down, which must be a platform VideoView.
        // Swapping the two ids in the XML would fail both casts.
        target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", PLVideoTextureView.class);
        // cakeBg and tree are both PicturePlayerView instances found under separate ids. Only the
        // id decides which widget lands in which field.
        target.cakeBg = Utils.findRequiredViewAsType(source, R.id.cake_bg, "field 'cakeBg'", PicturePlayerView.class);
        target.tree = Utils.findRequiredViewAsType(source, R.id.tree, "field 'tree'", PicturePlayerView.class);
        // This opens six parallel groups named one to six. Each group holds a tappable ImageView
        // (ivOne), a PicturePlayerView (ivOneX) and a FrameLayout (flOne), and only the ImageView
        // gets a listener. Adding a seventh slot needs a field, a lookup, a retained view for
        // unbind and a matching null-out.
        View ivOne = Utils.findRequiredView(source, R.id.iv_one, "field 'ivOne' and method 'onViewClicked'");
        target.ivOne = Utils.castView(ivOne, R.id.iv_one, "field 'ivOne'", ImageView.class);
        viewIvOne = ivOne;
        ivOne.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The X views get no listener, so taps on them reach the activity only if the activity
        // sets its own listener on them.
        target.ivOneX = Utils.findRequiredViewAsType(source, R.id.iv_one_x, "field 'ivOneX'", PicturePlayerView.class);
        // flOne is a plain FrameLayout with no click handling bound here.
        target.flOne = Utils.findRequiredViewAsType(source, R.id.fl_one, "field 'flOne'", FrameLayout.class);
        // Second slot. iv_two is tappable, while iv_two_x and fl_two below are plain lookups.
        View ivTwo = Utils.findRequiredView(source, R.id.iv_two, "field 'ivTwo' and method 'onViewClicked'");
        target.ivTwo = Utils.castView(ivTwo, R.id.iv_two, "field 'ivTwo'", ImageView.class);
        viewIvTwo = ivTwo;
        ivTwo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.ivTwoX = Utils.findRequiredViewAsType(source, R.id.iv_two_x, "field 'ivTwoX'", PicturePlayerView.class);
        target.flTwo = Utils.findRequiredViewAsType(source, R.id.fl_two, "field 'flTwo'", FrameLayout.class);
        // Third slot. Same three-view shape, and only iv_three forwards taps.
        View ivThree = Utils.findRequiredView(source, R.id.iv_three, "field 'ivThree' and method 'onViewClicked'");
        target.ivThree = Utils.castView(ivThree, R.id.iv_three, "field 'ivThree'", ImageView.class);
        viewIvThree = ivThree;
        ivThree.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.ivThreeX = Utils.findRequiredViewAsType(source, R.id.iv_three_x, "field 'ivThreeX'", PicturePlayerView.class);
        target.flThree = Utils.findRequiredViewAsType(source, R.id.fl_three, "field 'flThree'", FrameLayout.class);
        // Fourth slot. Only iv_four forwards taps.
        View ivFour = Utils.findRequiredView(source, R.id.iv_four, "field 'ivFour' and method 'onViewClicked'");
        target.ivFour = Utils.castView(ivFour, R.id.iv_four, "field 'ivFour'", ImageView.class);
        viewIvFour = ivFour;
        ivFour.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.ivFourX = Utils.findRequiredViewAsType(source, R.id.iv_four_x, "field 'ivFourX'", PicturePlayerView.class);
        target.flFour = Utils.findRequiredViewAsType(source, R.id.fl_four, "field 'flFour'", FrameLayout.class);
        // Fifth slot. Only iv_five forwards taps.
        View ivFive = Utils.findRequiredView(source, R.id.iv_five, "field 'ivFive' and method 'onViewClicked'");
        target.ivFive = Utils.castView(ivFive, R.id.iv_five, "field 'ivFive'", ImageView.class);
        viewIvFive = ivFive;
        ivFive.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.ivFiveX = Utils.findRequiredViewAsType(source, R.id.iv_five_x, "field 'ivFiveX'", PicturePlayerView.class);
        target.flFive = Utils.findRequiredViewAsType(source, R.id.fl_five, "field 'flFive'", FrameLayout.class);
        // Sixth and last slot. Only iv_six forwards taps.
        View ivSix = Utils.findRequiredView(source, R.id.iv_six, "field 'ivSix' and method 'onViewClicked'");
        target.ivSix = Utils.castView(ivSix, R.id.iv_six, "field 'ivSix'", ImageView.class);
        viewIvSix = ivSix;
        ivSix.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.ivSixX = Utils.findRequiredViewAsType(source, R.id.iv_six_x, "field 'ivSixX'", PicturePlayerView.class);
        target.flSix = Utils.findRequiredViewAsType(source, R.id.fl_six, "field 'flSix'", FrameLayout.class);
        // rlCandle and rlAnim are plain RelativeLayouts with no listener.
        target.rlCandle = Utils.findRequiredViewAsType(source, R.id.rl_candle, "field 'rlCandle'", RelativeLayout.class);
        target.rlAnim = Utils.findRequiredViewAsType(source, R.id.rl_anim, "field 'rlAnim'", RelativeLayout.class);
        // The field is named with an ll prefix, but the required class is LockableScrollView. The
        // field's type, not its name, decides what the cast accepts.
        target.llAnim = Utils.findRequiredViewAsType(source, R.id.ll_anim, "field 'llAnim'", LockableScrollView.class);
        // close_anim is tappable and forwards to onViewClicked. Its view is retained in
        // viewCloseAnim.
        View closeAnim = Utils.findRequiredView(source, R.id.close_anim, "field 'closeAnim' and method 'onViewClicked'");
        target.closeAnim = Utils.castView(closeAnim, R.id.close_anim, "field 'closeAnim'", ImageView.class);
        viewCloseAnim = closeAnim;
        closeAnim.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The id tags must be an SVGAImageView, so a tag-list widget placed there would fail the
        // cast.
        target.tags = Utils.findRequiredViewAsType(source, R.id.tags, "field 'tags'", SVGAImageView.class);
        // iv_switch_music forwards to onViewClicked. It is a separate control from iv_music and
        // fl_music_close further down, each with its own id and listener.
        View ivSwitchMusic = Utils.findRequiredView(source, R.id.iv_switch_music, "field 'ivSwitchMusic' and method 'onViewClicked'");
        target.ivSwitchMusic = Utils.castView(ivSwitchMusic, R.id.iv_switch_music, "field 'ivSwitchMusic'", ImageView.class);
        viewIvSwitchMusic = ivSwitchMusic;
        ivSwitchMusic.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.rlMusic = Utils.findRequiredViewAsType(source, R.id.rl_music, "field 'rlMusic'", RelativeLayout.class);
        // LrcView comes from the me.wcy.lrcview library. mLrcChorusView below uses the project's
        // QingLrcView, a different class, so the two ids cannot be swapped.
        target.lrcView = Utils.findRequiredViewAsType(source, R.id.lrc_view, "field 'lrcView'", LrcView.class);
        target.svgaTemple = Utils.findRequiredViewAsType(source, R.id.svga_temple, "field 'svgaTemple'", SVGAImageView.class);
        // A TextView rather than an ImageView is tappable here. The cast checks TextView, so a
        // Button, which extends TextView, would also pass.
        View tvStart = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
        target.tvStart = Utils.castView(tvStart, R.id.tv_start, "field 'tvStart'", TextView.class);
        viewTvStart = tvStart;
        tvStart.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // llSubtitles and tvSubtitles are plain lookups with no listener.
        target.llSubtitles = Utils.findRequiredViewAsType(source, R.id.ll_subtitles, "field 'llSubtitles'", LinearLayout.class);
        target.tvSubtitles = Utils.findRequiredViewAsType(source, R.id.tv_subtitles, "field 'tvSubtitles'", TextView.class);
        // The id countdown_txtv fills mCountDownTxtv. The timer view on the next line likewise has
        // an id (tv_bascreen_timer) that differs from its field name.
        target.mCountDownTxtv = Utils.findRequiredViewAsType(source, R.id.countdown_txtv, "field 'mCountDownTxtv'", TextView.class);
        target.mTvBaScreenTimer = Utils.findRequiredViewAsType(source, R.id.tv_bascreen_timer, "field 'mTvBaScreenTimer'", TextView.class);
        // The id video_view fills the field mTreeView and must be a platform VideoView. It is
        // distinct from R.id.videoView above, which holds the player library's view.
        target.mTreeView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mTreeView'", VideoView.class);
        target.cakeTip = Utils.findRequiredViewAsType(source, R.id.cake_tip, "field 'cakeTip'", ImageView.class);
        target.ivPauseBg = Utils.findRequiredViewAsType(source, R.id.iv_pause_bg, "field 'ivPauseBg'", ImageView.class);
        // GifImageView comes from the android-gif-drawable library. ivStar further down uses the
        // same class.
        target.giftAnim = Utils.findRequiredViewAsType(source, R.id.gift_anim, "field 'giftAnim'", GifImageView.class);
        // The field is named with a tv prefix, but the cast requires an ImageView, so a TextView
        // under tv_nopreview would throw.
        target.tv_nopreview = Utils.findRequiredViewAsType(source, R.id.tv_nopreview, "field 'tv_nopreview'", ImageView.class);
        // The id is iv_music while the field is ivMuisc. The description quotes the field name, so
        // an error for a missing iv_music mentions 'ivMuisc'.
        View ivMusic = Utils.findRequiredView(source, R.id.iv_music, "field 'ivMuisc' and method 'onViewClicked'");
        target.ivMuisc = Utils.castView(ivMusic, R.id.iv_music, "field 'ivMuisc'", ImageView.class);
        viewIvMusic = ivMusic;
        ivMusic.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The seven Xin views, the background plus one per slot, are plain ImageViews with no
        // listeners.
        target.cakeXinBg = Utils.findRequiredViewAsType(source, R.id.cake_xin_bg, "field 'cakeXinBg'", ImageView.class);
        target.ivOneXin = Utils.findRequiredViewAsType(source, R.id.iv_one_xin, "field 'ivOneXin'", ImageView.class);
        target.ivTwoXin = Utils.findRequiredViewAsType(source, R.id.iv_two_xin, "field 'ivTwoXin'", ImageView.class);
        target.ivThreeXin = Utils.findRequiredViewAsType(source, R.id.iv_three_xin, "field 'ivThreeXin'", ImageView.class);
        target.ivFourXin = Utils.findRequiredViewAsType(source, R.id.iv_four_xin, "field 'ivFourXin'", ImageView.class);
        target.ivFiveXin = Utils.findRequiredViewAsType(source, R.id.iv_five_xin, "field 'ivFiveXin'", ImageView.class);
        target.ivSixXin = Utils.findRequiredViewAsType(source, R.id.iv_six_xin, "field 'ivSixXin'", ImageView.class);
        // The id iv_video_close fills the field ivVidelClose, and the retained view is
        // viewIvVideoClose. All three names must stay in step with unbind.
        View ivVideoClose = Utils.findRequiredView(source, R.id.iv_video_close, "field 'ivVidelClose' and method 'onViewClicked'");
        target.ivVidelClose = Utils.castView(ivVideoClose, R.id.iv_video_close, "field 'ivVidelClose'", ImageView.class);
        viewIvVideoClose = ivVideoClose;
        ivVideoClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // This view has a handler that takes no arguments. doClick drops the view parameter and
        // calls onCloseBaPingClicked directly.
        View ivCloseBaPing = Utils.findRequiredView(source, R.id.iv_close_ba_ping, "field 'mCloseBaPingImageView' and method 'onCloseBaPingClicked'");
        target.mCloseBaPingImageView = Utils.castView(ivCloseBaPing, R.id.iv_close_ba_ping, "field 'mCloseBaPingImageView'", ImageView.class);
        viewIvCloseBaPing = ivCloseBaPing;
        ivCloseBaPing.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Runs under the same debounce as every other listener here, so a tap made in the
                // same frame as another bound tap is dropped.
                target.onCloseBaPingClicked();
            }
        });
        // A whole RelativeLayout is tappable. Android gives touches to children first, so this
        // listener fires only for taps that no clickable child consumes.
        View rlAll = Utils.findRequiredView(source, R.id.rl_all, "field 'mRelativeLayoutAll' and method 'onViewClicked'");
        target.mRelativeLayoutAll = Utils.castView(rlAll, R.id.rl_all, "field 'mRelativeLayoutAll'", RelativeLayout.class);
        viewRlAll = rlAll;
        rlAll.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // mBaPinAll and mGifView are plain lookups. GifView is a project class and differs from
        // the library GifImageView used elsewhere.
        target.mBaPinAll = Utils.findRequiredViewAsType(source, R.id.rl_ba_pin_all, "field 'mBaPinAll'", RelativeLayout.class);
        target.mGifView = Utils.findRequiredViewAsType(source, R.id.gif_view, "field 'mGifView'", GifView.class);
        // iv_gift becomes mImgGift and forwards to onViewClicked.
        View ivGift = Utils.findRequiredView(source, R.id.iv_gift, "field 'mImgGift' and method 'onViewClicked'");
        target.mImgGift = Utils.castView(ivGift, R.id.iv_gift, "field 'mImgGift'", ImageView.class);
        viewIvGift = ivGift;
        ivGift.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.mLivePicImage = Utils.findRequiredViewAsType(source, R.id.iv_live_pic, "field 'mLivePicImage'", ImageView.class);
        // FullScreenVideoView is a project class, so the id vv_bg must be declared with that class
        // or a subclass.
        target.mVideoViewBg = Utils.findRequiredViewAsType(source, R.id.vv_bg, "field 'mVideoViewBg'", FullScreenVideoView.class);
        // TagCloudView comes from the project's ball package, and Roll3DView a few lines down is
        // also a project view. Both casts need the exact project classes.
        target.mTagCloudView = Utils.findRequiredViewAsType(source, R.id.tag_cloud, "field 'mTagCloudView'", TagCloudView.class);
        target.mRlPlayBill = Utils.findRequiredViewAsType(source, R.id.rl_playbill, "field 'mRlPlayBill'", RelativeLayout.class);
        target.mRlPlayBillContainer = Utils.findRequiredViewAsType(source, R.id.rl_playbill_container, "field 'mRlPlayBillContainer'", RelativeLayout.class);
        target.mRoll3DView = Utils.findRequiredViewAsType(source, R.id.roll_view, "field 'mRoll3DView'", Roll3DView.class);
        // The id rtv_title fills mTvPartySubject and must be a MarqueeTextView.
        target.mTvPartySubject = Utils.findRequiredViewAsType(source, R.id.rtv_title, "field 'mTvPartySubject'", MarqueeTextView.class);
        target.mSivRedPackets = Utils.findRequiredViewAsType(source, R.id.siv_red_packets, "field 'mSivRedPackets'", SVGAImageView.class);
        // The field is mStartChours. Taps call onStartChorusClicked with no argument, bypassing
        // the shared onViewClicked handler.
        View ivChorusView = Utils.findRequiredView(source, R.id.iv_chorus_view, "field 'mStartChours' and method 'onStartChorusClicked'");
        target.mStartChours = Utils.castView(ivChorusView, R.id.iv_chorus_view, "field 'mStartChours'", ImageView.class);
        viewIvChorusView = ivChorusView;
        ivChorusView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onStartChorusClicked();
            }
        });
        target.mIvChorusTimer = Utils.findRequiredViewAsType(source, R.id.iv_chorus_timer, "field 'mIvChorusTimer'", ImageView.class);
        target.mLrcChorusView = Utils.findRequiredViewAsType(source, R.id.lrc_chorus_view, "field 'mLrcChorusView'", QingLrcView.class);
        // Taps on iv_close_music call onCloseMusic with no argument. This is separate from
        // fl_music_close, which goes through onViewClicked.
        View ivCloseMusic = Utils.findRequiredView(source, R.id.iv_close_music, "field 'mCloseMusic' and method 'onCloseMusic'");
        target.mCloseMusic = Utils.castView(ivCloseMusic, R.id.iv_close_music, "field 'mCloseMusic'", ImageView.class);
        viewIvCloseMusic = ivCloseMusic;
        ivCloseMusic.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCloseMusic();
            }
        });
        // The id iv_tv_zhu_ti fills mSivSubject and must be an SVGAImageView despite its iv
        // prefix.
        target.mSivSubject = Utils.findRequiredViewAsType(source, R.id.iv_tv_zhu_ti, "field 'mSivSubject'", SVGAImageView.class);
        // iv_beauty becomes mIvBeauty and forwards to onViewClicked.
        View ivBeauty = Utils.findRequiredView(source, R.id.iv_beauty, "field 'mIvBeauty' and method 'onViewClicked'");
        target.mIvBeauty = Utils.castView(ivBeauty, R.id.iv_beauty, "field 'mIvBeauty'", ImageView.class);
        viewIvBeauty = ivBeauty;
        ivBeauty.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // mTvFansNum is a plain TextView lookup.
        target.mTvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'mTvFansNum'", TextView.class);
        // iv_message becomes mIvMessage and forwards to onViewClicked.
        View ivMessage = Utils.findRequiredView(source, R.id.iv_message, "field 'mIvMessage' and method 'onViewClicked'");
        target.mIvMessage = Utils.castView(ivMessage, R.id.iv_message, "field 'mIvMessage'", ImageView.class);
        viewIvMessage = ivMessage;
        ivMessage.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // mSwitchVoiceView is found but not made tappable here, unlike most neighbouring icons.
        target.mSwitchVoiceView = Utils.findRequiredViewAsType(source, R.id.iv_switch_voice, "field 'mSwitchVoiceView'", ImageView.class);
        // This one view is bound to two handlers, and the description lists the field and both
        // methods so a missing id names all three.
        View ivTvLianMai = Utils.findRequiredView(source, R.id.iv_tv_lian_mai, "field 'mIvRoomInvite', method 'onViewClicked', and method 'onTvLianMaiClicked'");
        target.mIvRoomInvite = Utils.castView(ivTvLianMai, R.id.iv_tv_lian_mai, "field 'mIvRoomInvite'", ImageView.class);
        viewIvTvLianMai = ivTvLianMai;
        ivTvLianMai.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // onTvLianMaiClicked runs first, then onViewClicked with the same view, in one
                // doClick. Any state the first call sets is already in place when the second runs,
                // so swapping these lines changes what the second call observes.
                target.onTvLianMaiClicked();
                target.onViewClicked(view);
            }
        });
        // iv_sound_effect becomes mIvSoundEffect and forwards to onViewClicked.
        View ivSoundEffect = Utils.findRequiredView(source, R.id.iv_sound_effect, "field 'mIvSoundEffect' and method 'onViewClicked'");
        target.mIvSoundEffect = Utils.castView(ivSoundEffect, R.id.iv_sound_effect, "field 'mIvSoundEffect'", ImageView.class);
        viewIvSoundEffect = ivSoundEffect;
        ivSoundEffect.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The id iv_custom_gift_view fills mIvBubbleView. Only the id links the two.
        target.mIvBubbleView = Utils.findRequiredViewAsType(source, R.id.iv_custom_gift_view, "field 'mIvBubbleView'", ImageView.class);
        // img_recreation and img_introduction below each forward to onViewClicked. Each keeps its
        // own retained view for unbind.
        View imgRecreation = Utils.findRequiredView(source, R.id.img_recreation, "field 'mImgRecreation' and method 'onViewClicked'");
        target.mImgRecreation = Utils.castView(imgRecreation, R.id.img_recreation, "field 'mImgRecreation'", ImageView.class);
        viewImgRecreation = imgRecreation;
        imgRecreation.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View imgIntroduction = Utils.findRequiredView(source, R.id.img_introduction, "field 'mImgIntroduction' and method 'onViewClicked'");
        target.mImgIntroduction = Utils.castView(imgIntroduction, R.id.img_introduction, "field 'mImgIntroduction'", ImageView.class);
        viewImgIntroduction = imgIntroduction;
        imgIntroduction.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // mSvgaExtractAudience and the next three views are plain lookups. mLpLuckPan must be an
        // ImageView.
        target.mSvgaExtractAudience = Utils.findRequiredViewAsType(source, R.id.svga_extract_audience, "field 'mSvgaExtractAudience'", SVGAImageView.class);
        target.mRlImgRec = Utils.findRequiredViewAsType(source, R.id.rl_img_rec, "field 'mRlImgRec'", RelativeLayout.class);
        target.mRlShowLuck = Utils.findRequiredViewAsType(source, R.id.rl_show_luck, "field 'mRlShowLuck'", RelativeLayout.class);
        target.mLpLuckPan = Utils.findRequiredViewAsType(source, R.id.lp_luckPan, "field 'mLpLuckPan'", ImageView.class);
        // img_start becomes mImgStart and forwards to onViewClicked.
        View imgStart = Utils.findRequiredView(source, R.id.img_start, "field 'mImgStart' and method 'onViewClicked'");
        target.mImgStart = Utils.castView(imgStart, R.id.img_start, "field 'mImgStart'", ImageView.class);
        viewImgStart = imgStart;
        imgStart.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // mRlSvga, mSvgaLuckResult, mRlLuckP and mTvLuckResult are plain lookups. The id
        // rl_luckPan fills mRlLuckP.
        target.mRlSvga = Utils.findRequiredViewAsType(source, R.id.rl_svga, "field 'mRlSvga'", RelativeLayout.class);
        target.mSvgaLuckResult = Utils.findRequiredViewAsType(source, R.id.svga_luck_result, "field 'mSvgaLuckResult'", SVGAImageView.class);
        target.mRlLuckP = Utils.findRequiredViewAsType(source, R.id.rl_luckPan, "field 'mRlLuckP'", RelativeLayout.class);
        target.mTvLuckResult = Utils.findRequiredViewAsType(source, R.id.tv_luck_result, "field 'mTvLuckResult'", TextView.class);
        // A RelativeLayout is tappable here. Taps land on it only where no clickable child takes
        // them first.
        View rlRandomAudience = Utils.findRequiredView(source, R.id.rl_random_audience, "field 'mRlRandomAudience' and method 'onViewClicked'");
        target.mRlRandomAudience = Utils.castView(rlRandomAudience, R.id.rl_random_audience, "field 'mRlRandomAudience'", RelativeLayout.class);
        viewRlRandomAudience = rlRandomAudience;
        rlRandomAudience.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // mTvExtractAudience is a plain TextView lookup.
        target.mTvExtractAudience = Utils.findRequiredViewAsType(source, R.id.tv_extract_audience, "field 'mTvExtractAudience'", TextView.class);
        // img_luck_cancel forwards to onViewClicked.
        View imgLuckCancel = Utils.findRequiredView(source, R.id.img_luck_cancel, "field 'mImgLuckCancel' and method 'onViewClicked'");
        target.mImgLuckCancel = Utils.castView(imgLuckCancel, R.id.img_luck_cancel, "field 'mImgLuckCancel'", ImageView.class);
        viewImgLuckCancel = imgLuckCancel;
        imgLuckCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // mRlShowInduction is a plain RelativeLayout lookup.
        target.mRlShowInduction = Utils.findRequiredViewAsType(source, R.id.rl_show_induction, "field 'mRlShowInduction'", RelativeLayout.class);
        // The field is named with an rl prefix, but the cast requires a RecyclerView from the
        // support library.
        target.mRlAudienceList = Utils.findRequiredViewAsType(source, R.id.rl_audience_list, "field 'mRlAudienceList'", RecyclerView.class);
        // Another tappable RelativeLayout, with the same child-first touch rule as
        // rl_random_audience.
        View rlRandomAudienceInduction = Utils.findRequiredView(source, R.id.rl_random_audience_induction, "field 'mRlRandomAudienceInduction' and method 'onViewClicked'");
        target.mRlRandomAudienceInduction = Utils.castView(rlRandomAudienceInduction, R.id.rl_random_audience_induction, "field 'mRlRandomAudienceInduction'", RelativeLayout.class);
        viewRlRandomAudienceInduction = rlRandomAudienceInduction;
        rlRandomAudienceInduction.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // mTvExtractInduction is a plain TextView lookup.
        target.mTvExtractInduction = Utils.findRequiredViewAsType(source, R.id.tv_extract_induction, "field 'mTvExtractInduction'", TextView.class);
        // img_induction_cancel forwards to onViewClicked.
        View imgInductionCancel = Utils.findRequiredView(source, R.id.img_induction_cancel, "field 'mImgInductionCancel' and method 'onViewClicked'");
        target.mImgInductionCancel = Utils.castView(imgInductionCancel, R.id.img_induction_cancel, "field 'mImgInductionCancel'", ImageView.class);
        viewImgInductionCancel = imgInductionCancel;
        imgInductionCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Six plain TextViews are bound in sequence with no listeners.
        target.tvQi = Utils.findRequiredViewAsType(source, R.id.tv_qi, "field 'tvQi'", TextView.class);
        target.tvDai = Utils.findRequiredViewAsType(source, R.id.tv_dai, "field 'tvDai'", TextView.class);
        target.tvJing = Utils.findRequiredViewAsType(source, R.id.tv_jing, "field 'tvJing'", TextView.class);
        target.tvCai = Utils.findRequiredViewAsType(source, R.id.tv_cai, "field 'tvCai'", TextView.class);
        target.tvBiao = Utils.findRequiredViewAsType(source, R.id.tv_biao, "field 'tvBiao'", TextView.class);
        target.tvYan = Utils.findRequiredViewAsType(source, R.id.tv_yan, "field 'tvYan'", TextView.class);
        // mBaTitleView is a plain TextView lookup.
        target.mBaTitleView = Utils.findRequiredViewAsType(source, R.id.tv_ba_title, "field 'mBaTitleView'", TextView.class);
        // The id iv_live_lalaOnline, in mixed case, fills mIvOnlineLala. Layout and code must use
        // that exact spelling.
        View ivLiveLalaOnline = Utils.findRequiredView(source, R.id.iv_live_lalaOnline, "field 'mIvOnlineLala' and method 'onViewClicked'");
        target.mIvOnlineLala = Utils.castView(ivLiveLalaOnline, R.id.iv_live_lalaOnline, "field 'mIvOnlineLala'", ImageView.class);
        viewIvLiveLalaOnline = ivLiveLalaOnline;
        ivLiveLalaOnline.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The field dialog_sharetip keeps the id's own name and must be a RelativeLayout.
        target.dialog_sharetip = Utils.findRequiredViewAsType(source, R.id.dialog_sharetip, "field 'dialog_sharetip'", RelativeLayout.class);
        target.mLayoutLuckyUser = Utils.findRequiredViewAsType(source, R.id.layout_lucky_user, "field 'mLayoutLuckyUser'", RelativeLayout.class);
        // CircleImageView comes from the hdodenhof library. mCivGivePresent and mCivGetPresent
        // below also require it.
        target.headiconLuck = Utils.findRequiredViewAsType(source, R.id.headicon_luck, "field 'headiconLuck'", CircleImageView.class);
        target.tvLuckUserName = Utils.findRequiredViewAsType(source, R.id.tv_luck_user_name, "field 'tvLuckUserName'", TextView.class);
        // This one is a Button, so the cast checks Button rather than ImageView.
        View btnExtractLian = Utils.findRequiredView(source, R.id.btn_extract_lian, "field 'btnExtractLian' and method 'onViewClicked'");
        target.btnExtractLian = Utils.castView(btnExtractLian, R.id.btn_extract_lian, "field 'btnExtractLian'", Button.class);
        viewBtnExtractLian = btnExtractLian;
        btnExtractLian.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The rank views are independent lookups. Their order, with svga_rank3 fetched right after
        // rank 1's name, affects only which missing id is reported first, not which view lands in
        // which field.
        target.mRank1ImageView = Utils.findRequiredViewAsType(source, R.id.iv_rank1, "field 'mRank1ImageView'", ImageView.class);
        target.mRank1NameTextView = Utils.findRequiredViewAsType(source, R.id.tv_rank1_name, "field 'mRank1NameTextView'", TextView.class);
        target.mSvgaRank3 = Utils.findRequiredViewAsType(source, R.id.svga_rank3, "field 'mSvgaRank3'", SVGAImageView.class);
        target.mRank2ImageView = Utils.findRequiredViewAsType(source, R.id.iv_rank2, "field 'mRank2ImageView'", ImageView.class);
        target.mRank2NameTextView = Utils.findRequiredViewAsType(source, R.id.tv_rank2_name, "field 'mRank2NameTextView'", TextView.class);
        target.mSvgaRank2 = Utils.findRequiredViewAsType(source, R.id.svga_rank2, "field 'mSvgaRank2'", SVGAImageView.class);
        target.mRank3ImageView = Utils.findRequiredViewAsType(source, R.id.iv_rank3, "field 'mRank3ImageView'", ImageView.class);
        target.mRank3NameTextView = Utils.findRequiredViewAsType(source, R.id.tv_rank3_name, "field 'mRank3NameTextView'", TextView.class);
        target.mSvgaRank1 = Utils.findRequiredViewAsType(source, R.id.svga_rank1, "field 'mSvgaRank1'", SVGAImageView.class);
        // The id starts with tv, but the cast requires an ImageView, so the layout must declare
        // tv_close_mai as an ImageView or a subclass. Taps call onCloseMaiClicked with no
        // argument.
        View tvCloseMai = Utils.findRequiredView(source, R.id.tv_close_mai, "field 'mCloseMaiView' and method 'onCloseMaiClicked'");
        target.mCloseMaiView = Utils.castView(tvCloseMai, R.id.tv_close_mai, "field 'mCloseMaiView'", ImageView.class);
        viewTvCloseMai = tvCloseMai;
        tvCloseMai.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCloseMaiClicked();
            }
        });
        // iv_live_paimai forwards to onViewClicked.
        View ivLivePaimai = Utils.findRequiredView(source, R.id.iv_live_paimai, "field 'mIvLivePaimai' and method 'onViewClicked'");
        target.mIvLivePaimai = Utils.castView(ivLivePaimai, R.id.iv_live_paimai, "field 'mIvLivePaimai'", ImageView.class);
        viewIvLivePaimai = ivLivePaimai;
        ivLivePaimai.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // ViewLive is a project class found under vl_show_big.
        target.mBigViewLive = Utils.findRequiredViewAsType(source, R.id.vl_show_big, "field 'mBigViewLive'", ViewLive.class);
        target.ivStar = Utils.findRequiredViewAsType(source, R.id.iv_star, "field 'ivStar'", GifImageView.class);
        // The id iv_bottom_xing fills mFloatView. Only the id links them.
        target.mFloatView = Utils.findRequiredViewAsType(source, R.id.iv_bottom_xing, "field 'mFloatView'", ImageView.class);
        // This field uses ConstraintLayout from the support constraint library. The present views
        // that follow are plain lookups.
        target.mRlPresentContainer = Utils.findRequiredViewAsType(source, R.id.rl_present_container, "field 'mRlPresentContainer'", ConstraintLayout.class);
        target.mCivGivePresent = Utils.findRequiredViewAsType(source, R.id.cim_give, "field 'mCivGivePresent'", CircleImageView.class);
        target.mTvGivePresent = Utils.findRequiredViewAsType(source, R.id.tv_give_name, "field 'mTvGivePresent'", TextView.class);
        target.mCivGetPresent = Utils.findRequiredViewAsType(source, R.id.cim_get, "field 'mCivGetPresent'", CircleImageView.class);
        target.mTvGetPresent = Utils.findRequiredViewAsType(source, R.id.tv_get_name, "field 'mTvGetPresent'", TextView.class);
        target.mTvGoodsPresent = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'mTvGoodsPresent'", TextView.class);
        target.mTvWishPresent = Utils.findRequiredViewAsType(source, R.id.tv_wish, "field 'mTvWishPresent'", TextView.class);
        // The id layout_room_user_nun fills mRoomNumAllView. A whole LinearLayout is tappable, and
        // it receives taps that its children do not consume.
        View layoutRoomUserNun = Utils.findRequiredView(source, R.id.layout_room_user_nun, "field 'mRoomNumAllView' and method 'onViewClicked'");
        target.mRoomNumAllView = Utils.castView(layoutRoomUserNun, R.id.layout_room_user_nun, "field 'mRoomNumAllView'", LinearLayout.class);
        viewLayoutRoomUserNun = layoutRoomUserNun;
        layoutRoomUserNun.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // ivLalaLine and mPartyPendant are the last field lookups. The remaining views only get
        // listeners.
        target.ivLalaLine = Utils.findRequiredViewAsType(source, R.id.iv_lala_line, "field 'ivLalaLine'", ImageView.class);
        target.mPartyPendant = Utils.findRequiredViewAsType(source, R.id.party_pendant, "field 'mPartyPendant'", SVGAImageView.class);

        // From here on, views get a listener but no activity field. The description names only the
        // method, and the private view* field here is the sole reference to the view, used later
        // by unbind.
        viewIvClose = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        viewIvClose.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Same listener-only binding. The activity cannot reach iv_bottom_redpacket through a
        // field.
        viewIvBottomRedpacket = Utils.findRequiredView(source, R.id.iv_bottom_redpacket, "method 'onViewClicked'");
        viewIvBottomRedpacket.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // iv_comment is listener-only and forwards to onViewClicked.
        viewIvComment = Utils.findRequiredView(source, R.id.iv_comment, "method 'onViewClicked'");
        viewIvComment.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The id commnt_send is used exactly as written. A corrected id in the layout would make
        // this lookup throw.
        viewCommntSend = Utils.findRequiredView(source, R.id.commnt_send, "method 'onViewClicked'");
        viewCommntSend.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // iv_live_sample is listener-only.
        viewIvLiveSample = Utils.findRequiredView(source, R.id.iv_live_sample, "method 'onViewClicked'");
        viewIvLiveSample.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // iv_bottom_more is listener-only.
        viewIvBottomMore = Utils.findRequiredView(source, R.id.iv_bottom_more, "method 'onViewClicked'");
        viewIvBottomMore.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // fl_music_close is a tappable container separate from iv_close_music. It goes through
        // onViewClicked, not onCloseMusic.
        viewFlMusicClose = Utils.findRequiredView(source, R.id.fl_music_close, "method 'onViewClicked'");
        viewFlMusicClose.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // iv_choose is listener-only.
        viewIvChoose = Utils.findRequiredView(source, R.id.iv_choose, "method 'onViewClicked'");
        viewIvChoose.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // iv_bascreen is listener-only.
        viewIvBascreen = Utils.findRequiredView(source, R.id.iv_bascreen, "method 'onViewClicked'");
        viewIvBascreen.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // iv_bottom_give is listener-only.
        viewIvBottomGive = Utils.findRequiredView(source, R.id.iv_bottom_give, "method 'onViewClicked'");
        viewIvBottomGive.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // This is the last lookup. Reaching it means every required id was found with the expected
        // type.
        viewIvBottomShopping = Utils.findRequiredView(source, R.id.iv_bottom_shopping, "method 'onViewClicked'");
        viewIvBottomShopping.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The activity is copied to a local first, so the field can be cleared before the per-view
        // work and still be used to reach the activity.
        LivePcActivity target = this.target;
        // A second call finds the field already null and throws. Callers must call unbind at most
        // once, and this check runs before any view field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binder is marked unbound before the clean-up runs, so the null check above trips
        // even if a later step fails.
        this.target = null;

        // Each activity field assigned in the constructor is set back to null. Activity code that
        // runs after unbind sees null views and must check before using them. Listener-only views
        // had no activity field and so appear only in the listener section below.
        target.headicon = null;
        target.tvName = null;
        target.tvWatchNum = null;
        target.btncommonchat = null;
        target.commentEt2 = null;
        target.giftLl = null;
        target.zanViewh = null;
        target.bottom_layout = null;
        target.bottom_layout2 = null;
        target.ivShare = null;
        target.rlContianer = null;
        target.rvMesssage = null;
        target.ivInviteLalaStar2 = null;
        target.ivTemplate = null;
        target.ivTemplateBg = null;
        target.mDanmuView = null;
        target.redPacketsView = null;
        target.svgaAnim = null;
        target.ivCloseRed = null;
        target.videoView = null;
        target.cakeBg = null;
        target.tree = null;
        target.ivOne = null;
        target.ivOneX = null;
        target.flOne = null;
        target.ivTwo = null;
        target.ivTwoX = null;
        target.flTwo = null;
        target.ivThree = null;
        target.ivThreeX = null;
        target.flThree = null;
        target.ivFour = null;
        target.ivFourX = null;
        target.flFour = null;
        target.ivFive = null;
        target.ivFiveX = null;
        target.flFive = null;
        target.ivSix = null;
        target.ivSixX = null;
        target.flSix = null;
        target.rlCandle = null;
        target.rlAnim = null;
        target.llAnim = null;
        target.closeAnim = null;
        target.tags = null;
        target.ivSwitchMusic = null;
        target.rlMusic = null;
        target.lrcView = null;
        target.svgaTemple = null;
        target.tvStart = null;
        target.llSubtitles = null;
        target.tvSubtitles = null;
        target.mCountDownTxtv = null;
        target.mTvBaScreenTimer = null;
        target.mTreeView = null;
        target.cakeTip = null;
        target.ivPauseBg = null;
        target.giftAnim = null;
        target.tv_nopreview = null;
        target.ivMuisc = null;
        target.cakeXinBg = null;
        target.ivOneXin = null;
        target.ivTwoXin = null;
        target.ivThreeXin = null;
        target.ivFourXin = null;
        target.ivFiveXin = null;
        target.ivSixXin = null;
        target.ivVidelClose = null;
        target.mCloseBaPingImageView = null;
        target.mRelativeLayoutAll = null;
        target.mBaPinAll = null;
        target.mGifView = null;
        target.mImgGift = null;
        target.mLivePicImage = null;
        target.mVideoViewBg = null;
        target.mTagCloudView = null;
        target.mRlPlayBill = null;
        target.mRlPlayBillContainer = null;
        target.mRoll3DView = null;
        target.mTvPartySubject = null;
        target.mSivRedPackets = null;
        target.mStartChours = null;
        target.mIvChorusTimer = null;
        target.mLrcChorusView = null;
        target.mCloseMusic = null;
        target.mSivSubject = null;
        target.mIvBeauty = null;
        target.mTvFansNum = null;
        target.mIvMessage = null;
        target.mSwitchVoiceView = null;
        target.mIvRoomInvite = null;
        target.mIvSoundEffect = null;
        target.mIvBubbleView = null;
        target.mImgRecreation = null;
        target.mImgIntroduction = null;
        target.mSvgaExtractAudience = null;
        target.mRlImgRec = null;
        target.mRlShowLuck = null;
        target.mLpLuckPan = null;
        target.mImgStart = null;
        target.mRlSvga = null;
        target.mSvgaLuckResult = null;
        target.mRlLuckP = null;
        target.mTvLuckResult = null;
        target.mRlRandomAudience = null;
        target.mTvExtractAudience = null;
        target.mImgLuckCancel = null;
        target.mRlShowInduction = null;
        target.mRlAudienceList = null;
        target.mRlRandomAudienceInduction = null;
        target.mTvExtractInduction = null;
        target.mImgInductionCancel = null;
        target.tvQi = null;
        target.tvDai = null;
        target.tvJing = null;
        target.tvCai = null;
        target.tvBiao = null;
        target.tvYan = null;
        target.mBaTitleView = null;
        target.mIvOnlineLala = null;
        target.dialog_sharetip = null;
        target.mLayoutLuckyUser = null;
        target.headiconLuck = null;
        target.tvLuckUserName = null;
        target.btnExtractLian = null;
        target.mRank1ImageView = null;
        target.mRank1NameTextView = null;
        target.mSvgaRank3 = null;
        target.mRank2ImageView = null;
        target.mRank2NameTextView = null;
        target.mSvgaRank2 = null;
        target.mRank3ImageView = null;
        target.mRank3NameTextView = null;
        target.mSvgaRank1 = null;
        target.mCloseMaiView = null;
        target.mIvLivePaimai = null;
        target.mBigViewLive = null;
        target.ivStar = null;
        target.mFloatView = null;
        target.mRlPresentContainer = null;
        target.mCivGivePresent = null;
        target.mTvGivePresent = null;
        target.mCivGetPresent = null;
        target.mTvGetPresent = null;
        target.mTvGoodsPresent = null;
        target.mTvWishPresent = null;
        target.mRoomNumAllView = null;
        target.ivLalaLine = null;
        target.mPartyPendant = null;

        // The listeners captured the constructor's target parameter, not this.target. Nulling
        // this.target alone would leave each view able to call into the activity, so every
        // listener is removed here, and then the binder's own reference to the view is dropped.
        viewBtnCommonChat.setOnClickListener(null);
        viewBtnCommonChat = null;
        viewIvShare.setOnClickListener(null);
        viewIvShare = null;
        viewIvInviteLalaStar2.setOnClickListener(null);
        viewIvInviteLalaStar2 = null;
        viewIvCloseRed.setOnClickListener(null);
        viewIvCloseRed = null;
        // The six slot images are released in slot order, matching the order they were bound.
        viewIvOne.setOnClickListener(null);
        viewIvOne = null;
        viewIvTwo.setOnClickListener(null);
        viewIvTwo = null;
        viewIvThree.setOnClickListener(null);
        viewIvThree = null;
        viewIvFour.setOnClickListener(null);
        viewIvFour = null;
        viewIvFive.setOnClickListener(null);
        viewIvFive = null;
        viewIvSix.setOnClickListener(null);
        viewIvSix = null;
        viewCloseAnim.setOnClickListener(null);
        viewCloseAnim = null;
        viewIvSwitchMusic.setOnClickListener(null);
        viewIvSwitchMusic = null;
        viewTvStart.setOnClickListener(null);
        viewTvStart = null;
        viewIvMusic.setOnClickListener(null);
        viewIvMusic = null;
        viewIvVideoClose.setOnClickListener(null);
        viewIvVideoClose = null;
        // The no-argument handlers (onCloseBaPingClicked, onStartChorusClicked, onCloseMusic,
        // onCloseMaiClicked) are detached the same way as the onViewClicked ones.
        viewIvCloseBaPing.setOnClickListener(null);
        viewIvCloseBaPing = null;
        viewRlAll.setOnClickListener(null);
        viewRlAll = null;
        viewIvGift.setOnClickListener(null);
        viewIvGift = null;
        viewIvChorusView.setOnClickListener(null);
        viewIvChorusView = null;
        viewIvCloseMusic.setOnClickListener(null);
        viewIvCloseMusic = null;
        viewIvBeauty.setOnClickListener(null);
        viewIvBeauty = null;
        viewIvMessage.setOnClickListener(null);
        viewIvMessage = null;
        // Removing this one listener detaches both handlers, onTvLianMaiClicked and onViewClicked,
        // because both sit in a single doClick.
        viewIvTvLianMai.setOnClickListener(null);
        viewIvTvLianMai = null;
        viewIvSoundEffect.setOnClickListener(null);
        viewIvSoundEffect = null;
        viewImgRecreation.setOnClickListener(null);
        viewImgRecreation = null;
        viewImgIntroduction.setOnClickListener(null);
        viewImgIntroduction = null;
        viewImgStart.setOnClickListener(null);
        viewImgStart = null;
        viewRlRandomAudience.setOnClickListener(null);
        viewRlRandomAudience = null;
        viewImgLuckCancel.setOnClickListener(null);
        viewImgLuckCancel = null;
        viewRlRandomAudienceInduction.setOnClickListener(null);
        viewRlRandomAudienceInduction = null;
        viewImgInductionCancel.setOnClickListener(null);
        viewImgInductionCancel = null;
        viewIvLiveLalaOnline.setOnClickListener(null);
        viewIvLiveLalaOnline = null;
        viewBtnExtractLian.setOnClickListener(null);
        viewBtnExtractLian = null;
        viewTvCloseMai.setOnClickListener(null);
        viewTvCloseMai = null;
        viewIvLivePaimai.setOnClickListener(null);
        viewIvLivePaimai = null;
        viewLayoutRoomUserNun.setOnClickListener(null);
        viewLayoutRoomUserNun = null;
        // The listener-only views are reachable only through these fields, so if they were skipped
        // here their listeners would keep calling the activity.
        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
        viewIvBottomRedpacket.setOnClickListener(null);
        viewIvBottomRedpacket = null;
        viewIvComment.setOnClickListener(null);
        viewIvComment = null;
        viewCommntSend.setOnClickListener(null);
        viewCommntSend = null;
        viewIvLiveSample.setOnClickListener(null);
        viewIvLiveSample = null;
        viewIvBottomMore.setOnClickListener(null);
        viewIvBottomMore = null;

        // Releases the rest of the listener-only views, in the order they were bound.
        viewFlMusicClose.setOnClickListener(null);
        viewFlMusicClose = null;
        viewIvChoose.setOnClickListener(null);
        viewIvChoose = null;
        viewIvBascreen.setOnClickListener(null);
        viewIvBascreen = null;
        viewIvBottomGive.setOnClickListener(null);
        viewIvBottomGive = null;
        viewIvBottomShopping.setOnClickListener(null);
        viewIvBottomShopping = null;

    }

    /**
     * One field for each view that received a click listener. Each is assigned in the constructor
     * before the listener is set and nulled in unbind right after the listener is removed, so
     * between those two points it is never null.
     */
    private View viewBtnCommonChat;
    private View viewIvShare;
    private View viewIvInviteLalaStar2;
    private View viewIvCloseRed;
    private View viewIvOne;
    private View viewIvTwo;
    private View viewIvThree;
    private View viewIvFour;
    private View viewIvFive;
    private View viewIvSix;
    private View viewCloseAnim;
    private View viewIvSwitchMusic;
    private View viewTvStart;
    private View viewIvMusic;
    private View viewIvVideoClose;
    private View viewIvCloseBaPing;
    private View viewRlAll;
    private View viewIvGift;
    private View viewIvChorusView;
    private View viewIvCloseMusic;
    private View viewIvBeauty;
    private View viewIvMessage;
    private View viewIvTvLianMai;
    private View viewIvSoundEffect;
    private View viewImgRecreation;
    private View viewImgIntroduction;
    private View viewImgStart;
    private View viewRlRandomAudience;
    private View viewImgLuckCancel;
    private View viewRlRandomAudienceInduction;
    private View viewImgInductionCancel;
    private View viewIvLiveLalaOnline;
    private View viewBtnExtractLian;
    private View viewTvCloseMai;
    private View viewIvLivePaimai;
    private View viewLayoutRoomUserNun;
    /**
     * Listener-only views start here. None of these has a matching field on the activity.
     */
    private View viewIvClose;
    private View viewIvBottomRedpacket;
    private View viewIvComment;
    private View viewCommntSend;
    private View viewIvLiveSample;
    private View viewIvBottomMore;

    private View viewFlMusicClose;
    private View viewIvChoose;
    private View viewIvBascreen;
    private View viewIvBottomGive;
    private View viewIvBottomShopping;
}
