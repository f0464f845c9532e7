/*
 * Fills tvNumber of GuiGeAdapter.BottomViewHolder and routes clicks on tv_jian and tv_jia to its
 * single onViewClicked, which tells them apart by view id. The two click views are kept in
 * jianView and jiaView only so that unbind can detach their listeners. unbind nulls target first,
 * so a second call throws.
 */
package com.cydanor.ui.giftpool.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class GuiGeAdapter$BottomViewHolder_ViewBinding implements Unbinder {
  private GuiGeAdapter.BottomViewHolder target;

  private View jianView;

  private View jiaView;

  @UiThread
  public GuiGeAdapter$BottomViewHolder_ViewBinding(final GuiGeAdapter.BottomViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_jian, "method 'onViewClicked'");
    jianView = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread resets it, so a
    // fast double tap changes the count once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jia, "method 'onViewClicked'");
    jiaView = view;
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
    GuiGeAdapter.BottomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;

    // Removing the listeners stops the views from keeping the holder reachable through the
    // anonymous classes, which capture target.
    jianView.setOnClickListener(null);
    jianView = null;
    jiaView.setOnClickListener(null);
    jiaView = null;
  }
}
