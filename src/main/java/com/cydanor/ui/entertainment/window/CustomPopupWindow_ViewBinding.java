/*
 * Binds CustomPopupWindow's view fields to an inflated layout and sends taps on ten views to
 * target.onClick. Nine of them use anonymous debouncing listeners; tv_x uses the named
 * TvXClickListener, which forwards in the same way. Each clickable view is held in a private field
 * so unbind can remove its listener. This includes tv_red, tv_chat, iv_close and tv_x, which have
 * no field on the target. The constructor is marked for the UI thread, and unbind can run only
 * once.
 */
package com.cydanor.ui.entertainment.window;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CustomPopupWindow_ViewBinding implements Unbinder {
  private CustomPopupWindow target;

  private View viewCivAvatar;

  private View viewTvFollow;

  private View viewIvBanned;

  private View viewIvKick;

  private View viewTvLianMai;

  private View viewTvSendGif;

  private View viewTvRed;

  private View viewTvChat;

  private View viewIvClose;

  private View viewTvX;

  @UiThread
  public CustomPopupWindow_ViewBinding(CustomPopupWindow target, View source) {
    this.target = target;

    View view;
    // A missing required ID stops binding with an error naming the field, so the constructor never
    // completes with a view left unbound.
    target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRlRoot'", RelativeLayout.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tvNickName'", TextView.class);
    // The avatar is both a stored field and a click source, so it is looked up once with
    // findRequiredView and then cast to CircleImageView.
    view = Utils.findRequiredView(source, R.id.civAvatar, "field 'civAvatar' and method 'onClick'");
    target.civAvatar = Utils.castView(view, R.id.civAvatar, "field 'civAvatar'", CircleImageView.class);
    viewCivAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'mTvFollow' and method 'onClick'");
    target.mTvFollow = Utils.castView(view, R.id.tv_follow, "field 'mTvFollow'", TextView.class);
    viewTvFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_banned, "field 'mIvBanned' and method 'onClick'");
    target.mIvBanned = Utils.castView(view, R.id.iv_banned, "field 'mIvBanned'", ImageView.class);
    viewIvBanned = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_kick, "field 'mIvKick' and method 'onClick'");
    target.mIvKick = Utils.castView(view, R.id.iv_kick, "field 'mIvKick'", ImageView.class);
    viewIvKick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lian_mai, "field 'mLianMai' and method 'onClick'");
    target.mLianMai = Utils.castView(view, R.id.tv_lian_mai, "field 'mLianMai'", TextView.class);
    viewTvLianMai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // mTvOccupationLabel only receives a field assignment, with no listener.
    target.mTvOccupationLabel = Utils.findRequiredViewAsType(source, R.id.tv_occupation_label, "field 'mTvOccupationLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_send_gif, "field 'mSendGifView' and method 'onClick'");
    target.mSendGifView = Utils.castView(view, R.id.tv_send_gif, "field 'mSendGifView'", TextView.class);
    viewTvSendGif = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // tv_red and tv_chat are bound only for onClick; the target gets no field for either.
    view = Utils.findRequiredView(source, R.id.tv_red, "method 'onClick'");
    viewTvRed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat, "method 'onClick'");
    viewTvChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_x, "method 'onClick'");
    viewTvX = view;
    // TvXClickListener receives the binding and the target; it extends DebouncingOnClickListener,
    // so tv_x is debounced like the other views.
    view.setOnClickListener(new TvXClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomPopupWindow target = this.target;
    // A null target means the bindings were already cleared; target is reset before the fields are
    // cleared, so a second call throws instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The twelve view fields set in the constructor are nulled so the target no longer points into
    // the view tree.
    target.mRlRoot = null;
    target.tvFans = null;
    target.tvAttention = null;
    target.tvNickName = null;
    target.civAvatar = null;
    target.tvSign = null;
    target.mTvFollow = null;
    target.mIvBanned = null;
    target.mIvKick = null;
    target.mLianMai = null;
    target.mTvOccupationLabel = null;
    target.mSendGifView = null;

    // Removing the listeners drops the references the views hold back to the target, including the
    // one inside TvXClickListener.
    viewCivAvatar.setOnClickListener(null);
    viewCivAvatar = null;
    viewTvFollow.setOnClickListener(null);
    viewTvFollow = null;
    viewIvBanned.setOnClickListener(null);
    viewIvBanned = null;
    viewIvKick.setOnClickListener(null);
    viewIvKick = null;
    viewTvLianMai.setOnClickListener(null);
    viewTvLianMai = null;
    viewTvSendGif.setOnClickListener(null);
    viewTvSendGif = null;
    viewTvRed.setOnClickListener(null);
    viewTvRed = null;
    viewTvChat.setOnClickListener(null);
    viewTvChat = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvX.setOnClickListener(null);
    viewTvX = null;
  }
}
