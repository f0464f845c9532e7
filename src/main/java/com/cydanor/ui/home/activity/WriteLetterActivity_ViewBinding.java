/*
 * Binds WriteLetterActivity's views and sends clicks on three views to listener objects. Of the
 * clickable views, only ivUpload is also stored on the activity; title_back and btn_confirm are
 * looked up only to attach listeners. All three clickable views are kept here so that unbind can
 * remove their listeners after it clears the activity's fields. Calling unbind a second time
 * throws.
 */
package com.cydanor.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class WriteLetterActivity_ViewBinding implements Unbinder {
  private WriteLetterActivity target;

  private View ivUploadView;

  private View titleBackView;

  private View confirmButtonView;

  @UiThread
  public WriteLetterActivity_ViewBinding(final WriteLetterActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_upload, "field 'ivUpload' and method 'onViewClicked'");
    target.ivUpload = Utils.castView(view, R.id.iv_upload, "field 'ivUpload'", ImageView.class);
    ivUploadView = view;
    view.setOnClickListener(new WriteLetterUploadClickListener(this, target));
    target.etLead = Utils.findRequiredViewAsType(source, R.id.et_lead, "field 'etLead'", EditText.class);
    // title_back and btn_confirm are required even though no field holds them, so a layout without
    // either id fails to bind.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new WriteLetterBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    confirmButtonView = view;
    view.setOnClickListener(new WriteLetterConfirmClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteLetterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.titleTitle = null;
    target.etInfo = null;
    target.ivUpload = null;
    target.etLead = null;

    // Listeners are removed through the views kept here, which include the two that the activity
    // never stores.
    ivUploadView.setOnClickListener(null);
    ivUploadView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
  }
}
