/*
 * Binds ApplyMachineListActivity's views and sends clicks on the right title action, the cover and
 * the back button to its onClick. title_right and rl_cover are both fields and click targets, so
 * each is looked up once and then cast to its field type. title_back is click-only and is not
 * stored on the activity. unbind refuses a second call, nulls every field and detaches all three
 * listeners.
 */
package com.cydanor.ui.merchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ApplyMachineListActivity_ViewBinding implements Unbinder {
  private ApplyMachineListActivity target;

  private View viewRlCover;

  private View viewTitleRight;

  private View viewTitleBack;

  @UiThread
  public ApplyMachineListActivity_ViewBinding(final ApplyMachineListActivity target, View source) {
    this.target = target;

    View view;
    target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    // A single lookup serves both the field and the listener. The description names both uses, so
    // a missing view reports them together.
    view = Utils.findRequiredView(source, R.id.title_right, "field 'mTvTitleRight' and method 'onClick'");
    // castView fails with the field description if the view found is not a TextView.
    target.mTvTitleRight = Utils.castView(view, R.id.title_right, "field 'mTvTitleRight'", TextView.class);
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onClick'");
    target.rlCover = Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    viewRlCover = view;
    // Cover taps reach the activity's onClick, which requests page 1 again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyMachineListActivity target = this.target;
    // Guards against unbinding twice; target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopView = null;
    target.mTvTitle = null;
    target.mTvTitleRight = null;
    target.ivTag = null;
    target.tvTag = null;
    target.rlCover = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    // Listeners are removed through the saved views, because the activity keeps no field for
    // title_back.
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewRlCover.setOnClickListener(null);
    viewRlCover = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
