/*
 * Dismisses the FloatingView it was built with whenever the view it is attached to is clicked.
 */
package com.cydanor.view;

import android.view.View;

class FloatingClickListener implements View.OnClickListener {
    final FloatingView floatingView;

    FloatingClickListener(FloatingView floatingView) {
        this.floatingView = floatingView;
    }

    @Override
    public void onClick(View view) {
        floatingView.dismiss();
    }
}
