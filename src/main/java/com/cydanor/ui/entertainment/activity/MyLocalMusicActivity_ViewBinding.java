/*
 * Butter Knife view binding for MyLocalMusicActivity. The constructor finds views by id in source,
 * assigns them to the activity's fields, and attaches click listeners to title_back, rl_cover and
 * tv_rescan. Those three views are kept so unbind can detach their listeners. unbind nulls the
 * fields and works only once; a repeat call throws IllegalStateException. The source view has to
 * contain every listed id, and construction runs on the UI thread.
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

public class MyLocalMusicActivity_ViewBinding implements Unbinder {
  private MyLocalMusicActivity target;

  private View viewTitleBack;

  private View viewRlCover;

  private View viewTvRescan;

  @UiThread
  public MyLocalMusicActivity_ViewBinding(MyLocalMusicActivity target, View source) {
    this.target = target;

    View view;
    // title_back is both a field and a click source, so it is fetched once, cast to TextView and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
    viewTitleBack = view;
    view.setOnClickListener(new MyLocalMusicViewClickListener(this, target));
    // Each findRequired call throws if the id is missing, naming the quoted field in the error.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    // rl_cover gets its own listener class, MyLocalMusicCoverClickListener, separate from the
    // title_back and tv_rescan listeners.
    view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onViewClicked'");
    target.rlCover = Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    viewRlCover = view;
    view.setOnClickListener(new MyLocalMusicCoverClickListener(this, target));
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    // tv_rescan is only a click source and has no activity field, so only the raw view is stored.
    view = Utils.findRequiredView(source, R.id.tv_rescan, "method 'onViewClicked'");
    viewTvRescan = view;
    view.setOnClickListener(new MyLocalMusicRescanClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLocalMusicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing fields makes a second unbind fail at the check above.
    this.target = null;

    target.titleBack = null;
    target.topView = null;
    target.titleTitle = null;
    target.rv = null;
    target.refreshLayout = null;
    target.tvTag = null;
    target.rlCover = null;
    target.ivTag = null;

    // Detaching the listeners keeps clicks from reaching the activity after unbind; the kept views
    // are then released.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewRlCover.setOnClickListener(null);
    viewRlCover = null;
    viewTvRescan.setOnClickListener(null);
    viewTvRescan = null;
  }
}
