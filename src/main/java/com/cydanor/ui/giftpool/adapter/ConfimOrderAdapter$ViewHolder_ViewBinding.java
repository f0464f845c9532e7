/*
 * Fills each view field of ConfimOrderAdapter.ViewHolder with the child of the inflated row that
 * has the matching id, and clears those fields again on unbind. All lookups run in the
 * constructor, so a row layout missing any of these ids throws when the holder is created, not
 * later when a row is bound. unbind works once: it nulls target before clearing the fields, so a
 * second call hits the null check and throws.
 */
package com.cydanor.ui.giftpool.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class ConfimOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConfimOrderAdapter.ViewHolder target;

  @UiThread
  public ConfimOrderAdapter$ViewHolder_ViewBinding(ConfimOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivAdapterListPic = Utils.findRequiredViewAsType(source, R.id.iv_adapter_list_pic, "field 'ivAdapterListPic'", ImageView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // The field v is a plain View, so it is looked up without the type cast used for the other
    // fields.
    target.v = Utils.findRequiredView(source, R.id.v, "field 'v'");
    target.rlBody = Utils.findRequiredViewAsType(source, R.id.rl_body, "field 'rlBody'", RelativeLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfimOrderAdapter.ViewHolder target = this.target;
    // Reading target into a local and then nulling the field means a repeated unbind throws
    // instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdapterListPic = null;
    target.tvIntro = null;
    target.tvContent = null;
    target.tvSize = null;
    target.tvPrice = null;
    target.ll = null;
    target.v = null;
    target.rlBody = null;
    target.tvNumber = null;
  }
}
