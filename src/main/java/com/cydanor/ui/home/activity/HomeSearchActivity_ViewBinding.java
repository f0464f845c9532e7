/*
 * ButterKnife-style binder for HomeSearchActivity. The constructor fills the activity's eight view
 * fields and sends clicks on cancel_tv and iv_delete to separate listener classes, both built from
 * this binding and the target. unbind() clears the fields and detaches those two listeners, and
 * refuses a second call.
 */
package com.cydanor.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hhl.library.FlowTagLayout;
import com.cydanor.R;

public class HomeSearchActivity_ViewBinding implements Unbinder {
  private HomeSearchActivity target;

  /**
   * cancelTvView and ivDeleteView keep the clicked views so that unbind can remove their
   * listeners.
   */
  private View cancelTvView;

  private View ivDeleteView;

  @UiThread
  public HomeSearchActivity_ViewBinding(final HomeSearchActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the missing field or method in the error thrown when an id is
    // absent from the layout.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    // The view is found once, cast for the cancelTv field and reused for the click listener, so
    // both refer to the same view.
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    cancelTvView = view;
    view.setOnClickListener(new HomeSearchCancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new HomeSearchDeleteClickListener(this, target));
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.rvResult = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'rvResult'", RecyclerView.class);
    target.flowHot = Utils.findRequiredViewAsType(source, R.id.flow_hot, "field 'flowHot'", FlowTagLayout.class);
    target.flowHistory = Utils.findRequiredViewAsType(source, R.id.flow_history, "field 'flowHistory'", FlowTagLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSearchActivity target = this.target;
    // target is nulled before the fields, so a repeated unbind fails here instead of touching an
    // activity that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.searchEt = null;
    target.cancelTv = null;
    target.ivDelete = null;
    target.llSearch = null;
    target.rvResult = null;
    target.flowHot = null;
    target.flowHistory = null;

    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
