/*
 * Binds SearchPartyActivity's thirteen view fields from source and attaches click listeners to
 * iv_delete, tv_cancel and iv_del_history. It keeps those three views so unbind can detach them.
 * unbind sets each bound field to null, removes the three listeners, and can run only once per
 * binding.
 */
package com.cydanor.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hhl.library.FlowTagLayout;
import com.cydanor.R;

public class SearchPartyActivity_ViewBinding implements Unbinder {

  /**
   * Set in the constructor and set to null by unbind; a null value is how a second unbind is
   * detected.
   */
  private SearchPartyActivity target;

  /**
   * Held only so unbind can remove its listener.
   */
  private View deleteView;

  private View cancelView;

  private View historyView;

  @UiThread
  public SearchPartyActivity_ViewBinding(SearchPartyActivity target, View source) {
    this.target = target;

    View view;
    target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.rlCover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mLlRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mLlRoot'", LinearLayout.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mClSearch = Utils.findRequiredViewAsType(source, R.id.cl_search, "field 'mClSearch'", ConstraintLayout.class);
    target.mTagLayout = Utils.findRequiredViewAsType(source, R.id.tag, "field 'mTagLayout'", FlowTagLayout.class);
    target.mRvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'mRvSearch'", RecyclerView.class);
    target.mTvPartyTitle = Utils.findRequiredViewAsType(source, R.id.tv_party_title, "field 'mTvPartyTitle'", TextView.class);
    target.mNsvContent = Utils.findRequiredViewAsType(source, R.id.nsv_content, "field 'mNsvContent'", NestedScrollView.class);
    // iv_delete is both the mIvDel field and a click target, so the view is found once and then
    // cast to ImageView.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDel' and method 'onViewClick'");
    target.mIvDel = Utils.castView(view, R.id.iv_delete, "field 'mIvDel'", ImageView.class);
    deleteView = view;
    // Each listener receives this binding and the target activity.
    view.setOnClickListener(new SearchPartyFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
    cancelView = view;
    view.setOnClickListener(new SearchPartySecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_del_history, "method 'onViewClick'");
    historyView = view;
    view.setOnClickListener(new SearchPartyThirdClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPartyActivity target = this.target;
    // A second call reaches this point with target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopView = null;
    target.ivTag = null;
    target.tvTag = null;
    target.rlCover = null;
    target.mRecyclerView = null;
    target.mLlRoot = null;
    target.mEtSearch = null;
    target.mClSearch = null;
    target.mTagLayout = null;
    target.mRvSearch = null;
    target.mTvPartyTitle = null;
    target.mNsvContent = null;
    // mIvDel is the last field cleared, but its view still needs its listener removed below.
    target.mIvDel = null;

    // Each listener is detached before its view reference is dropped.
    deleteView.setOnClickListener(null);
    deleteView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    historyView.setOnClickListener(null);
    historyView = null;
  }
}
