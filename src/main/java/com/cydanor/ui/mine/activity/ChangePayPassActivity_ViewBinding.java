/*
 * Binds a ChangePayPassActivity to its layout. The constructor finds the top view, the title, the
 * three password EditTexts, the label before the repeat field and the confirm Button, and stores
 * each in the activity's matching field. It then sets click listeners on the confirm and back
 * views. unbind reverses this exactly once by nulling the fields and removing both listeners; a
 * second call throws.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class ChangePayPassActivity_ViewBinding implements Unbinder {
  private ChangePayPassActivity target;

  private View confirmView;

  private View titleBackView;

  @UiThread
  public ChangePayPassActivity_ViewBinding(final ChangePayPassActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.etOld = Utils.findRequiredViewAsType(source, R.id.et_old, "field 'etOld'", EditText.class);
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
    target.tvPassAgain = Utils.findRequiredViewAsType(source, R.id.tv_pass_again, "field 'tvPassAgain'", TextView.class);
    target.etPassAgain = Utils.findRequiredViewAsType(source, R.id.et_pass_again, "field 'etPassAgain'", EditText.class);
    // The confirm view is both a field and a click target, so it is looked up once. It is cast to
    // Button for btnConfirm and kept untyped in confirmView, which is what unbind later needs.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new ChangePayPassClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    titleBackView = view;
    // The back view has no field in the activity and is held only here, so that unbind can detach
    // its listener.
    view.setOnClickListener(new ChangePayClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local before nulling the field lets the steps below still reach the
    // activity, while the binding already counts as cleared.
    ChangePayPassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.titleTitle = null;
    target.etOld = null;
    target.etPass = null;
    target.tvPassAgain = null;
    target.etPassAgain = null;
    target.btnConfirm = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
