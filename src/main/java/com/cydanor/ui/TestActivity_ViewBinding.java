/*
 * Binds TestActivity's four view fields to views looked up in a source view, and unbind clears
 * them again. The binding can be cleared only once; a second unbind throws.
 */
package com.cydanor.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.cydanor.view.FullScreenVideoView;
import com.cydanor.view.ball.TagCloudView;
import com.cydanor.view.rainbowtext.RainbowTextView;

public class TestActivity_ViewBinding implements Unbinder {
   /**
    * Set to null by unbind, which is also how a repeated unbind is detected.
    */
   private TestActivity target;

   @UiThread
   public TestActivity_ViewBinding(TestActivity target, View source) {
      this.target = target;
      // Each lookup requires the view to exist and to be of the given class, and the quoted field
      // name labels the error otherwise.
      target.mTagCloudView = Utils.findRequiredViewAsType(source, R.id.tag_cloud, "field 'mTagCloudView'", TagCloudView.class);
      target.mRainbowTextView = Utils.findRequiredViewAsType(source, R.id.rtv_test, "field 'mRainbowTextView'", RainbowTextView.class);
      target.mVideoView = Utils.findRequiredViewAsType(source, R.id.vv_test_activity, "field 'mVideoView'", FullScreenVideoView.class);
      target.mTestBall = Utils.findRequiredViewAsType(source, R.id.iv_ball, "field 'mTestBall'", ImageView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      // The target is copied locally so it can be nulled on the binding while its fields are still
      // being cleared.
      TestActivity target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.mTagCloudView = null;
         target.mRainbowTextView = null;
         target.mVideoView = null;
         target.mTestBall = null;
      }
   }
}
