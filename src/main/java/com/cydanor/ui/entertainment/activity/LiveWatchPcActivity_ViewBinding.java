/*
 * Looks up views by resource id under a given root view and stores them in fields of a
 * LiveWatchPcActivity. For many of those views, it also installs debounced click listeners that
 * pass each click on to the activity. The constructor does all lookups, casts and listener wiring
 * in one pass, in source order. unbind() later clears every assigned activity field and detaches
 * every listener. Two pieces of state link the two steps: the target reference and one private
 * View field per clickable view. unbind() must follow a completed constructor and may run only
 * once.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.cydanor.view.LockableScrollView;
import com.cydanor.view.RedPacketView;
import com.cydanor.view.ViewLive;
import com.dalrivel.pictureplayerview.PicturePlayerView;

import me.wcy.lrcview.LrcView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import pl.droidsonroids.gif.GifImageView;

/**
 * Connects one activity instance to one view hierarchy. Create it after the activity's layout is
 * in place, and call unbind() when those views should no longer be reachable from the activity,
 * for example when the activity is destroyed.
 */
public class LiveWatchPcActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null from construction until unbind() starts. unbind() tests it for null to tell a
     * first call from a repeated one, so it must not be cleared anywhere else.
     */
    private LiveWatchPcActivity target;

    /**
     * Each of these fields keeps the exact view that got a click listener, so unbind() can remove
     * that listener later. Some of them, such as the one for iv_gift2, are the only reference kept
     * to their view, because the activity has no field for it.
     */
    private View titleBackView;
    private View llShareView;
    private View llRedView;
    private View ivInviteLalaStarView;
    private View ivGiftPollView;
    private View ivQuanView;
    private View ivShareView;
    private View ivLoveView;
    private View ivSetView;
    private View ivAudienceView;
    private View tvCountView;
    private View ivInviteLalaStar2View;
    private View ivCloseRedView;
    private View ivOneView;
    private View ivTwoView;
    private View ivThreeView;
    private View ivFourView;
    private View ivFiveView;
    private View ivSixView;
    private View closeAnimView;
    private View ivSwitchMusicView;
    private View ivMusicView;
    private View ivBaScreenView;
    private View closeBaPingView;
    private View ivGiftView;
    private View ivGift2View;
    private View ivRedEnvelopesView;
    private View vClearView;
    private View ivRecordView;
    private View ivLianView;
    private View flMusicCloseView;
    private View ivChooseView;

    /**
     * Each lookup goes through findRequiredView or findRequiredViewAsType, which fail with an
     * exception instead of returning null when an id is absent or a view has the wrong type. The
     * quoted description string names the field or method in that exception's message. A failure
     * partway leaves the activity fields assigned so far still set, with no Unbinder returned to
     * clear them.
     */
    @UiThread
    public LiveWatchPcActivity_ViewBinding(LiveWatchPcActivity target, View source) {
        this.target = target;

        // One local variable is reused for every clickable view. It holds the uncast View just
        // long enough to cast it into the activity field, keep it in a private field and attach
        // the listener.
        View view;
        // Every clickable entry uses this three-step pattern: find the view, cast it to the type
        // declared on the activity field, then keep the raw reference. This means the listener and
        // the later detach act on the same object the activity holds.
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
        titleBackView = view;
        // DebouncingOnClickListener drops a click that arrives while a previous debounced click is
        // still being handled. Its enabled flag is static, so the debounce is shared across all
        // these listeners, not kept per button: two different buttons tapped almost together
        // produce only one callback.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The anonymous listener captures the constructor parameter target, not the
                // this.target field. Nulling the field in unbind() therefore does not stop this
                // call, which is why unbind() also detaches each listener explicitly.
                target.onViewClicked(v);
            }
        });
        // topView is stored as a plain View, so any view type at top_view is accepted without a
        // cast check.
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        // Views that only need a reference, with no click handling, are found and cast in a single
        // call. Nothing keeps them in this class, and unbind() only nulls the activity field.
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);

        view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
        target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
        llShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_red, "field 'llRed' and method 'onViewClicked'");
        target.llRed = Utils.castView(view, R.id.ll_red, "field 'llRed'", LinearLayout.class);
        llRedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // bottomLayout is cast to RelativeLayout while bottomLayout2 further down is cast to
        // LinearLayout. The layout must use those exact classes or the cast fails at bind time.
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", RelativeLayout.class);
        target.ivPauseBg = Utils.findRequiredViewAsType(source, R.id.iv_pause_bg, "field 'ivPauseBg'", ImageView.class);
        // commentEt and commentEt2 are two separate EditText views from different ids. Neither
        // gets a listener here, so any text handling has to be attached by the activity itself.
        target.commentEt = Utils.findRequiredViewAsType(source, R.id.comment_et, "field 'commentEt'", EditText.class);
        target.commentEt2 = Utils.findRequiredViewAsType(source, R.id.comment_et2, "field 'commentEt2'", EditText.class);
        target.giftLl = Utils.findRequiredViewAsType(source, R.id.gift_ll, "field 'giftLl'", LinearLayout.class);
        target.giftLl2 = Utils.findRequiredViewAsType(source, R.id.gift_ll2, "field 'giftLl2'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.iv_invite_lala_star, "field 'ivInviteLalaStar' and method 'onViewClicked'");
        target.ivInviteLalaStar = Utils.castView(view, R.id.iv_invite_lala_star, "field 'ivInviteLalaStar'", ImageView.class);
        ivInviteLalaStarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_gift_poll, "field 'ivGiftPoll' and method 'onViewClicked'");
        target.ivGiftPoll = Utils.castView(view, R.id.iv_gift_poll, "field 'ivGiftPoll'", ImageView.class);
        ivGiftPollView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // zanView and zanViewh are both bound as DivergeView from distinct ids.
        target.zanView = Utils.findRequiredViewAsType(source, R.id.zan_view, "field 'zanView'", DivergeView.class);
        target.zanViewh = Utils.findRequiredViewAsType(source, R.id.zan_viewh, "field 'zanViewh'", DivergeView.class);
        // scroll is cast to LockableScrollView, the same class later used for llAnim. Code that
        // locks scrolling on one does not affect the other.
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", LockableScrollView.class);
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
        target.bottomLayout2 = Utils.findRequiredViewAsType(source, R.id.bottom_layout2, "field 'bottomLayout2'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.iv_quan, "field 'ivQuan' and method 'onViewClicked'");
        target.ivQuan = Utils.castView(view, R.id.iv_quan, "field 'ivQuan'", ImageView.class);
        ivQuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // tvName has no listener, unlike most neighbouring header controls.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);

        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        ivShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_love, "field 'ivLove' and method 'onViewClicked'");
        target.ivLove = Utils.castView(view, R.id.iv_love, "field 'ivLove'", ImageView.class);
        ivLoveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_set, "field 'ivSet' and method 'onViewClicked'");
        target.ivSet = Utils.castView(view, R.id.iv_set, "field 'ivSet'", ImageView.class);
        ivSetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The field keeps the spelling rlContianer, matching the id rl_contianer. Renaming either
        // the id or the field means updating this line and the matching line in unbind().
        target.rlContianer = Utils.findRequiredViewAsType(source, R.id.rl_contianer, "field 'rlContianer'", RelativeLayout.class);
        target.tvWatchNum = Utils.findRequiredViewAsType(source, R.id.tv_watch_num, "field 'tvWatchNum'", TextView.class);

        // Most clickable views, including this one, route into the same onViewClicked(View). The
        // activity must tell them apart by the passed view, for example by its id. Adding a new
        // clickable view therefore also means adding a branch there.
        view = Utils.findRequiredView(source, R.id.iv_audience, "field 'ivAudience' and method 'onViewClicked'");
        target.ivAudience = Utils.castView(view, R.id.iv_audience, "field 'ivAudience'", ImageView.class);
        ivAudienceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.rvIcon = Utils.findRequiredViewAsType(source, R.id.rv_icon, "field 'rvIcon'", RecyclerView.class);
        // The field rvMesssage is bound to the id rv, not to an id derived from the field name. A
        // search for the field name alone will not find its layout entry.
        target.rvMesssage = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rvMesssage'", RecyclerView.class);
        target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
        target.flRecord = Utils.findRequiredViewAsType(source, R.id.fl_record, "field 'flRecord'", FrameLayout.class);

        // tvCount is both clickable and cast to CircleTextProgressbar. Its click reaches
        // onViewClicked like the image buttons, so the handler receives a CircleTextProgressbar
        // instance for this id.
        view = Utils.findRequiredView(source, R.id.tv_count, "field 'tvCount' and method 'onViewClicked'");
        target.tvCount = Utils.castView(view, R.id.tv_count, "field 'tvCount'", CircleTextProgressbar.class);
        tvCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_invite_lala_star2, "field 'ivInviteLalaStar2' and method 'onViewClicked'");
        target.ivInviteLalaStar2 = Utils.castView(view, R.id.iv_invite_lala_star2, "field 'ivInviteLalaStar2'", ImageView.class);
        ivInviteLalaStar2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.ivTemplate = Utils.findRequiredViewAsType(source, R.id.iv_template, "field 'ivTemplate'", ImageView.class);
        target.ivTemplateBg = Utils.findRequiredViewAsType(source, R.id.iv_template_bg, "field 'ivTemplateBg'", ImageView.class);
        // The id here is red_packets_view1 while the field is redPacketsView. The view must be a
        // RedPacketView or the cast fails.
        target.redPacketsView = Utils.findRequiredViewAsType(source, R.id.red_packets_view1, "field 'redPacketsView'", RedPacketView.class);
        target.svgaAnim = Utils.findRequiredViewAsType(source, R.id.svga_anim, "field 'svgaAnim'", SVGAImageView.class);

        view = Utils.findRequiredView(source, R.id.iv_close_red, "field 'ivCloseRed' and method 'onViewClicked'");
        target.ivCloseRed = Utils.castView(view, R.id.iv_close_red, "field 'ivCloseRed'", ImageView.class);
        ivCloseRedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // videoView is a PLVideoTextureView from id videoView. It is distinct from mTreeView
        // further down, a platform VideoView bound from the similar-looking id video_view. Mixing
        // up these two ids binds the wrong class and fails the cast.
        target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", PLVideoTextureView.class);
        target.cakeBg = Utils.findRequiredViewAsType(source, R.id.cake_bg, "field 'cakeBg'", PicturePlayerView.class);
        target.tree = Utils.findRequiredViewAsType(source, R.id.tree, "field 'tree'", PicturePlayerView.class);
        target.svgaCake = Utils.findRequiredViewAsType(source, R.id.svga_cake, "field 'svgaCake'", SVGAImageView.class);

        // The six numbered slots from one to six each bind the same trio: a clickable ImageView, a
        // PicturePlayerView with an X suffix, and a FrameLayout with an fl prefix. Only the first
        // of the three gets a listener. Adding or removing a slot means touching the constructor,
        // the field list and unbind() together.
        view = Utils.findRequiredView(source, R.id.iv_one, "field 'ivOne' and method 'onViewClicked'");
        target.ivOne = Utils.castView(view, R.id.iv_one, "field 'ivOne'", ImageView.class);
        ivOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // ivOneX is a PicturePlayerView despite the iv prefix, and it takes no clicks. Only ivOne
        // reacts to touches in this slot.
        target.ivOneX = Utils.findRequiredViewAsType(source, R.id.iv_one_x, "field 'ivOneX'", PicturePlayerView.class);
        target.flOne = Utils.findRequiredViewAsType(source, R.id.fl_one, "field 'flOne'", FrameLayout.class);

        view = Utils.findRequiredView(source, R.id.iv_two, "field 'ivTwo' and method 'onViewClicked'");
        target.ivTwo = Utils.castView(view, R.id.iv_two, "field 'ivTwo'", ImageView.class);
        ivTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.ivTwoX = Utils.findRequiredViewAsType(source, R.id.iv_two_x, "field 'ivTwoX'", PicturePlayerView.class);
        target.flTwo = Utils.findRequiredViewAsType(source, R.id.fl_two, "field 'flTwo'", FrameLayout.class);

        view = Utils.findRequiredView(source, R.id.iv_three, "field 'ivThree' and method 'onViewClicked'");
        target.ivThree = Utils.castView(view, R.id.iv_three, "field 'ivThree'", ImageView.class);
        ivThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.ivThreeX = Utils.findRequiredViewAsType(source, R.id.iv_three_x, "field 'ivThreeX'", PicturePlayerView.class);
        target.flThree = Utils.findRequiredViewAsType(source, R.id.fl_three, "field 'flThree'", FrameLayout.class);

        view = Utils.findRequiredView(source, R.id.iv_four, "field 'ivFour' and method 'onViewClicked'");
        target.ivFour = Utils.castView(view, R.id.iv_four, "field 'ivFour'", ImageView.class);
        ivFourView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.ivFourX = Utils.findRequiredViewAsType(source, R.id.iv_four_x, "field 'ivFourX'", PicturePlayerView.class);
        target.flFour = Utils.findRequiredViewAsType(source, R.id.fl_four, "field 'flFour'", FrameLayout.class);

        view = Utils.findRequiredView(source, R.id.iv_five, "field 'ivFive' and method 'onViewClicked'");
        target.ivFive = Utils.castView(view, R.id.iv_five, "field 'ivFive'", ImageView.class);
        ivFiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.ivFiveX = Utils.findRequiredViewAsType(source, R.id.iv_five_x, "field 'ivFiveX'", PicturePlayerView.class);
        target.flFive = Utils.findRequiredViewAsType(source, R.id.fl_five, "field 'flFive'", FrameLayout.class);

        view = Utils.findRequiredView(source, R.id.iv_six, "field 'ivSix' and method 'onViewClicked'");
        target.ivSix = Utils.castView(view, R.id.iv_six, "field 'ivSix'", ImageView.class);
        ivSixView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.ivSixX = Utils.findRequiredViewAsType(source, R.id.iv_six_x, "field 'ivSixX'", PicturePlayerView.class);
        target.flSix = Utils.findRequiredViewAsType(source, R.id.fl_six, "field 'flSix'", FrameLayout.class);
        target.rlCandle = Utils.findRequiredViewAsType(source, R.id.rl_candle, "field 'rlCandle'", RelativeLayout.class);
        target.rlAnim = Utils.findRequiredViewAsType(source, R.id.rl_anim, "field 'rlAnim'", RelativeLayout.class);
        // llAnim is cast to LockableScrollView, not to a LinearLayout as its prefix might suggest.
        // The element at ll_anim must be that class.
        target.llAnim = Utils.findRequiredViewAsType(source, R.id.ll_anim, "field 'llAnim'", LockableScrollView.class);

        // closeAnim is another clickable ImageView that shares onViewClicked.
        view = Utils.findRequiredView(source, R.id.close_anim, "field 'closeAnim' and method 'onViewClicked'");
        target.closeAnim = Utils.castView(view, R.id.close_anim, "field 'closeAnim'", ImageView.class);
        closeAnimView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // tags is an SVGAImageView, like svgaAnim, svgaCake and svgaTemple. Each is a separate
        // view from its own id.
        target.tags = Utils.findRequiredViewAsType(source, R.id.tags, "field 'tags'", SVGAImageView.class);

        // ivSwitchMusic and ivMusic further down are separate clickable views, and both feed
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_switch_music, "field 'ivSwitchMusic' and method 'onViewClicked'");
        target.ivSwitchMusic = Utils.castView(view, R.id.iv_switch_music, "field 'ivSwitchMusic'", ImageView.class);
        ivSwitchMusicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.rlMusic = Utils.findRequiredViewAsType(source, R.id.rl_music, "field 'rlMusic'", RelativeLayout.class);
        target.lrcView = Utils.findRequiredViewAsType(source, R.id.lrc_view, "field 'lrcView'", LrcView.class);
        target.svgaTemple = Utils.findRequiredViewAsType(source, R.id.svga_temple, "field 'svgaTemple'", SVGAImageView.class);

        view = Utils.findRequiredView(source, R.id.iv_music, "field 'ivMusic' and method 'onViewClicked'");
        target.ivMusic = Utils.castView(view, R.id.iv_music, "field 'ivMusic'", ImageView.class);
        ivMusicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.llSubtitles = Utils.findRequiredViewAsType(source, R.id.ll_subtitles, "field 'llSubtitles'", LinearLayout.class);
        target.tvSubtitles = Utils.findRequiredViewAsType(source, R.id.tv_subtitles, "field 'tvSubtitles'", TextView.class);
        // mTreeView comes from id video_view and is the platform VideoView. It is not the
        // PLVideoTextureView held in videoView.
        target.mTreeView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mTreeView'", VideoView.class);
        target.mTvBaScreenTimer = Utils.findRequiredViewAsType(source, R.id.tv_bascreen_timer, "field 'mTvBaScreenTimer'", TextView.class);

        // The activity field is mIvBaScreen, but the detach reference lives in ivBaScreenView.
        // unbind() clears both under these different names.
        view = Utils.findRequiredView(source, R.id.iv_bascreen, "field 'mIvBaScreen' and method 'onViewClicked'");
        target.mIvBaScreen = Utils.castView(view, R.id.iv_bascreen, "field 'mIvBaScreen'", ImageView.class);
        ivBaScreenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.ivStar = Utils.findRequiredViewAsType(source, R.id.iv_star, "field 'ivStar'", GifImageView.class);
        target.giftAnim = Utils.findRequiredViewAsType(source, R.id.gift_anim, "field 'giftAnim'", GifImageView.class);
        // textureView and the three tvAudience fields are all ViewLive instances, despite the tv
        // prefix on the last three.
        target.textureView = Utils.findRequiredViewAsType(source, R.id.texture_view, "field 'textureView'", ViewLive.class);
        target.tvAudience1 = Utils.findRequiredViewAsType(source, R.id.tv_audience1, "field 'tvAudience1'", ViewLive.class);
        target.tvAudience2 = Utils.findRequiredViewAsType(source, R.id.tv_audience2, "field 'tvAudience2'", ViewLive.class);
        target.tvAudience3 = Utils.findRequiredViewAsType(source, R.id.tv_audience3, "field 'tvAudience3'", ViewLive.class);
        // cakeXinBg and the six Xin image views have no listeners. Only the numbered slot images
        // without the Xin suffix react to taps.
        target.cakeXinBg = Utils.findRequiredViewAsType(source, R.id.cake_xin_bg, "field 'cakeXinBg'", ImageView.class);
        target.ivOneXin = Utils.findRequiredViewAsType(source, R.id.iv_one_xin, "field 'ivOneXin'", ImageView.class);
        target.ivTwoXin = Utils.findRequiredViewAsType(source, R.id.iv_two_xin, "field 'ivTwoXin'", ImageView.class);
        target.ivThreeXin = Utils.findRequiredViewAsType(source, R.id.iv_three_xin, "field 'ivThreeXin'", ImageView.class);
        target.ivFourXin = Utils.findRequiredViewAsType(source, R.id.iv_four_xin, "field 'ivFourXin'", ImageView.class);
        target.ivFiveXin = Utils.findRequiredViewAsType(source, R.id.iv_five_xin, "field 'ivFiveXin'", ImageView.class);
        target.ivSixXin = Utils.findRequiredViewAsType(source, R.id.iv_six_xin, "field 'ivSixXin'", ImageView.class);

        // This is the only listener that calls a different handler. onCloseBaPingClicked() takes
        // no argument, so the handler cannot see which view was tapped, and it is reached only
        // from iv_close_ba_ping.
        view = Utils.findRequiredView(source, R.id.iv_close_ba_ping, "field 'mCloseBaPingImageView' and method 'onCloseBaPingClicked'");
        target.mCloseBaPingImageView = Utils.castView(view, R.id.iv_close_ba_ping, "field 'mCloseBaPingImageView'", ImageView.class);
        closeBaPingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The target here is still the captured constructor parameter. unbind() removes
                // this listener through closeBaPingView, not through the activity field
                // mCloseBaPingImageView.
                target.onCloseBaPingClicked();
            }
        });

        target.mRelativeLayoutAll = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'mRelativeLayoutAll'", RelativeLayout.class);
        target.mBaPinAll = Utils.findRequiredViewAsType(source, R.id.rl_ba_pin_all, "field 'mBaPinAll'", RelativeLayout.class);

        // iv_gift is held in mImgGift on the activity but in ivGiftView here. This is the last
        // view that is both assigned to an activity field and given a listener.
        view = Utils.findRequiredView(source, R.id.iv_gift, "field 'mImgGift' and method 'onViewClicked'");
        target.mImgGift = Utils.castView(view, R.id.iv_gift, "field 'mImgGift'", ImageView.class);
        ivGiftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // From here on, views get only a listener and no activity field. The description mentions
        // only the method. The private field is the sole reference unbind() can use to detach
        // them. The activity can still recognise them in onViewClicked by id.
        view = Utils.findRequiredView(source, R.id.iv_gift2, "method 'onViewClicked'");
        ivGift2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The id is spelled iv_red_envelpopes, while the private field is ivRedEnvelopesView. A
        // search by the field name will not find the layout id.
        view = Utils.findRequiredView(source, R.id.iv_red_envelpopes, "method 'onViewClicked'");
        ivRedEnvelopesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // v_clear is found as a plain View with no cast. Any view class at this id works as long
        // as it accepts a click listener.
        view = Utils.findRequiredView(source, R.id.v_clear, "method 'onViewClicked'");
        vClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_record, "method 'onViewClicked'");
        ivRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_lian, "method 'onViewClicked'");
        ivLianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.fl_music_close, "method 'onViewClicked'");
        flMusicCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // iv_choose is the last listener attached. With no activity field, it is reachable only
        // through ivChooseView until unbind().
        view = Utils.findRequiredView(source, R.id.iv_choose, "method 'onViewClicked'");
        ivChooseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

    }

    /**
     * Subclasses that override unbind() must call this implementation because of CallSuper.
     * Otherwise the activity fields and listeners set up by the constructor stay in place.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The field is read into a local and then nulled before any other work. A second call
        // finds null and throws IllegalStateException, while this call keeps its own reference to
        // finish clearing the activity fields.
        LiveWatchPcActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each activity field assigned in the constructor is set back to null, dropping the
        // activity's references to the bound views. Fields that exist only as listener targets,
        // such as the one for iv_gift2, have no counterpart here.
        target.titleBack = null;
        target.topView = null;
        target.magicIndicator = null;
        target.viewPager = null;
        target.llShare = null;
        target.llRed = null;
        target.bottomLayout = null;
        target.ivPauseBg = null;
        target.commentEt = null;
        target.commentEt2 = null;
        target.giftLl = null;
        target.giftLl2 = null;
        target.ivInviteLalaStar = null;
        target.ivGiftPoll = null;
        target.zanView = null;
        target.zanViewh = null;
        target.scroll = null;
        target.rlTop = null;
        target.rlContent = null;
        target.bottomLayout2 = null;
        target.ivQuan = null;
        target.tvName = null;
        target.ivShare = null;
        target.ivLove = null;
        target.ivSet = null;
        target.rlContianer = null;
        target.tvWatchNum = null;
        target.ivAudience = null;
        target.rvIcon = null;
        target.rvMesssage = null;
        target.top = null;
        target.flRecord = null;
        target.tvCount = null;
        target.ivInviteLalaStar2 = null;
        target.ivTemplate = null;
        target.ivTemplateBg = null;
        target.redPacketsView = null;
        target.svgaAnim = null;
        target.ivCloseRed = null;
        target.videoView = null;
        target.cakeBg = null;
        target.tree = null;
        target.svgaCake = null;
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
        target.ivMusic = null;
        target.llSubtitles = null;
        target.tvSubtitles = null;
        target.mTreeView = null;
        target.mTvBaScreenTimer = null;
        target.mIvBaScreen = null;
        target.ivStar = null;
        target.giftAnim = null;
        target.textureView = null;
        target.tvAudience1 = null;
        target.tvAudience2 = null;
        target.tvAudience3 = null;
        target.cakeXinBg = null;
        target.ivOneXin = null;
        target.ivTwoXin = null;
        target.ivThreeXin = null;
        target.ivFourXin = null;
        target.ivFiveXin = null;
        target.ivSixXin = null;
        target.mCloseBaPingImageView = null;
        target.mRelativeLayoutAll = null;
        target.mBaPinAll = null;
        target.mImgGift = null;

        // Listeners are removed view by view so the captured activity reference is released from
        // every clickable view. No null check is needed, because each of these fields was set by a
        // lookup that throws rather than returning null.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        llShareView.setOnClickListener(null);
        llShareView = null;
        llRedView.setOnClickListener(null);
        llRedView = null;
        ivInviteLalaStarView.setOnClickListener(null);
        ivInviteLalaStarView = null;
        ivGiftPollView.setOnClickListener(null);
        ivGiftPollView = null;
        ivQuanView.setOnClickListener(null);
        ivQuanView = null;
        ivShareView.setOnClickListener(null);
        ivShareView = null;
        ivLoveView.setOnClickListener(null);
        ivLoveView = null;
        ivSetView.setOnClickListener(null);
        ivSetView = null;
        ivAudienceView.setOnClickListener(null);
        ivAudienceView = null;
        tvCountView.setOnClickListener(null);
        tvCountView = null;
        ivInviteLalaStar2View.setOnClickListener(null);
        ivInviteLalaStar2View = null;
        ivCloseRedView.setOnClickListener(null);
        ivCloseRedView = null;
        ivOneView.setOnClickListener(null);
        ivOneView = null;
        ivTwoView.setOnClickListener(null);
        ivTwoView = null;
        ivThreeView.setOnClickListener(null);
        ivThreeView = null;
        ivFourView.setOnClickListener(null);
        ivFourView = null;
        ivFiveView.setOnClickListener(null);
        ivFiveView = null;
        ivSixView.setOnClickListener(null);
        ivSixView = null;
        closeAnimView.setOnClickListener(null);
        closeAnimView = null;
        ivSwitchMusicView.setOnClickListener(null);
        ivSwitchMusicView = null;
        ivMusicView.setOnClickListener(null);
        ivMusicView = null;
        ivBaScreenView.setOnClickListener(null);
        ivBaScreenView = null;
        // closeBaPingView carries the listener that calls onCloseBaPingClicked(). It is cleared
        // like the others even though it pairs with mCloseBaPingImageView on the activity.
        closeBaPingView.setOnClickListener(null);
        closeBaPingView = null;
        ivGiftView.setOnClickListener(null);
        ivGiftView = null;
        // These last pairs belong to listener-only views. Detaching through these private fields
        // is the only step that removes their listeners, because the activity holds no reference
        // to them that unbind() clears.
        ivGift2View.setOnClickListener(null);
        ivGift2View = null;
        ivRedEnvelopesView.setOnClickListener(null);
        ivRedEnvelopesView = null;
        vClearView.setOnClickListener(null);
        vClearView = null;
        ivRecordView.setOnClickListener(null);
        ivRecordView = null;
        ivLianView.setOnClickListener(null);
        ivLianView = null;
        flMusicCloseView.setOnClickListener(null);
        flMusicCloseView = null;
        // After this line every private View field is null. This object then holds no view and no
        // activity, and it cannot be bound again.
        ivChooseView.setOnClickListener(null);
        ivChooseView = null;
    }
}
