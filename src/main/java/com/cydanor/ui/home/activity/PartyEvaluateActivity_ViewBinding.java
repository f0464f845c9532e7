/*
 * Binds PartyEvaluateActivity's five view fields and attaches click listeners to the back and
 * confirm views. Those two views are kept so that unbind can detach the listeners before dropping
 * them. unbind may run once, after which the activity's bound fields are null.
 */
package com.cydanor.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.cydanor.view.RatingBar;

public class PartyEvaluateActivity_ViewBinding implements Unbinder {
  private PartyEvaluateActivity target;

  private View titleBackView;

  private View confirmView;

  @UiThread
  public PartyEvaluateActivity_ViewBinding(final PartyEvaluateActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.star, "field 'ratingBar'", RatingBar.class);
    // The description names the method rather than a field, so a missing id is reported against
    // onViewClicked; each listener receives both this binding and the target.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new PartyEvaluateTitleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new PartyEvaluateClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PartyEvaluateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.etComment = null;
    target.titleTitle = null;
    target.rv = null;
    target.ratingBar = null;

    // Clearing the listeners stops the kept views from holding listener objects that reference the
    // binding and the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
