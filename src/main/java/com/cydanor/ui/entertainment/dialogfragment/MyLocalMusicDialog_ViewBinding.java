/*
 * Binds MyLocalMusicDialog's fields to layout views and attaches click listeners to the back title
 * and the rescan view. The constructor fails if a required view is missing or has the wrong type.
 * unbind may run only once: it nulls the dialog's fields and detaches both listeners.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyLocalMusicDialog_ViewBinding implements Unbinder {
  private MyLocalMusicDialog target;

  private View titleBackView;
  private View tvRescanView;


  @UiThread
  public MyLocalMusicDialog_ViewBinding(MyLocalMusicDialog target, View source) {
    this.target = target;

    View view;
    // The back title is both a field and a click source, so it is found once and cast to TextView.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
    titleBackView = view;
    view.setOnClickListener(new MyLocalMusicCloseClick(this, target));
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The rescan view has no field on the dialog; it is kept here only so that unbind can detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.tv_rescan, "method 'onViewClicked'");
    tvRescanView = view;
    view.setOnClickListener(new MyLocalMusicClick(this,target));
  }

  @CallSuper
  @Override
  public void unbind() {
    MyLocalMusicDialog target = this.target;
    // Only one unbind is allowed; a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.topView = null;
    target.titleTitle = null;
    target.rv = null;
    target.refreshLayout = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
    tvRescanView.setOnClickListener(null);
    tvRescanView = null;
  }
}
