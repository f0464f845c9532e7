/*
 * Fills ChaiMangHeFragment's title, introduction, cover and data-layout fields from the source
 * view. It routes clicks on tv_start to onStartClicked through a ChaiMangHeStartClickListener.
 * unbind() nulls those fields, detaches the listener and clears target, so it can run only once.
 */
package com.cydanor.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class ChaiMangHeFragment_ViewBinding implements Unbinder {
  private ChaiMangHeFragment target;

  private View startView;

  @UiThread
  public ChaiMangHeFragment_ViewBinding(ChaiMangHeFragment target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'mIntroduce'", TextView.class);
    // rl_cover is bound as a LinearLayout, so the lookup throws if the inflated view is of another
    // class.
    target.mNoDataRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'mNoDataRelativeLayout'", LinearLayout.class);
    target.mHaveDataAllLayout = Utils.findRequiredViewAsType(source, R.id.ll_have_data_all_view, "field 'mHaveDataAllLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_start, "method 'onStartClicked'");
    // Held so that unbind can remove the listener; until then, the view's listener keeps a
    // reference to the fragment.
    startView = view;
    view.setOnClickListener(new ChaiMangHeStartClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ChaiMangHeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mIntroduce = null;
    target.mNoDataRelativeLayout = null;
    target.mHaveDataAllLayout = null;

    startView.setOnClickListener(null);
    startView = null;
  }
}
