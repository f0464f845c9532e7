/*
 * Connects an OnlineChorusUserDialog to its layout. Each field is looked up by id and cast to its
 * declared type, and eight clickable views get listener objects that carry this binding and the
 * dialog. The constructor follows the field order and handles the three text-label views last.
 * unbind clears the dialog's fields, then detaches and forgets every listener view.
 */
package com.cydanor.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class OnlineChorusUserDialog_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; unbind uses null to detect a repeat call.
   */
  private OnlineChorusUserDialog target;

  /**
   * Each stored view is kept only so that unbind can remove its click listener.
   */
  private View flSelectBoyView;

  private View flSelectGirlView;

  private View flSelectBothView;

  private View dismissView;

  private View rootView;

  private View tvSelectBoyView;

  private View tvSelectGirlView;

  private View tvSelectBothView;

  @UiThread
  public OnlineChorusUserDialog_ViewBinding(OnlineChorusUserDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails fast when the id is missing or the view is of another type,
    // naming the field in the error.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivSelectBoy = Utils.findRequiredViewAsType(source, R.id.iv_select_boy, "field 'ivSelectBoy'", ImageView.class);
    // When a view is both a field and a click target, one lookup feeds castView and the listener,
    // so both always refer to the same view.
    view = Utils.findRequiredView(source, R.id.fl_select_boy, "field 'flSelectBoy' and method 'onSelectBoyClicked'");
    target.flSelectBoy = Utils.castView(view, R.id.fl_select_boy, "field 'flSelectBoy'", FrameLayout.class);
    flSelectBoyView = view;
    view.setOnClickListener(new OnlineChorusUserSelectBoyClickListener(this, target));
    target.ivSelectGirl = Utils.findRequiredViewAsType(source, R.id.iv_select_girl, "field 'ivSelectGirl'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_select_girl, "field 'flSelectGirl' and method 'onSelectGirlClicked'");
    target.flSelectGirl = Utils.castView(view, R.id.fl_select_girl, "field 'flSelectGirl'", FrameLayout.class);
    flSelectGirlView = view;
    view.setOnClickListener(new OnlineChorusUserSelectGirlClickListener(this, target));
    target.ivSelectBoth = Utils.findRequiredViewAsType(source, R.id.iv_select_both, "field 'ivSelectBoth'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_select_both, "field 'flSelectBoth' and method 'onSelectBothClicked'");
    target.flSelectBoth = Utils.castView(view, R.id.fl_select_both, "field 'flSelectBoth'", FrameLayout.class);
    flSelectBothView = view;
    view.setOnClickListener(new OnlineChorusUserSelectBothClickListener(this, target));
    // The close icon and the root layout each get their own listener object, although both
    // descriptions name the same handler, onRootViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_dismiss, "field 'ivDismiss' and method 'onRootViewClicked'");
    target.ivDismiss = Utils.castView(view, R.id.iv_dismiss, "field 'ivDismiss'", ImageView.class);
    dismissView = view;
    view.setOnClickListener(new OnlineChorusUserRootClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_root, "field 'rlRoot' and method 'onRootViewClicked'");
    target.rlRoot = Utils.castView(view, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    rootView = view;
    view.setOnClickListener(new OnlineChorusUserRootTapListener(this, target));
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rl_tv_online_user, "field 'mRecyclerView'", RecyclerView.class);
    // The three tv_select views are click targets only: no dialog field receives them, so their
    // references live only in this binding.
    view = Utils.findRequiredView(source, R.id.tv_select_boy, "method 'onSelectBoyClicked'");
    tvSelectBoyView = view;
    view.setOnClickListener(new OnlineChorusSelectBoyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_select_girl, "method 'onSelectGirlClicked'");
    tvSelectGirlView = view;
    view.setOnClickListener(new OnlineChorusSelectGirlClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_select_both, "method 'onSelectBothClicked'");
    tvSelectBothView = view;
    view.setOnClickListener(new OnlineChorusSelectBothClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineChorusUserDialog target = this.target;
    // Calling unbind twice throws IllegalStateException instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's fields makes its later null checks see the views as gone.
    target.etSearch = null;
    target.ivSelectBoy = null;
    target.flSelectBoy = null;
    target.ivSelectGirl = null;
    target.flSelectGirl = null;
    target.ivSelectBoth = null;
    target.flSelectBoth = null;
    target.ivDismiss = null;
    target.rlRoot = null;
    target.mRecyclerView = null;

    // Listeners are removed before each reference is dropped, so the views stop holding objects
    // that point at the dialog.
    flSelectBoyView.setOnClickListener(null);
    flSelectBoyView = null;
    flSelectGirlView.setOnClickListener(null);
    flSelectGirlView = null;
    flSelectBothView.setOnClickListener(null);
    flSelectBothView = null;
    dismissView.setOnClickListener(null);
    dismissView = null;
    rootView.setOnClickListener(null);
    rootView = null;
    tvSelectBoyView.setOnClickListener(null);
    tvSelectBoyView = null;
    tvSelectGirlView.setOnClickListener(null);
    tvSelectGirlView = null;
    tvSelectBothView.setOnClickListener(null);
    tvSelectBothView = null;
  }
}
