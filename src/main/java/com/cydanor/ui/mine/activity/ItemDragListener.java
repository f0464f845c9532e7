/*
 * Updates EditPlayBillActivity's delete zone from ItemTouchCallback drag events. The zone
 * mLlDelete is shown or hidden, drawn fully opaque with the "_s" text while active and at 0.8
 * alpha with the "_d" text otherwise. A removal refreshes the image count, and the end of a drag
 * readjusts layout heights.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import com.cydanor.R;
import com.cydanor.view.ItemTouchCallback;

class ItemDragListener implements ItemTouchCallback.DragStateListener {
  final EditPlayBillActivity activity;

  ItemDragListener(EditPlayBillActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemRemoved(int position) {
    activity.updateImageCount();
  }

  @Override
  public void setDragHidden(boolean hidden) {
    // A true hidden value makes the delete zone visible; false removes it from layout with GONE.
    if (hidden) {
      activity.mLlDelete.setVisibility(View.VISIBLE);
    } else {
      activity.mLlDelete.setVisibility(View.GONE);
    }
  }

  @Override
  public void setDeleteZoneActive(boolean active) {
    if (active) {
      activity.mLlDelete.setAlpha(1.0f);
      activity.mTvDelete.setText(R.string.post_delete_tv_s);
    } else {
      activity.mLlDelete.setAlpha(0.8f);
      activity.mTvDelete.setText(R.string.post_delete_tv_d);
    }
  }

  @Override
  public void onDragFinished() {
    activity.adjustLayoutHeights();
  }
}
