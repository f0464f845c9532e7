/*
 * Fills a BGMWindow's two view fields from a source view by id, failing if either view is missing
 * or has the wrong type. unbind() clears both fields and drops the target reference, and a second
 * call throws IllegalStateException.
 */
package com.cydanor.ui.entertainment.window;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class BGMWindow_ViewBinding implements Unbinder {
  private BGMWindow target;

  @UiThread
  public BGMWindow_ViewBinding(BGMWindow target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rv'", RecyclerView.class);
    target.ivClick = Utils.findRequiredViewAsType(source, R.id.iv_click, "field 'ivClick'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BGMWindow target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.ivClick = null;
  }
}
