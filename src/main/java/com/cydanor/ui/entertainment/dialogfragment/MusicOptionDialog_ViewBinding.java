/*
 * Connects MusicOptionDialog to its layout. The constructor looks up each required view by id and
 * casts it into the dialog's field. For fourteen clickable views it also attaches a listener built
 * from this binding and the dialog, and keeps the view so the listener can be detached later.
 * unbind reverses this once: it drops the dialog reference, nulls every bound field on the dialog
 * and removes each stored click listener. The play/pause and accompaniment views are only assigned
 * here; their listeners come from the dialog's initData4.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

/**
 * The ButterKnife Unbinder that the dialog stores in its unbinder field and calls in
 * onDestroyView.
 */
public class MusicOptionDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs, so it also serves as the flag that unbind has
   * already happened.
   */
  private MusicOptionDialog target;

  /**
   * The clickable views are kept here so unbind can still clear their listeners after the dialog's
   * own fields are nulled.
   */
  private View viewEmpty;

  private View viewSoundEffects01;

  private View viewSoundEffects02;

  private View viewSoundEffects03;

  private View viewSoundEffects04;

  private View viewSoundEffects05;

  private View viewSoundEffects06;

  private View viewSoundEffects07;

  private View viewSoundEffects08;

  private View viewSoundEffects09;

  private View viewLoop;

  private View viewBackOff;

  private View viewForward;

  private View viewAllMusic;

  /**
   * Must run on the UI thread with a source view that contains every id used. The find and cast
   * helpers throw, with the quoted field description, when an id is missing or a view has the
   * wrong type, so a layout change that drops or retypes a view fails here.
   */
  @UiThread
  public MusicOptionDialog_ViewBinding(MusicOptionDialog target, View source) {
    this.target = target;

    View view;
    // The empty area is held as a plain View, so it needs no cast.
    view = Utils.findRequiredView(source, R.id.v, "field 'mEmptyView' and method 'onEmptyClicked'");
    target.mEmptyView = view;
    viewEmpty = view;
    view.setOnClickListener(new EmptyMusicClickListener(this,target));
    // Every clickable view follows this pattern: find it, cast it into the dialog field, remember
    // it in this binding, then attach a listener built with this binding and the dialog.
    view = Utils.findRequiredView(source, R.id.tv_sound_effects01, "field 'mSoundEffects01' and method 'onSoundEffects01Clicked'");
    target.mSoundEffects01 = Utils.castView(view, R.id.tv_sound_effects01, "field 'mSoundEffects01'", TextView.class);
    viewSoundEffects01 = view;
    view.setOnClickListener(new MusicOptionSoundEffect01Listener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_sound_effects02, "field 'mSoundEffects02' and method 'onSoundEffects02Clicked'");
    target.mSoundEffects02 = Utils.castView(view, R.id.tv_sound_effects02, "field 'mSoundEffects02'", TextView.class);
    viewSoundEffects02 = view;
    view.setOnClickListener(new MusicOptionSoundEffect02Listener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_sound_effects03, "field 'mSoundEffects03' and method 'onSoundEffects03Clicked'");
    target.mSoundEffects03 = Utils.castView(view, R.id.tv_sound_effects03, "field 'mSoundEffects03'", TextView.class);
    viewSoundEffects03 = view;
    view.setOnClickListener(new MusicOptionSoundEffect03Listener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_sound_effects04, "field 'mSoundEffects04' and method 'onSoundEffects04Clicked'");
    target.mSoundEffects04 = Utils.castView(view, R.id.tv_sound_effects04, "field 'mSoundEffects04'", TextView.class);
    viewSoundEffects04 = view;
    view.setOnClickListener(new MusicOptionSoundEffect04Listener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_sound_effects05, "field 'mSoundEffects05' and method 'onSoundEffects05Clicked'");
    target.mSoundEffects05 = Utils.castView(view, R.id.tv_sound_effects05, "field 'mSoundEffects05'", TextView.class);
    viewSoundEffects05 = view;
    view.setOnClickListener(new MusicOptionSoundEffect05Listener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_sound_effects06, "field 'mSoundEffects06' and method 'onSoundEffects06Clicked'");
    target.mSoundEffects06 = Utils.castView(view, R.id.tv_sound_effects06, "field 'mSoundEffects06'", TextView.class);
    viewSoundEffects06 = view;
    view.setOnClickListener(new MusicOptionSoundEffect06Listener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_sound_effects07, "field 'mSoundEffects07' and method 'onSoundEffects07Clicked'");
    target.mSoundEffects07 = Utils.castView(view, R.id.tv_sound_effects07, "field 'mSoundEffects07'", TextView.class);
    viewSoundEffects07 = view;
    view.setOnClickListener(new MusicOptionSoundEffect07Listener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_sound_effects08, "field 'mSoundEffects08' and method 'onSoundEffects08Clicked'");
    target.mSoundEffects08 = Utils.castView(view, R.id.tv_sound_effects08, "field 'mSoundEffects08'", TextView.class);
    viewSoundEffects08 = view;
    view.setOnClickListener(new SoundEffects08Listener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_sound_effects09, "field 'mSoundEffects09' and method 'onSoundEffects09Clicked'");
    target.mSoundEffects09 = Utils.castView(view, R.id.tv_sound_effects09, "field 'mSoundEffects09'", TextView.class);
    viewSoundEffects09 = view;
    view.setOnClickListener(new MusicOptionDialogClickListener(this,target));
    // Views without click handling are found and cast in one step and are not kept in this
    // binding.
    target.mMusicTitle = Utils.findRequiredViewAsType(source, R.id.tv_music_title, "field 'mMusicTitle'", TextView.class);
    target.mMusicPassedTime = Utils.findRequiredViewAsType(source, R.id.tv_music_passed_time, "field 'mMusicPassedTime'", TextView.class);
    target.mMusicProgressSeekBar = Utils.findRequiredViewAsType(source, R.id.sb_music_progress, "field 'mMusicProgressSeekBar'", SeekBar.class);
    target.mMusicAllTime = Utils.findRequiredViewAsType(source, R.id.tv_music_all_time, "field 'mMusicAllTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_loop, "field 'mLoop' and method 'onSelectLoopClicked'");
    target.mLoop = Utils.castView(view, R.id.iv_loop, "field 'mLoop'", ImageView.class);
    viewLoop = view;
    view.setOnClickListener(new MusicOptionLoopClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ib_back_off, "field 'mBackOff' and method 'onPlayBeforeMusicClicked'");
    target.mBackOff = Utils.castView(view, R.id.ib_back_off, "field 'mBackOff'", ImageView.class);
    viewBackOff = view;
    view.setOnClickListener(new MusicOptionPlayBeforeClickListener(this,target));
    // Assigned without a listener. The dialog attaches one in initData4, which needs this field to
    // be set already.
    target.mMusicResumeAndPause = Utils.findRequiredViewAsType(source, R.id.iv_start_play, "field 'mMusicResumeAndPause'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_forward, "field 'mForward' and method 'onPlayNextMusicClicked'");
    target.mForward = Utils.castView(view, R.id.iv_forward, "field 'mForward'", ImageView.class);
    viewForward = view;
    view.setOnClickListener(new MusicPlayNextClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.iv_all_music, "field 'mAllMusic' and method 'onChooseMusic'");
    target.mAllMusic = Utils.castView(view, R.id.iv_all_music, "field 'mAllMusic'", ImageView.class);
    viewAllMusic = view;
    view.setOnClickListener(new ChooseMusicClickListener(this,target));
    // Also assigned without a listener; initData4 attaches the accompaniment toggle to it.
    target.mBanZou = Utils.findRequiredViewAsType(source, R.id.iv_ban_zou, "field 'mBanZou'", ImageView.class);
    target.mMusicOptionAll = Utils.findRequiredViewAsType(source, R.id.ll_music_option_all, "field 'mMusicOptionAll'", LinearLayout.class);
  }

  /**
   * Can run only once per binding. Clearing target first makes a second call throw before any
   * field is touched.
   */
  @Override
  @CallSuper
  public void unbind() {
    MusicOptionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the dialog's view fields are null, which is why initSeekBar and
    // onSelectLoopClicked check for null.
    target.mEmptyView = null;
    target.mSoundEffects01 = null;
    target.mSoundEffects02 = null;
    target.mSoundEffects03 = null;
    target.mSoundEffects04 = null;
    target.mSoundEffects05 = null;
    target.mSoundEffects06 = null;
    target.mSoundEffects07 = null;
    target.mSoundEffects08 = null;
    target.mSoundEffects09 = null;
    target.mMusicTitle = null;
    target.mMusicPassedTime = null;
    target.mMusicProgressSeekBar = null;
    target.mMusicAllTime = null;
    target.mLoop = null;
    target.mBackOff = null;
    target.mMusicResumeAndPause = null;
    target.mForward = null;
    target.mAllMusic = null;
    target.mBanZou = null;
    target.mMusicOptionAll = null;

    // Removing the listeners stops the views from holding the listener objects, which were built
    // with this binding and the dialog.
    viewEmpty.setOnClickListener(null);
    viewEmpty = null;
    viewSoundEffects01.setOnClickListener(null);
    viewSoundEffects01 = null;
    viewSoundEffects02.setOnClickListener(null);
    viewSoundEffects02 = null;
    viewSoundEffects03.setOnClickListener(null);
    viewSoundEffects03 = null;
    viewSoundEffects04.setOnClickListener(null);
    viewSoundEffects04 = null;
    viewSoundEffects05.setOnClickListener(null);
    viewSoundEffects05 = null;
    viewSoundEffects06.setOnClickListener(null);
    viewSoundEffects06 = null;
    viewSoundEffects07.setOnClickListener(null);
    viewSoundEffects07 = null;
    viewSoundEffects08.setOnClickListener(null);
    viewSoundEffects08 = null;
    viewSoundEffects09.setOnClickListener(null);
    viewSoundEffects09 = null;
    viewLoop.setOnClickListener(null);
    viewLoop = null;
    viewBackOff.setOnClickListener(null);
    viewBackOff = null;
    viewForward.setOnClickListener(null);
    viewForward = null;
    viewAllMusic.setOnClickListener(null);
    viewAllMusic = null;
  }
}
