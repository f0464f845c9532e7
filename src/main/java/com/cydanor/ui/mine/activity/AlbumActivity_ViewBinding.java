/*
 * ButterKnife binding for AlbumActivity. The constructor looks up the four annotated views in
 * source, stores them in the activity's fields, and routes clicks on the back button to
 * onBackClicked through a debouncing listener. unbind clears those fields and detaches the
 * listener, and it may run only once per binding.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class AlbumActivity_ViewBinding implements Unbinder {
  private AlbumActivity target;

  private View backClickView;

  @UiThread
  public AlbumActivity_ViewBinding(final AlbumActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    // title_back is both a bound field and a click target, so it is found once, cast for the
    // field, and kept in backClickView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'mBackView' and method 'onBackClicked'");
    target.mBackView = Utils.castView(view, R.id.title_back, "field 'mBackView'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rl_album, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumActivity target = this.target;
    // The first unbind nulls target, so a second call fails here instead of clearing views that
    // are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.mTvTitle = null;
    target.mBackView = null;
    target.mRecyclerView = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
