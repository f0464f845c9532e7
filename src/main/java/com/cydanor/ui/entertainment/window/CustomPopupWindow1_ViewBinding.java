/*
 * Connects a CustomPopupWindow1 to the views under a source view: the constructor finds each
 * required view by id, stores it in the target's fields and wires click listeners to the four
 * buttons and the close icon. unbind() reverses this, clearing the target fields and then removing
 * listeners through the binding's own saved references to the clickable views. unbind() may run
 * once; a second call throws IllegalStateException because target is already null.
 */
package com.cydanor.ui.entertainment.window;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CustomPopupWindow1_ViewBinding implements Unbinder {
  private CustomPopupWindow1 target;

  /**
   * Each saved clickable view lets unbind() detach its listener after the target fields are
   * cleared.
   */
  private View btnFocusOn;

  private View btnManagement;

  private View btnBanned;

  private View btnKicking;

  /**
   * Holds the close icon, which has a click listener but no field in the target.
   */
  private View view;

  /**
   * Must run on the UI thread; a missing id or wrong view type makes the lookup fail with an error
   * naming the quoted field or method description.
   */
  @UiThread
  public CustomPopupWindow1_ViewBinding(CustomPopupWindow1 target, View source) {
    this.target = target;

    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tvNickName'", TextView.class);
    // This local shadows the field of the same name, so the close icon is saved through this.view
    // explicitly.
    View view;
    // Each button is found once, cast into the target field, saved here, and given a listener
    // built from this binding and the target.
    view = Utils.findRequiredView(source, R.id.btn_focus_on, "field 'btnFocusOn' and method 'onClick'");
    target.btnFocusOn = Utils.castView(view, R.id.btn_focus_on, "field 'btnFocusOn'", TextView.class);
    btnFocusOn = view;
    view.setOnClickListener(new CustomPopupWindow1FocusOnClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_management, "field 'btnManagement' and method 'onClick'");
    target.btnManagement = Utils.castView(view, R.id.btn_management, "field 'btnManagement'", TextView.class);
    btnManagement = view;
    view.setOnClickListener(new CustomPopupWindow1ManagementClickListener(this, target));
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civAvatar, "field 'civAvatar'", CircleImageView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    view = Utils.findRequiredView(source, R.id.btn_banned, "field 'btnBanned' and method 'onClick'");
    target.btnBanned = Utils.castView(view, R.id.btn_banned, "field 'btnBanned'", TextView.class);
    btnBanned = view;
    view.setOnClickListener(new CustomPopupWindow1BannedClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_kicking, "field 'btnKicking' and method 'onClick'");
    target.btnKicking = Utils.castView(view, R.id.btn_kicking, "field 'btnKicking'", TextView.class);
    btnKicking = view;
    view.setOnClickListener(new CustomPopupWindow1KickingClickListener(this, target));
    target.vDivider1 = Utils.findRequiredView(source, R.id.v_divider1, "field 'vDivider1'");
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    target.rlBody = Utils.findRequiredViewAsType(source, R.id.rl_body, "field 'rlBody'", RelativeLayout.class);
    // The close icon is found only to attach its click listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    this.view = view;
    view.setOnClickListener(new CustomPopupWindow1CloseClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomPopupWindow1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing makes any later unbind() hit the exception above.
    this.target = null;

    target.tvFans = null;
    target.tvNickName = null;
    target.btnFocusOn = null;
    target.btnManagement = null;
    target.civAvatar = null;
    target.tvSign = null;
    target.vDivider = null;
    target.btnBanned = null;
    target.btnKicking = null;
    target.vDivider1 = null;
    target.tvAttention = null;
    target.rlBody = null;

    // Listeners are removed from the saved views so clicks no longer reach the cleared target.
    btnFocusOn.setOnClickListener(null);
    btnFocusOn = null;
    btnManagement.setOnClickListener(null);
    btnManagement = null;
    btnBanned.setOnClickListener(null);
    btnBanned = null;
    btnKicking.setOnClickListener(null);
    btnKicking = null;
    view.setOnClickListener(null);
    view = null;
  }
}
