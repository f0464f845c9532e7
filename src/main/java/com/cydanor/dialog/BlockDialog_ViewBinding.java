/*
 * Connects a BlockDialog to its inflated layout. The constructor looks up four views by id, stores
 * the tv_black TextView in the dialog's mBlockView field, and gives each view a click listener
 * built from this binding and the dialog. unbind() reverses all of it, using the binding's own
 * references to the four clicked views to detach their listeners.
 */
package com.cydanor.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class BlockDialog_ViewBinding implements Unbinder {
  private BlockDialog target;

  private View viewBlock;

  private View viewRootView;

  private View viewCancel;

  private View viewShare;

  @UiThread
  public BlockDialog_ViewBinding(final BlockDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the quoted text names the field
    // and method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_black, "field 'mBlockView' and method 'onBlockClicked'");
    target.mBlockView = Utils.castView(view, R.id.tv_black, "field 'mBlockView'", TextView.class);
    viewBlock = view;
    view.setOnClickListener(new BlockDialogBlockClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_root_view, "method 'onHideClicked'");
    viewRootView = view;
    view.setOnClickListener(new BlockDialogHideClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancelClicked'");
    viewCancel = view;
    view.setOnClickListener(new BlockDialogCancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onShareClicked'");
    viewShare = view;
    view.setOnClickListener(new BlockDialogShareClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockDialog target = this.target;
    // A second unbind() fails here, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBlockView = null;

    viewBlock.setOnClickListener(null);
    viewBlock = null;
    viewRootView.setOnClickListener(null);
    viewRootView = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
