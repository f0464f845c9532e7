/*
 * Binds QuickPayLiveActivity's views and clicks from an inflated source view. iv_ali, iv_wechat,
 * title_back and btn_pay each get a debounced listener that calls target.onClick, and the two
 * icons, the title and the toolbar are written into the activity's fields. unbind reverses this
 * once: it nulls those fields and detaches every listener, and a second call throws.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class QuickPayLiveActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private QuickPayLiveActivity target;

  /**
   * Each clicked view is kept so unbind can remove its listener; title_back and btn_pay have no
   * activity field and are held only here.
   */
  private View view2131296955;

  private View view2131297256;

  private View view2131298074;

  private View view2131296439;

  @UiThread
  public QuickPayLiveActivity_ViewBinding(final QuickPayLiveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, using this description to name
    // the field and method in the message.
    view = Utils.findRequiredView(source, R.id.iv_ali, "field 'ivAli' and method 'onClick'");
    target.ivAli = Utils.castView(view, R.id.iv_ali, "field 'ivAli'", ImageView.class);
    view2131296955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechat, "field 'ivWechat' and method 'onClick'");
    target.ivWechat = Utils.castView(view, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    view2131297256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    view2131298074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onClick'");
    view2131296439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickPayLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the releases means a second unbind hits the null check above and
    // throws.
    this.target = null;

    target.ivAli = null;
    target.ivWechat = null;
    target.titleTitle = null;
    target.toolbar = null;

    view2131296955.setOnClickListener(null);
    view2131296955 = null;
    view2131297256.setOnClickListener(null);
    view2131297256 = null;
    view2131298074.setOnClickListener(null);
    view2131298074 = null;
    view2131296439.setOnClickListener(null);
    view2131296439 = null;
  }
}
