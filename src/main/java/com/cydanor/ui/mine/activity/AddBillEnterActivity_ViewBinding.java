/*
 * Binds AddBillEnterActivity's two image buttons in ButterKnife style. Each button is assigned to
 * its activity field and given a debouncing listener that calls the matching handler with no
 * arguments. unbind nulls the fields, removes both listeners, and throws if called a second time.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class AddBillEnterActivity_ViewBinding implements Unbinder {
  private AddBillEnterActivity target;

  private View viewAddMusicBill;

  private View viewAddPicBill;

  @UiThread
  public AddBillEnterActivity_ViewBinding(final AddBillEnterActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails at once with the quoted description, and castView checks that the view is
    // an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_add_music_bill, "field 'ivAddMusicBill' and method 'onAddMusicBillClicked'");
    target.ivAddMusicBill = Utils.castView(view, R.id.iv_add_music_bill, "field 'ivAddMusicBill'", ImageView.class);
    viewAddMusicBill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is not passed on, because the handler takes no parameters.
        target.onAddMusicBillClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_pic_bill, "field 'ivAddPicBill' and method 'onAddPicBillClicked'");
    target.ivAddPicBill = Utils.castView(view, R.id.iv_add_pic_bill, "field 'ivAddPicBill'", ImageView.class);
    viewAddPicBill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddPicBillClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is nulled before any cleanup, so a second call is caught by the null check.
    AddBillEnterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAddMusicBill = null;
    target.ivAddPicBill = null;

    // Removing the listeners drops their hold on the activity.
    viewAddMusicBill.setOnClickListener(null);
    viewAddMusicBill = null;
    viewAddPicBill.setOnClickListener(null);
    viewAddPicBill = null;
  }
}
