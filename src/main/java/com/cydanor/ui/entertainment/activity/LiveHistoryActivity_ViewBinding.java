/*
 * Connects a LiveHistoryActivity to the views in its layout and forwards clicks on the cover
 * layout and the back title to the activity. The constructor looks up each view by id in the
 * source view and stores it in the activity's fields. It also keeps the two clickable views so
 * that unbind can detach their listeners. unbind may run once: it clears the target first, then
 * nulls every bound field and removes both listeners.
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

public class LiveHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null at the start of unbind, so a null here means the
   * bindings are already cleared.
   */
  private LiveHistoryActivity target;

  private View rlCoverView;

  private View titleBackView;

  @UiThread
  public LiveHistoryActivity_ViewBinding(final LiveHistoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the source view, so a layout without any
    // of these views fails at binding time rather than later with a null field.
    target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    target.mRvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'mRvHistory'", RecyclerView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cover, "field 'mNoDataRelativeLayout' and method 'onClick'");
    target.mNoDataRelativeLayout = Utils.castView(view, R.id.rl_cover, "field 'mNoDataRelativeLayout'", RelativeLayout.class);
    // Kept in this object, because unbind must remove the listener after the activity's own field
    // for this view has been set to null.
    rlCoverView = view;
    view.setOnClickListener(new LiveHistoryViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    titleBackView = view;
    view.setOnClickListener(new LiveHistoryViewClickListenerAlt(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopView = null;
    target.mTvTitle = null;
    target.mRvHistory = null;
    target.ivTag = null;
    target.tvTag = null;
    target.mNoDataRelativeLayout = null;

    rlCoverView.setOnClickListener(null);
    rlCoverView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
