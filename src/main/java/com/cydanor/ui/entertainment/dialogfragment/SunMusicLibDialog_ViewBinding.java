/*
 * Binds the SunMusicLibDialog layout to the dialog in the Butter Knife style. The constructor
 * looks up each required view in source by id and stores typed references in the dialog's fields.
 * It also gives each clickable view a listener object built with this binding and the dialog. The
 * clickable views are kept in this object's own fields because unbind needs them to detach those
 * listeners. unbind nulls the dialog's fields, clears every listener and drops the views; it can
 * run only once, and a second call throws IllegalStateException.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hhl.library.FlowTagLayout;
import com.cydanor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements Unbinder so the owner can release all bindings through one unbind call.
 */
public class SunMusicLibDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound; it becomes null in unbind, which is how a repeated unbind is detected.
   */
  private SunMusicLibDialog target;

  /**
   * loopView through allView keep the clickable views only so unbind can remove their click
   * listeners; several of them, such as dismissView, have no matching field in the dialog.
   */
  private View loopView;

  private View likeView;

  private View backView;

  private View dismissView;

  private View singerBlockView;

  private View hotBlockView;

  private View classifyBlockView;

  private View festivalBlockView;

  private View favoriteView;

  private View songQueueView;

  private View closeQueueView;

  private View delView;

  private View allLikeView;

  private View playBeforeView;

  private View playAfterView;

  private View allView;

  /**
   * Must run on the UI thread. A missing id, or a view of the wrong class, makes the Butter Knife
   * lookup or cast throw, so the layout must contain every one of these ids.
   */
  @UiThread
  public SunMusicLibDialog_ViewBinding(SunMusicLibDialog target, View source) {
    this.target = target;

    // view is reused for each clickable id: it is found, cast into a dialog field where one
    // exists, saved in its own field here, and then given a listener.
    View view;
    // Non-clickable views are looked up and cast in one step; the description string names the
    // field in the exception message when the lookup fails.
    target.mRvClassify = Utils.findRequiredViewAsType(source, R.id.rv_classify, "field 'mRvClassify'", RecyclerView.class);
    target.mRvSong = Utils.findRequiredViewAsType(source, R.id.rv_song, "field 'mRvSong'", RecyclerView.class);
    target.mLlSongList = Utils.findRequiredViewAsType(source, R.id.ll_song_list, "field 'mLlSongList'", LinearLayout.class);
    target.mLlClassify = Utils.findRequiredViewAsType(source, R.id.ll_classify, "field 'mLlClassify'", LinearLayout.class);
    target.mLlSinger = Utils.findRequiredViewAsType(source, R.id.ll_singer, "field 'mLlSinger'", LinearLayout.class);
    target.mCountryTag = Utils.findRequiredViewAsType(source, R.id.flow_country, "field 'mCountryTag'", FlowTagLayout.class);
    target.mSexTag = Utils.findRequiredViewAsType(source, R.id.flow_sex, "field 'mSexTag'", FlowTagLayout.class);
    target.mRvSinger = Utils.findRequiredViewAsType(source, R.id.rv_singer, "field 'mRvSinger'", RecyclerView.class);
    target.mRlPlayQueue = Utils.findRequiredViewAsType(source, R.id.rl_play_queue, "field 'mRlPlayQueue'", RelativeLayout.class);
    target.mRvPlayQueue = Utils.findRequiredViewAsType(source, R.id.rv_play_queue, "field 'mRvPlayQueue'", RecyclerView.class);
    target.mTvSongName = Utils.findRequiredViewAsType(source, R.id.tv_song_name, "field 'mTvSongName'", TextView.class);
    target.mTvSongSinger = Utils.findRequiredViewAsType(source, R.id.tv_song_singer, "field 'mTvSongSinger'", TextView.class);
    target.mSbProgress = Utils.findRequiredViewAsType(source, R.id.sb_music_progress, "field 'mSbProgress'", SeekBar.class);
    target.mIvSongCover = Utils.findRequiredViewAsType(source, R.id.iv_song_cover, "field 'mIvSongCover'", ImageView.class);
    target.mIvPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    target.mTvPassedTime = Utils.findRequiredViewAsType(source, R.id.tv_music_passed_time, "field 'mTvPassedTime'", TextView.class);
    target.mTvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_music_all_time, "field 'mTvTotalTime'", TextView.class);
    // mIvLoop needs both a typed field and a click listener, so it is found once as a plain View
    // and then cast, and that one lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.iv_loop, "field 'mIvLoop' and method 'onClick'");
    target.mIvLoop = Utils.castView(view, R.id.iv_loop, "field 'mIvLoop'", ImageView.class);
    loopView = view;
    view.setOnClickListener(new SunMusicLibLoopClickListener(this, target));
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mIvPlayOrigin = Utils.findRequiredViewAsType(source, R.id.iv_play_origin, "field 'mIvPlayOrigin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_like, "field 'mIvLike' and method 'onClick'");
    target.mIvLike = Utils.castView(view, R.id.iv_like, "field 'mIvLike'", ImageView.class);
    likeView = view;
    view.setOnClickListener(new SunMusicLibLikeClickListener(this, target));
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new SunMusicLibBackClickListener(this, target));
    // Views bound only for clicks, from iv_dismiss on, get no dialog field; their description
    // names just the method, for error messages.
    view = Utils.findRequiredView(source, R.id.iv_dismiss, "method 'onClick'");
    dismissView = view;
    view.setOnClickListener(new SunMusicLibDismissClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_singer_block, "method 'onClick'");
    singerBlockView = view;
    view.setOnClickListener(new SunMusicLibSingerBlockClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_hot_block, "method 'onClick'");
    hotBlockView = view;
    view.setOnClickListener(new SunMusicLibHotBlockClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_classify_block, "method 'onClick'");
    classifyBlockView = view;
    view.setOnClickListener(new SunMusicLibClassifyBlockClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_festival_block, "method 'onClick'");
    festivalBlockView = view;
    view.setOnClickListener(new SunMusicLibFestivalBlockClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_favorite, "method 'onClick'");
    favoriteView = view;
    view.setOnClickListener(new SunMusicLibClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_song_queue, "method 'onClick'");
    songQueueView = view;
    // SongQueueClick and CloseQueueClick both forward to the same dialog.onClick, passing the
    // clicked view.
    view.setOnClickListener(new SongQueueClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_close_queue, "method 'onClick'");
    closeQueueView = view;
    view.setOnClickListener(new CloseQueueClick(this, target));
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onClick'");
    delView = view;
    view.setOnClickListener(new SunMusicLibDelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_all_like, "method 'onClick'");
    allLikeView = view;
    view.setOnClickListener(new SunMusicLibAllLikeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_play_before, "method 'onClick'");
    playBeforeView = view;
    view.setOnClickListener(new SunMusicLibPlayBeforeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_play_after, "method 'onClick'");
    playAfterView = view;
    view.setOnClickListener(new SunMusicLibPlayAfterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_all, "method 'onClick'");
    allView = view;
    view.setOnClickListener(new SunMusicLibAllClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SunMusicLibDialog target = this.target;
    // target doubles as the bound flag: it is cleared first, so a second unbind throws here
    // instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's view fields lets the layout be released, and it makes the null checks
    // on views such as mIvPlayOrigin and mRvSinger in the dialog's callbacks see that the views
    // are gone.
    target.mRvClassify = null;
    target.mRvSong = null;
    target.mLlSongList = null;
    target.mLlClassify = null;
    target.mLlSinger = null;
    target.mCountryTag = null;
    target.mSexTag = null;
    target.mRvSinger = null;
    target.mRlPlayQueue = null;
    target.mRvPlayQueue = null;
    target.mTvSongName = null;
    target.mTvSongSinger = null;
    target.mSbProgress = null;
    target.mIvSongCover = null;
    target.mIvPlay = null;
    target.mTvPassedTime = null;
    target.mTvTotalTime = null;
    target.mIvLoop = null;
    target.mEtSearch = null;
    target.mIvPlayOrigin = null;
    target.mIvLike = null;
    target.mRefreshLayout = null;
    target.ivBack = null;

    // Listeners are removed before the references are dropped. SongQueueClick and CloseQueueClick,
    // for example, hold both the dialog and this binding, so a view that outlived the dialog would
    // otherwise keep both reachable.
    loopView.setOnClickListener(null);
    loopView = null;
    likeView.setOnClickListener(null);
    likeView = null;
    backView.setOnClickListener(null);
    backView = null;
    dismissView.setOnClickListener(null);
    dismissView = null;
    singerBlockView.setOnClickListener(null);
    singerBlockView = null;
    hotBlockView.setOnClickListener(null);
    hotBlockView = null;
    classifyBlockView.setOnClickListener(null);
    classifyBlockView = null;
    festivalBlockView.setOnClickListener(null);
    festivalBlockView = null;
    favoriteView.setOnClickListener(null);
    favoriteView = null;
    songQueueView.setOnClickListener(null);
    songQueueView = null;
    closeQueueView.setOnClickListener(null);
    closeQueueView = null;
    delView.setOnClickListener(null);
    delView = null;
    allLikeView.setOnClickListener(null);
    allLikeView = null;
    playBeforeView.setOnClickListener(null);
    playBeforeView = null;
    playAfterView.setOnClickListener(null);
    playAfterView = null;
    allView.setOnClickListener(null);
    allView = null;
  }
}
