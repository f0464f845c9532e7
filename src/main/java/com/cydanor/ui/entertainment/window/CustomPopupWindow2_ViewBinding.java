/*
 * Wires CustomPopupWindow2 to an inflated view tree. The constructor looks up each ID under
 * source, stores typed views in the target's package-private fields, and attaches a debouncing
 * listener to each clickable view; the listener forwards to target.onClick. Each clickable view is
 * also kept in a private field here so unbind can detach its listener later. This includes
 * iv_close and tv_x, which have no field on the target. unbind clears everything once; calling it
 * again throws.
 */
package com.cydanor.ui.entertainment.window;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CustomPopupWindow2_ViewBinding implements Unbinder {
  private CustomPopupWindow2 target;

  private View viewBtnKicking;

  private View viewBtnBanned;

  private View viewBtnPrivateChat;

  private View viewBtnFocusOn;

  private View viewIvClose;

  private View viewTvX;

  @UiThread
  public CustomPopupWindow2_ViewBinding(CustomPopupWindow2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if source lacks the ID, so the layout
    // must contain every bound view; castView then checks the view type.
    view = Utils.findRequiredView(source, R.id.btn_kicking, "field 'btnKicking' and method 'onClick'");
    target.btnKicking = Utils.castView(view, R.id.btn_kicking, "field 'btnKicking'", TextView.class);
    viewBtnKicking = view;
    // DebouncingOnClickListener drops rapid repeat taps before calling doClick, which passes the
    // clicked view so onClick can switch on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views with no click handler are only looked up and stored on the target.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.vDivider1 = Utils.findRequiredView(source, R.id.v_divider1, "field 'vDivider1'");
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tvNickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_banned, "field 'btnBanned' and method 'onClick'");
    target.btnBanned = Utils.castView(view, R.id.btn_banned, "field 'btnBanned'", TextView.class);
    viewBtnBanned = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // v_kicking and v_banned are bound as Button, unlike the TextView action buttons, so the
    // layout must use Button or a subclass at those IDs.
    target.vKicking = Utils.findRequiredViewAsType(source, R.id.v_kicking, "field 'vKicking'", Button.class);
    target.vBanned = Utils.findRequiredViewAsType(source, R.id.v_banned, "field 'vBanned'", Button.class);
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civAvatar, "field 'civAvatar'", CircleImageView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_private_chat, "field 'btnPrivateChat' and method 'onClick'");
    target.btnPrivateChat = Utils.castView(view, R.id.btn_private_chat, "field 'btnPrivateChat'", TextView.class);
    viewBtnPrivateChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_focus_on, "field 'btnFocusOn' and method 'onClick'");
    target.btnFocusOn = Utils.castView(view, R.id.btn_focus_on, "field 'btnFocusOn'", TextView.class);
    viewBtnFocusOn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rlBody = Utils.findRequiredViewAsType(source, R.id.rl_body, "field 'rlBody'", RelativeLayout.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    // iv_close is bound for its click only; the view is held in viewIvClose, and nothing is
    // written to the target.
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
    CustomPopupWindow2 target = this.target;
    // A null target means unbind already ran; this.target is cleared first, so a second call fails
    // here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the target's view references keeps the inflated views from being reachable through
    // the popup after unbind.
    target.btnKicking = null;
    target.vDivider = null;
    target.vDivider1 = null;
    target.tvFans = null;
    target.tvNickName = null;
    target.btnBanned = null;
    target.vKicking = null;
    target.vBanned = null;
    target.civAvatar = null;
    target.tvSign = null;
    target.btnPrivateChat = null;
    target.btnFocusOn = null;
    target.rlBody = null;
    target.tvAttention = null;

    // Removing each listener breaks the link from the view back to the target, which every
    // anonymous listener captured.
    viewBtnKicking.setOnClickListener(null);
    viewBtnKicking = null;
    viewBtnBanned.setOnClickListener(null);
    viewBtnBanned = null;
    viewBtnPrivateChat.setOnClickListener(null);
    viewBtnPrivateChat = null;
    viewBtnFocusOn.setOnClickListener(null);
    viewBtnFocusOn = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvX.setOnClickListener(null);
    viewTvX = null;
  }
}
