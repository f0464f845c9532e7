/*
 * Connects SelectMapDialog to its layout. The constructor finds the two option views and the root
 * layout, stores them in the dialog's fields, and attaches debouncing click listeners that call
 * the matching handler methods. unbind clears those fields and listeners, and it can run only
 * once.
 */
package com.cydanor.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class SelectMapDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call is detected and rejected.
   */
  private SelectMapDialog target;

  /**
   * The bound views are kept so their listeners can be removed after the dialog's fields are
   * cleared.
   */
  private View tvBaiDuView;

  private View tvGaoDeView;

  private View rlRootView;

  @UiThread
  public SelectMapDialog_ViewBinding(SelectMapDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_bai_du, "field 'mBaiDuView' and method 'onBaiDuClicked'");
    target.mBaiDuView = Utils.castView(view, R.id.tv_bai_du, "field 'mBaiDuView'", TextView.class);
    tvBaiDuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBaiDuClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gao_de, "field 'mGaoDeView' and method 'onGaoDeClicked'");
    target.mGaoDeView = Utils.castView(view, R.id.tv_gao_de, "field 'mGaoDeView'", TextView.class);
    tvGaoDeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGaoDeClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_root_view, "field 'mRootView' and method 'onHideSettingDialogClicked'");
    target.mRootView = Utils.castView(view, R.id.rl_root_view, "field 'mRootView'", RelativeLayout.class);
    rlRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHideSettingDialogClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectMapDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaiDuView = null;
    target.mGaoDeView = null;
    target.mRootView = null;

    tvBaiDuView.setOnClickListener(null);
    tvBaiDuView = null;
    tvGaoDeView.setOnClickListener(null);
    tvGaoDeView = null;
    rlRootView.setOnClickListener(null);
    rlRootView = null;
  }
}
