/*
 * View binding for OnLineWorkerActivity. The constructor assigns six required views into the
 * activity and attaches the back button's click listener; unbind clears those fields and the
 * listener. unbind may run once only, since a second call finds the activity reference already
 * null and throws.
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

public class OnLineWorkerActivity_ViewBinding implements Unbinder {
  private OnLineWorkerActivity activity;

  private View titleBackView;

  @UiThread
  public OnLineWorkerActivity_ViewBinding(OnLineWorkerActivity activity, View source) {
    this.activity = activity;

    // title_back is both the mTitleBack field and the click target, so it is found once, cast for
    // the field, and kept in titleBackView for unbinding.
    View view = Utils.findRequiredView(source, R.id.title_back, "field 'mTitleBack' and method 'onViewClick'");
    activity.mTitleBack = Utils.castView(view, R.id.title_back, "field 'mTitleBack'", ImageView.class);
    titleBackView = view;
    view.setOnClickListener(new OnLineWorkerClickListener(this, activity));
    activity.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    activity.mTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTitle'", TextView.class);
    activity.mOnlineWorker = Utils.findRequiredViewAsType(source, R.id.show_online_worker, "field 'mOnlineWorker'", RecyclerView.class);
    activity.mRlCover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'mRlCover'", RelativeLayout.class);
    activity.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnLineWorkerActivity activity = this.activity;
    // Reading the activity first and then nulling it makes a second unbind fail with
    // IllegalStateException.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.mTitleBack = null;
    activity.mTopView = null;
    activity.mTitle = null;
    activity.mOnlineWorker = null;
    activity.mRlCover = null;
    activity.mTvTag = null;

    // Clearing the listener drops the back view's reference to the listener object created with
    // the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
