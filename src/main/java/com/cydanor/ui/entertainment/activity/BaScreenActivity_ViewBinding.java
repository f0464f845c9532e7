/*
 * Binds the views of a BaScreenActivity layout to the activity's fields and routes their clicks.
 * The constructor looks up each view by id in the source view, casts it to its widget type and
 * assigns it to the target. The pay button, the three upload image views and the back image also
 * get debounced click listeners, and those five views are kept in fields of this class. unbind
 * clears every target field, then detaches those listeners, and it may only be called once.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class BaScreenActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private BaScreenActivity target;

  /**
   * Clickable views are held here so unbind can still detach their listeners after the target's
   * fields have been cleared.
   */
  private View viewBtnPay;

  private View viewFlUpload;

  private View viewIvBack;

  private View viewFlUpload02;

  private View viewFlUpload03;

  @UiThread
  public BaScreenActivity_ViewBinding(final BaScreenActivity target, View source) {
    this.target = target;

    View view;
    target.etTheme = Utils.findRequiredViewAsType(source, R.id.et_theme, "field 'etTheme'", EditText.class);
    // One lookup serves both uses, so target.btnPay and the view that receives the listener are
    // the same object.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    viewBtnPay = view;
    // The debouncing base drops clicks that follow too closely, so a double tap does not run
    // onViewClicked twice; passing the view lets the activity tell which control fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The fl_upload id is cast to ImageView and stored in ivUpload, so the layout must declare
    // that id as an ImageView or a subclass of it.
    view = Utils.findRequiredView(source, R.id.fl_upload, "field 'iv' and method 'onViewClicked'");
    target.ivUpload = Utils.castView(view, R.id.fl_upload, "field 'iv'", ImageView.class);
    viewFlUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.rlCover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBack' and method 'onBackClicked'");
    target.mBack = Utils.castView(view, R.id.iv_back, "field 'mBack'", ImageView.class);
    viewIvBack = view;
    // Unlike the other clickable views, back calls onBackClicked without passing the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_upload02, "field 'mShowPic02' and method 'onViewClicked'");
    target.mShowPic02 = Utils.castView(view, R.id.fl_upload02, "field 'mShowPic02'", ImageView.class);
    viewFlUpload02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_upload03, "field 'mShowPic03' and method 'onViewClicked'");
    target.mShowPic03 = Utils.castView(view, R.id.fl_upload03, "field 'mShowPic03'", ImageView.class);
    viewFlUpload03 = view;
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
    // The local copy keeps the activity reachable so its fields can be cleared after this.target
    // is nulled.
    BaScreenActivity target = this.target;
    // A second call throws here, before it reaches the view fields, which are already null by
    // then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTheme = null;
    target.btnPay = null;
    target.ivUpload = null;
    target.mRecyclerView = null;
    target.ivTag = null;
    target.tvTag = null;
    target.rlCover = null;
    target.mBack = null;
    target.mShowPic02 = null;
    target.mShowPic03 = null;

    // Removing the listeners drops the anonymous classes' references to target, so views that
    // outlive the activity do not keep it alive.
    viewBtnPay.setOnClickListener(null);
    viewBtnPay = null;
    viewFlUpload.setOnClickListener(null);
    viewFlUpload = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewFlUpload02.setOnClickListener(null);
    viewFlUpload02 = null;
    viewFlUpload03.setOnClickListener(null);
    viewFlUpload03 = null;
  }
}
