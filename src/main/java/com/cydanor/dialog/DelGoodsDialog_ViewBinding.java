/*
 * Binds a DelGoodsDialog to its layout. img_cancel and btn_goods_add are each both a field and a
 * click target, so each is found once and cast; tv_goods_name is a plain field. The two clickable
 * views are kept so unbind can clear their listeners. unbind nulls the target first and throws if
 * it runs twice.
 */
package com.cydanor.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class DelGoodsDialog_ViewBinding implements Unbinder {
  private DelGoodsDialog target;

  private View imgCancelView;

  private View goodsAddView;

  @UiThread
  public DelGoodsDialog_ViewBinding(final DelGoodsDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_cancel, "field 'mImgCancel' and method 'onViewClick'");
    target.mImgCancel = Utils.castView(view, R.id.img_cancel, "field 'mImgCancel'", ImageView.class);
    imgCancelView = view;
    // img_cancel gets DelGoodsClickListener, which forwards to onViewClick and so dismisses the
    // dialog.
    view.setOnClickListener(new DelGoodsClickListener(this, target));
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_goods_add, "field 'mBtnGoodsDel' and method 'onViewClick'");
    target.mBtnGoodsDel = Utils.castView(view, R.id.btn_goods_add, "field 'mBtnGoodsDel'", Button.class);
    goodsAddView = view;
    // The field named mBtnGoodsDel holds the btn_goods_add view, which onViewClick treats as the
    // delete action.
    view.setOnClickListener(new DelGoodsButtonClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    DelGoodsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCancel = null;
    target.mTvGoodsName = null;
    target.mBtnGoodsDel = null;

    imgCancelView.setOnClickListener(null);
    imgCancelView = null;
    goodsAddView.setOnClickListener(null);
    goodsAddView = null;
  }
}
