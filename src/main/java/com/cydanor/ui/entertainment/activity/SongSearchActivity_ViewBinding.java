/*
 * Binds SongSearchActivity's @BindView fields to views found in the source layout, throwing if a
 * required view is missing, and attaches the cancel and delete click listeners. unbind reverses
 * this: it clears the target reference, nulls every bound field and detaches both listeners. The
 * two listener views are kept in fields so that they can be detached later.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class SongSearchActivity_ViewBinding implements Unbinder {
  private SongSearchActivity target;

  private View cancelView;

  private View deleteView;

  @UiThread
  public SongSearchActivity_ViewBinding(SongSearchActivity target, View source) {
    this.target = target;

    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    // cancel_tv is both a bound field and a click target, so it is looked up once as a plain View,
    // cast for the field, and kept in cancelView for unbind.
    View view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new SongSearchClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new SongSearchDeleteClickListener(this,target));
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.rlCover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SongSearchActivity target = this.target;
    // A second call to unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.searchEt = null;
    target.cancelTv = null;
    target.ivDelete = null;
    target.ivTag = null;
    target.tvTag = null;
    target.rlCover = null;
    target.mRecyclerView = null;

    // Listeners are removed after the fields are nulled, because cancelView and deleteView still
    // hold the views at this point.
    cancelView.setOnClickListener(null);
    cancelView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
