/*
 * Binds AddAttentionActivity's views in ButterKnife style. The constructor looks up each required
 * view in the source, assigns it to the activity's field, and routes clicks on four of the views
 * to onViewClicked through debouncing listeners. The four click views are also kept here, so
 * unbind can detach their listeners after it has cleared the activity's fields. unbind may run
 * once; a second call throws.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddAttentionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while the bindings are live; unbind nulls it first and uses that to detect a
   * repeated call.
   */
  private AddAttentionActivity target;

  /**
   * The click views are held apart from the target's fields, so their listeners can still be
   * removed after those fields are nulled.
   */
  private View viewIvDelete;

  private View viewRlCover;

  private View viewTitleBack;

  private View viewTitleMore;

  @UiThread
  public AddAttentionActivity_ViewBinding(final AddAttentionActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup fail at once with the quoted description, so a layout change
    // shows up when the screen is created.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The same view is both the ivDelete field and a click source; castView checks that it is an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    viewIvDelete = view;
    // The debouncing listener ignores further clicks until its re-enable step has run on the main
    // thread, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    // Clicks on the cover reach onViewClicked, which retries the search.
    view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onViewClicked'");
    target.rlCover = Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    viewRlCover = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    // title_back and title_more get only a click listener and no field on the activity.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_more, "method 'onViewClicked'");
    viewTitleMore = view;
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
    // A local copy lets the target field be cleared before the activity's fields are nulled.
    AddAttentionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.titleTitle = null;
    target.searchEt = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.ivDelete = null;
    target.ivTag = null;
    target.tvTag = null;
    target.rlCover = null;
    target.llTitle = null;

    // Detaching the listeners stops the views from keeping a reference to the activity through the
    // anonymous click classes.
    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
    viewRlCover.setOnClickListener(null);
    viewRlCover = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewTitleMore.setOnClickListener(null);
    viewTitleMore = null;
  }
}
