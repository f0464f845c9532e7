package com.cydanor.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Butter Knife binding for PartyListFragment. It writes the view fields directly into the
 * fragment, so those fields must stay non-private.
 */
public class PartyListFragment_ViewBinding implements Unbinder {
  private PartyListFragment target;

  @UiThread
  public PartyListFragment_ViewBinding(PartyListFragment target, View source) {
    this.target = target;

    // Every lookup is required. A missing id or wrong view type throws, and the quoted field name
    // is used in that error message.
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.rlCover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRadioGroup'", RadioGroup.class);
  }

  /**
   * Subclasses that override this must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A second call throws, because target is cleared first.
    PartyListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This drops the binding's reference to the fragment before its view fields are nulled.
    this.target = null;

    target.ivTag = null;
    target.tvTag = null;
    target.rlCover = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mRadioGroup = null;
  }
}
