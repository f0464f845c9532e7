/*
 * Binds PartyRecordActivity's views from a root view and wires its two click targets, rl_cover and
 * title_back, to listeners that call back into the activity; unbind reverses this.
 * findRequiredView and its typed variants throw when an ID is missing, so the layout must contain
 * every bound view. A second unbind throws IllegalStateException because the activity reference is
 * already cleared.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PartyRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; its null value is what detects a repeated
   * unbind.
   */
  private PartyRecordActivity activity;

  /**
   * Views that carry listeners are kept so that unbind can detach those listeners.
   */
  private View rlCoverView;

  private View titleBackView;

  @UiThread
  public PartyRecordActivity_ViewBinding(PartyRecordActivity target, View source) {
    this.activity = target;
    target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    target.mTvTitle = (TextView)Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    target.mRefreshLayout = (SmartRefreshLayout)Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRvOngoing = (RecyclerView)Utils.findRequiredViewAsType(source, R.id.rv_ongoing, "field 'mRvOngoing'", RecyclerView.class);
    target.mRvHistory = (RecyclerView)Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'mRvHistory'", RecyclerView.class);
    target.ivTag = (ImageView)Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = (TextView)Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    // rl_cover is both a bound field and a click target, so it is looked up once, cast to
    // RelativeLayout, and then given its listener.
    View view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onClick'");
    target.rlCover = (RelativeLayout)Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    this.rlCoverView = view;
    view.setOnClickListener(new PartyRecordBindingClickListener(this,target));
    // title_back is only a click target. source is reused to hold it because the root view is
    // no longer needed after this point.
    source = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    this.titleBackView = source;
    source.setOnClickListener(new PartyRecordClickListener(this,target));
  }

  @CallSuper
  public void unbind() {
    PartyRecordActivity partyRecordActivity = this.activity;
    if (partyRecordActivity != null) {
      // The reference is cleared first, so any later call reaches the exception below.
      this.activity = null;
      partyRecordActivity.mTopView = null;
      partyRecordActivity.mTvTitle = null;
      partyRecordActivity.mRefreshLayout = null;
      partyRecordActivity.mRvOngoing = null;
      partyRecordActivity.mRvHistory = null;
      partyRecordActivity.ivTag = null;
      partyRecordActivity.tvTag = null;
      partyRecordActivity.rlCover = null;
      // Detaching the listeners stops clicks from calling into the activity once its fields are
      // null.
      this.rlCoverView.setOnClickListener(null);
      this.rlCoverView = null;
      this.titleBackView.setOnClickListener(null);
      this.titleBackView = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
