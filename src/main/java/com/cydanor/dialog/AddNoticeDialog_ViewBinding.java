/*
 * Binds AddNoticeDialog to its view. The constructor finds the root layout, cancel icon, text
 * field and submit label, stores them in the fragment's fields, and attaches debounced listeners.
 * Root and cancel call onCancelClicked, and submit calls onSubmitClicked. unbind clears those
 * fields, detaches the three listeners and forgets the views. It throws if the bindings were
 * already cleared.
 */
package com.cydanor.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class AddNoticeDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings are already released.
   */
  private AddNoticeDialog target;
  /**
   * Kept only so unbind can remove their click listeners.
   */
  private View viewRoot;
  private View viewCancel;
  private View viewSubmit;

  @UiThread
  public AddNoticeDialog_ViewBinding(AddNoticeDialog target, View source) {
    this.target = target;

    // Throws if the layout lacks the id; the string names the field and method in that error.
    View view = Utils.findRequiredView(source, R.id.rl_root_view, "field 'mRootView' and method 'onCancelClicked'");
    target.mRootView = Utils.castView(view, R.id.rl_root_view, "field 'mRootView'", RelativeLayout.class);
    this.viewRoot = view;
    // Debounced, so rapid repeated taps reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'mCancelView' and method 'onCancelClicked'");
    target.mCancelView = Utils.castView(view, R.id.iv_cancel, "field 'mCancelView'", ImageView.class);
    this.viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClicked();
      }
    });
    // The text field is bound without a click handler.
    target.mEditView = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEditView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mSureView' and method 'onSubmitClicked'");
    target.mSureView = Utils.castView(view, R.id.tv_submit, "field 'mSureView'", TextView.class);
    this.viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNoticeDialog target = this.target;
    // Calling unbind twice ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mCancelView = null;
    target.mEditView = null;
    target.mSureView = null;

    // The listeners hold target, so they are removed as well as the views dropped.
    viewRoot.setOnClickListener(null);
    viewRoot = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
