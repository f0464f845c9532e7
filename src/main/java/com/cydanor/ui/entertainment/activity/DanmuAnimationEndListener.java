/*
 * Removes a single danmu item from its DanmuView once the item's animation ends.
 */
package com.cydanor.ui.entertainment.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class DanmuAnimationEndListener extends AnimatorListenerAdapter {
    final DanmuView danmuView;
    final View itemView;

     DanmuAnimationEndListener(DanmuView danmuView, View itemView) {
        super();
        this.danmuView=danmuView;
        this.itemView=itemView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        itemView.clearAnimation();
        // The tag is dropped from activeTags in the same step as the view leaves the container, so
        // the collection keeps no tag of a removed item.
        danmuView.activeTags.remove(itemView.getTag());
        danmuView.removeView(itemView);
        animation.cancel();
    }
}
