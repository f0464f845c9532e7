/*
 * Binds ModifyGenderActivity's views into its fields and routes four clickable views to
 * onViewClicked through listener objects, then reverses this in unbind. Views stored in private
 * fields are kept so their listeners can be cleared later. unbind works only once.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class ModifyGenderActivity_ViewBinding implements Unbinder {
  private ModifyGenderActivity target;

  /**
   * Kept only so unbind can remove its listener. The same view is also exposed as
   * target.titleMore.
   */
  private View titleMoreView;

  private View titleBackView;

  private View manView;

  private View womanView;

  @UiThread
  public ModifyGenderActivity_ViewBinding(final ModifyGenderActivity target, View source) {
    this.target = target;

    View view;
    // title_more is both a field and a click target, so it is looked up once and castView checks
    // that it is a TextView before assigning it.
    view = Utils.findRequiredView(source, R.id.title_more, "field 'titleMore' and method 'onViewClicked'");
    target.titleMore = Utils.castView(view, R.id.title_more, "field 'titleMore'", TextView.class);
    titleMoreView = view;
    view.setOnClickListener(new ModifyGenderMoreClickListener(this, target));
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.ivMan = Utils.findRequiredViewAsType(source, R.id.iv_man, "field 'ivMan'", ImageView.class);
    target.ivWoman = Utils.findRequiredViewAsType(source, R.id.iv_woman, "field 'ivWoman'", ImageView.class);
    // title_back, ll_man and ll_woman have no activity fields; they are found only to attach
    // listeners.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new ModifyGenderClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_man, "method 'onViewClicked'");
    manView = view;
    view.setOnClickListener(new ModifyGenderManClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_woman, "method 'onViewClicked'");
    womanView = view;
    view.setOnClickListener(new ModifyGenderWomanClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyGenderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a repeated unbind throws at the check above.
    this.target = null;

    target.titleMore = null;
    target.titleTitle = null;
    target.topView = null;
    target.ivMan = null;
    target.ivWoman = null;

    // Detaching the listeners keeps the views from holding the activity through them.
    titleMoreView.setOnClickListener(null);
    titleMoreView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    manView.setOnClickListener(null);
    manView = null;
    womanView.setOnClickListener(null);
    womanView = null;
  }
}
