/*
 * Binds CustomPopupWindow3's fields to views found under source. Taps on btn_focus_on,
 * btn_guardian, btn_private_chat, tv_x and iv_close go to target.onClick through debouncing
 * listeners. Each of those five views is also kept privately so unbind can detach its listener;
 * iv_close is the only one with no matching field on the target. unbind works once: it clears the
 * target reference, the target's view fields and the listeners, and throws if called again.
 */
package com.cydanor.ui.entertainment.window;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CustomPopupWindow3_ViewBinding implements Unbinder {
  private CustomPopupWindow3 target;

  private View viewBtnFocusOn;

  private View viewBtnGuardian;

  private View viewBtnPrivateChat;

  private View viewIvClose;

  private View viewTvX;

  @UiThread
  public CustomPopupWindow3_ViewBinding(CustomPopupWindow3 target, View source) {
    this.target = target;

    View view;
    // Display-only views use findRequiredViewAsType, which fails with the quoted description when
    // the ID is missing or the view has another type.
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tvNickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_focus_on, "field 'btnFocusOn' and method 'onClick'");
    target.btnFocusOn = Utils.castView(view, R.id.btn_focus_on, "field 'btnFocusOn'", TextView.class);
    viewBtnFocusOn = view;
    // The listener captures target, so the view keeps the popup reachable until unbind removes the
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_guardian, "field 'btnGuardian' and method 'onClick'");
    target.btnGuardian = Utils.castView(view, R.id.btn_guardian, "field 'btnGuardian'", TextView.class);
    viewBtnGuardian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_private_chat, "field 'btnPrivateChat' and method 'onClick'");
    target.btnPrivateChat = Utils.castView(view, R.id.btn_private_chat, "field 'btnPrivateChat'", TextView.class);
    viewBtnPrivateChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civAvatar, "field 'civAvatar'", CircleImageView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.vTheDivider = Utils.findRequiredView(source, R.id.v_the_divider, "field 'vTheDivider'");
    // tv_x is bound both as the tvX field and for its click, so unbind touches it twice: once when
    // clearing fields and once when clearing listeners.
    view = Utils.findRequiredView(source, R.id.tv_x, "field 'tvX' and method 'onClick'");
    target.tvX = Utils.castView(view, R.id.tv_x, "field 'tvX'", TextView.class);
    viewTvX = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    target.rlBody = Utils.findRequiredViewAsType(source, R.id.rl_body, "field 'rlBody'", RelativeLayout.class);
    // iv_close is looked up for its click alone; nothing is written to the target.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomPopupWindow3 target = this.target;
    // this.target is set to null before any other work, so a repeated unbind stops here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFans = null;
    target.tvNickName = null;
    target.btnFocusOn = null;
    target.btnGuardian = null;
    target.btnPrivateChat = null;
    target.civAvatar = null;
    target.tvSign = null;
    target.vTheDivider = null;
    target.tvX = null;
    target.tvAttention = null;
    target.rlBody = null;

    // Each stored view is non-null here because the constructor either assigned it or threw before
    // returning.
    viewBtnFocusOn.setOnClickListener(null);
    viewBtnFocusOn = null;
    viewBtnGuardian.setOnClickListener(null);
    viewBtnGuardian = null;
    viewBtnPrivateChat.setOnClickListener(null);
    viewBtnPrivateChat = null;
    viewTvX.setOnClickListener(null);
    viewTvX = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
