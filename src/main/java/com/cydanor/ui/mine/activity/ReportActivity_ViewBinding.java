/*
 * ButterKnife binding for ReportActivity. The constructor finds the top view and title by id and
 * stores them in the activity's fields. It then finds the back button and the eleven report-type
 * rows and gives each its own debounced listener. unbind undoes this exactly once, clearing the
 * two fields, detaching all twelve listeners and dropping the view references; calling it again
 * throws IllegalStateException.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class ReportActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the binding as spent.
   */
  private ReportActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View titleBackView;

  private View type1View;

  private View type2View;

  private View type3View;

  private View type4View;

  private View type5View;

  private View type6View;

  private View type7View;

  private View type8View;

  private View type9View;

  private View type10View;

  private View type11View;

  @UiThread
  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    // topView is bound as a plain View, so only its presence is checked, not its type; a missing
    // id throws IllegalStateException naming the field.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    // The title must be a TextView, or the cast check throws.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    // The text method 'onViewClicked' only labels the error raised if this id is absent.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    titleBackView = view;
    // Every clickable view gets a separate listener object that holds this binding and the
    // activity.
    view.setOnClickListener(new ReportBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_type_1, "method 'onViewClicked'");
    type1View = view;
    // Row listeners are numbered to match the rl_type ids, 1 through 11.
    view.setOnClickListener(new ReportType1ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_type_2, "method 'onViewClicked'");
    type2View = view;
    view.setOnClickListener(new ReportType2ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_type_3, "method 'onViewClicked'");
    type3View = view;
    view.setOnClickListener(new ReportType3ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_type_4, "method 'onViewClicked'");
    type4View = view;
    view.setOnClickListener(new ReportType4ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_type_5, "method 'onViewClicked'");
    type5View = view;
    view.setOnClickListener(new ReportType5ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_type_6, "method 'onViewClicked'");
    type6View = view;
    view.setOnClickListener(new ReportType6ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_type_7, "method 'onViewClicked'");
    type7View = view;
    view.setOnClickListener(new ReportType7ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_type_8, "method 'onViewClicked'");
    type8View = view;
    view.setOnClickListener(new ReportType8ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_type_9, "method 'onViewClicked'");
    type9View = view;
    view.setOnClickListener(new ReportType9ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_type_10, "method 'onViewClicked'");
    type10View = view;
    view.setOnClickListener(new ReportType10ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_type_11, "method 'onViewClicked'");
    type11View = view;
    view.setOnClickListener(new ReportType11ClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so any later call fails at the check above.
    this.target = null;

    target.topView = null;
    target.mTvTitle = null;

    // Listeners are removed before each reference is dropped, so the views no longer point back at
    // this binding or the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    type1View.setOnClickListener(null);
    type1View = null;
    type2View.setOnClickListener(null);
    type2View = null;
    type3View.setOnClickListener(null);
    type3View = null;
    type4View.setOnClickListener(null);
    type4View = null;
    type5View.setOnClickListener(null);
    type5View = null;
    type6View.setOnClickListener(null);
    type6View = null;
    type7View.setOnClickListener(null);
    type7View = null;
    type8View.setOnClickListener(null);
    type8View = null;
    type9View.setOnClickListener(null);
    type9View = null;
    type10View.setOnClickListener(null);
    type10View = null;
    type11View.setOnClickListener(null);
    type11View = null;
  }
}
