/*
 * Binds a ChangePassActivity to its inflated layout. The constructor looks up the title text, the
 * top view and the three password EditTexts by id and stores them in the activity's fields, then
 * sets click listeners on the back and confirm views. unbind can run only once afterward: it nulls
 * those fields and detaches both listeners, and a second call throws.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class ChangePassActivity_ViewBinding implements Unbinder {
  private ChangePassActivity target;

  private View confirmView;

  private View titleBackView;

  @UiThread
  public ChangePassActivity_ViewBinding(final ChangePassActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the id is missing from source; the quoted text names
    // the field or method in that failure message.
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.etOld = Utils.findRequiredViewAsType(source, R.id.et_old, "field 'etOld'", EditText.class);
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
    target.etPassAgain = Utils.findRequiredViewAsType(source, R.id.et_pass_again, "field 'etPassAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    titleBackView = view;
    // The back and confirm views get separate listener objects, each given this binding and the
    // activity.
    view.setOnClickListener(new ChangePassClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new ChangePassConfirmClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePassActivity target = this.target;
    // target doubles as the bound flag, so a repeated unbind finds it null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTitle = null;
    target.topView = null;
    target.etOld = null;
    target.etPass = null;
    target.etPassAgain = null;

    // Removing the listeners drops the views' references to objects built with this binding and
    // the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
