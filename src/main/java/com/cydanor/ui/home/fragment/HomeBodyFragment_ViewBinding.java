/*
 * Binds HomeBodyFragment's views to its fields and connects six clickable views to its
 * onViewClicked method: the three national names, the local card, the national section and the
 * more icon. Each of those clickable views is also kept in a private field so that unbind can
 * remove its listener. Every view is required, and a missing id or a wrong view type throws while
 * binding. unbind clears the target reference, then clears the fragment's fields, then detaches
 * the six listeners. A second unbind call throws.
 */
package com.cydanor.ui.home.fragment;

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

public class HomeBodyFragment_ViewBinding implements Unbinder {
  private HomeBodyFragment target;

  /**
   * The six view fields are kept only so unbind can detach their click listeners.
   */
  private View viewTvNational1;

  private View viewTvNational2;

  private View viewTvNational3;

  private View viewRlLocal;

  private View viewLlNational;

  private View viewIvMore;

  @UiThread
  public HomeBodyFragment_ViewBinding(final HomeBodyFragment target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first, because the same view is both stored in a field and given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_national1, "field 'tvNational1' and method 'onViewClicked'");
    target.tvNational1 = Utils.castView(view, R.id.tv_national1, "field 'tvNational1'", TextView.class);
    viewTvNational1 = view;
    // A debouncing listener ignores a repeated click that arrives before the first has been
    // handled, so a quick double tap starts a single activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards the view itself; onViewClicked tells them apart by view id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_national2, "field 'tvNational2' and method 'onViewClicked'");
    target.tvNational2 = Utils.castView(view, R.id.tv_national2, "field 'tvNational2'", TextView.class);
    viewTvNational2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_national3, "field 'tvNational3' and method 'onViewClicked'");
    target.tvNational3 = Utils.castView(view, R.id.tv_national3, "field 'tvNational3'", TextView.class);
    viewTvNational3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views are bound to fields only and get no click handling.
    target.ivNational1 = Utils.findRequiredViewAsType(source, R.id.iv_national1, "field 'ivNational1'", ImageView.class);
    target.ivNational2 = Utils.findRequiredViewAsType(source, R.id.iv_national2, "field 'ivNational2'", ImageView.class);
    target.ivNational3 = Utils.findRequiredViewAsType(source, R.id.iv_national3, "field 'ivNational3'", ImageView.class);
    target.rvLocal = Utils.findRequiredViewAsType(source, R.id.rv_local, "field 'rvLocal'", RecyclerView.class);
    target.tvLocalName = Utils.findRequiredViewAsType(source, R.id.tv_local_name, "field 'tvLocalName'", TextView.class);
    target.tvLocalCity = Utils.findRequiredViewAsType(source, R.id.tv_local_city, "field 'tvLocalCity'", TextView.class);
    target.tvLocalAmount = Utils.findRequiredViewAsType(source, R.id.tv_local_amount, "field 'tvLocalAmount'", TextView.class);
    target.ivLocalAvatar = Utils.findRequiredViewAsType(source, R.id.iv_local_avatar, "field 'ivLocalAvatar'", ImageView.class);
    // The local card is both a field, which HomeBodyFragment resizes, and a click source.
    view = Utils.findRequiredView(source, R.id.rl_local, "field 'rlLocal' and method 'onViewClicked'");
    target.rlLocal = Utils.castView(view, R.id.rl_local, "field 'rlLocal'", RelativeLayout.class);
    viewRlLocal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvLalaSpeciality = Utils.findRequiredViewAsType(source, R.id.rv_lala_speciality, "field 'rvLalaSpeciality'", RecyclerView.class);
    target.rvSpeciality = Utils.findRequiredViewAsType(source, R.id.rv_speciality, "field 'rvSpeciality'", RecyclerView.class);
    target.mRlLevel = Utils.findRequiredViewAsType(source, R.id.rl_level, "field 'mRlLevel'", RelativeLayout.class);
    target.mIvLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'mIvLevel'", ImageView.class);
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvLevel'", TextView.class);
    target.mTvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'mTvRanking'", TextView.class);
    // ll_national and iv_more get a listener but no fragment field.
    view = Utils.findRequiredView(source, R.id.ll_national, "method 'onViewClicked'");
    viewLlNational = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    viewIvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBodyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated call fails at the check above instead of running
    // twice.
    this.target = null;

    target.tvNational1 = null;
    target.tvNational2 = null;
    target.tvNational3 = null;
    target.ivNational1 = null;
    target.ivNational2 = null;
    target.ivNational3 = null;
    target.rvLocal = null;
    target.tvLocalName = null;
    target.tvLocalCity = null;
    target.tvLocalAmount = null;
    target.ivLocalAvatar = null;
    target.rlLocal = null;
    target.refreshLayout = null;
    target.rvLalaSpeciality = null;
    target.rvSpeciality = null;
    target.mRlLevel = null;
    target.mIvLevel = null;
    target.mTvLevel = null;
    target.mTvRanking = null;

    // Each anonymous listener holds the fragment, so it is removed to stop the views keeping a
    // reference to the fragment.
    viewTvNational1.setOnClickListener(null);
    viewTvNational1 = null;
    viewTvNational2.setOnClickListener(null);
    viewTvNational2 = null;
    viewTvNational3.setOnClickListener(null);
    viewTvNational3 = null;
    viewRlLocal.setOnClickListener(null);
    viewRlLocal = null;
    viewLlNational.setOnClickListener(null);
    viewLlNational = null;
    viewIvMore.setOnClickListener(null);
    viewIvMore = null;
  }
}
