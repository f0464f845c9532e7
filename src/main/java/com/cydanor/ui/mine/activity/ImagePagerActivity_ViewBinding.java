/*
 * Butter Knife binding for ImagePagerActivity. The constructor finds the required top_view and
 * stores it in topView. unbind clears that field and drops the target.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class ImagePagerActivity_ViewBinding implements Unbinder {
private ImagePagerActivity target;
@UiThread
public ImagePagerActivity_ViewBinding(final ImagePagerActivity target, final View view) {
this.target = target;
// findRequiredView throws if top_view is missing from the given view tree.
target.topView = Utils.findRequiredView(view, R.id.top_view, "field 'topView'");
}
@Override
@CallSuper
public void unbind() {
final ImagePagerActivity target = this.target;
// A second unbind throws, because the first call sets target to null.
if (target == null) {
throw new IllegalStateException("Bindings already cleared.");
}
this.target = null;
target.topView = null;
}
}
