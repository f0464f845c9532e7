/*
 * Binds the party fragment's two party images, grid and refresh layout, and sets click listeners
 * on the movie, nearby-party and live views. Each clicked view is kept in its own field so that
 * unbind can remove its listener. unbind clears the fragment's fields first and then detaches the
 * three listeners.
 */
package com.cydanor.ui.entertainment.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewCreatePartyFragment_ViewBinding implements Unbinder {
  private NewCreatePartyFragment target;

  /**
   * These three views are held only so unbind can detach their listeners; they are not written
   * into the fragment.
   */
  private View viewMovie;

  private View viewNearParty;

  private View viewQingLive;

  @UiThread
  public NewCreatePartyFragment_ViewBinding(final NewCreatePartyFragment target, View source) {
    this.target = target;

    target.mIvLeftParty = Utils.findRequiredViewAsType(source, R.id.iv_left_party, "field 'mIvLeftParty'", ImageView.class);
    target.mIvRightParty = Utils.findRequiredViewAsType(source, R.id.iv_right_party, "field 'mIvRightParty'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    View view;
    // Each view goes through the single local variable: it is found, stored in its field, then
    // given a listener built with this binding and the fragment.
    view = Utils.findRequiredView(source, R.id.iv_view_movie, "method 'onTVWatchClicked'");
    viewMovie = view;
    view.setOnClickListener(new TvWatchClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_near_party, "method 'onNearPartyClicked'");
    viewNearParty = view;
    view.setOnClickListener(new NearPartyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_view_qing_live, "method 'onQingLiveClicked'");
    viewQingLive = view;
    view.setOnClickListener(new QingLiveClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCreatePartyFragment target = this.target;
    // Nulling target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLeftParty = null;
    target.mIvRightParty = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    viewMovie.setOnClickListener(null);
    viewMovie = null;
    viewNearParty.setOnClickListener(null);
    viewNearParty = null;
    viewQingLive.setOnClickListener(null);
    viewQingLive = null;
  }
}
