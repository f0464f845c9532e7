/*
 * Binds RealNameActivity's views. The constructor looks up each required view in source, assigns
 * the activity's typed fields, and attaches a debounced click listener to the two upload images,
 * the back button and the submit button. Each listener forwards to target.onClick. unbind nulls
 * those fields and removes the four listeners. Calling unbind a second time throws, because target
 * is already null.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class RealNameActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the binding as released.
   */
  private RealNameActivity target;

  /**
   * This view and the next three are kept only so that unbind can detach their click listeners.
   */
  private View uploadOneView;

  private View uploadTwoView;

  private View backView;

  private View submitView;

  @UiThread
  public RealNameActivity_ViewBinding(final RealNameActivity target, View source) {
    this.target = target;

    View view;
    // A findRequired lookup throws if the id is missing from source or is of the wrong type. The
    // description string names the field or method in that error.
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etNickName'", EditText.class);
    target.etIdNumber = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdNumber'", EditText.class);
    // The upload images need both a field and a listener, so each is found once, cast for the
    // field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_upload_one, "field 'ivUploadOne' and method 'onClick'");
    target.ivUploadOne = Utils.castView(view, R.id.iv_upload_one, "field 'ivUploadOne'", ImageView.class);
    uploadOneView = view;
    // The listener calls the constructor's final target parameter rather than this.target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upload_two, "field 'ivUploadTwo' and method 'onClick'");
    target.ivUploadTwo = Utils.castView(view, R.id.iv_upload_two, "field 'ivUploadTwo'", ImageView.class);
    uploadTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // topView is stored as a plain View, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.topView = view;
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_determine, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNameActivity target = this.target;
    // Guards against a second unbind. The local copy keeps the activity reachable while its fields
    // are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTitle = null;
    target.etNickName = null;
    target.etIdNumber = null;
    target.ivUploadOne = null;
    target.ivUploadTwo = null;
    target.topView = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // classes.
    uploadOneView.setOnClickListener(null);
    uploadOneView = null;
    uploadTwoView.setOnClickListener(null);
    uploadTwoView = null;
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
