/*
 * Binds ReportDetailActivity's view fields from the source view and routes clicks on the title
 * back and right views to clickView; unbind reverses both. The fields are only usable after the
 * constructor has run. The two click views are kept so that unbind can remove their listeners.
 */
package com.cydanor.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class ReportDetailActivity_ViewBinding implements Unbinder {
  private ReportDetailActivity target;

  private View titleRightView;
  private View titleBackView;

  @UiThread
  public ReportDetailActivity_ViewBinding(ReportDetailActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    // title_right is both a field and a click target, so it is looked up once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.title_right, "field 'mTvRight' and method 'clickView'");
    target.mTvRight = Utils.castView(view, R.id.title_right, "field 'mTvRight'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new TitleRightClickListener(this, target));
    target.mRvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'mRvImage'", RecyclerView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mEtReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'mEtReason'", EditText.class);
    // title_back has no field; only its click listener is kept.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'clickView'");
    titleBackView = view;
    view.setOnClickListener(new TitleBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportDetailActivity target = this.target;
    // A second unbind fails here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mRvImage = null;
    target.mTvType = null;
    target.mEtReason = null;

    titleRightView.setOnClickListener(null);
    titleRightView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
