/*
 * Butter Knife view binding for MyLiveModuleActivity. The constructor looks up views by id in
 * source and assigns them to the activity's fields. It also attaches click listeners to rl_cover,
 * title_back, tv_next and title_more, keeping those four views so unbind can detach them. unbind
 * clears the fields and listeners and works only once; a second call throws IllegalStateException.
 * The constructor runs on the UI thread and needs a source view that contains every listed id.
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

public class MyLiveModuleActivity_ViewBinding implements Unbinder {
  private MyLiveModuleActivity target;

  private View viewRlCover;

  private View viewTitleBack;

  private View viewTvNext;

  private View viewTitleMore;

  @UiThread
  public MyLiveModuleActivity_ViewBinding(MyLiveModuleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the quoted text names the field or
    // method in that error.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    // rl_cover is both a field and a click source, so the view is fetched once and then cast to
    // RelativeLayout for the field.
    view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onViewClicked'");
    target.rlCover = Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    // The untyped view is kept separately so unbind can still remove its listener after the
    // activity's field is set to null.
    viewRlCover = view;
    view.setOnClickListener(new MyLiveModuleActivityClickListener(this, target));
    // title_back, tv_next and title_more are click sources only; they are kept here and not
    // assigned to activity fields.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    view.setOnClickListener(new MyLiveModuleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    viewTvNext = view;
    view.setOnClickListener(new MyLiveModuleNextClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.title_more, "method 'onViewClicked'");
    viewTitleMore = view;
    view.setOnClickListener(new MyLiveModuleViewClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLiveModuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the null check above.
    this.target = null;

    target.topView = null;
    target.rv = null;
    target.refreshLayout = null;
    target.ivTag = null;
    target.tvTag = null;
    target.rlCover = null;

    // Removing the listeners stops them from calling into the activity after unbind; the held
    // views are then released.
    viewRlCover.setOnClickListener(null);
    viewRlCover = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
    viewTitleMore.setOnClickListener(null);
    viewTitleMore = null;
  }
}
