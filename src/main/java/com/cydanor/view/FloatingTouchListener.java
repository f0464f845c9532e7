/*
 * Lets the user drag the FloatingView's window by finger, and treats a short tap as leaving the
 * room. On down it records the start point. On each move it shifts the window's LayoutParams by
 * the distance since the previous event and pushes them through the WindowManager. On up, total
 * travel from the down point below the view's touch slop calls exitRoom.
 */
package com.cydanor.view;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

class FloatingTouchListener implements View.OnTouchListener {
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    final FloatingView floatingView;

    FloatingTouchListener(FloatingView floatingView) {
        this.floatingView = floatingView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        float curX = motionEvent.getRawX();
        float curY = motionEvent.getRawY();
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = curX;
                downY = curY;
                lastX = curX;
                lastY = curY;
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates are used, so moving the window under the finger does not
                // skew these deltas.
                float xDistance = curX - lastX;
                float yDistance = curY - lastY;
                Log.e("TAG", xDistance + " " + yDistance);
                WindowManager.LayoutParams layoutParams = floatingView.layoutParams;
                layoutParams.x += xDistance;
                layoutParams.y += yDistance;
                floatingView.windowManager.updateViewLayout(floatingView.floatView, floatingView.layoutParams);
                lastX = curX;
                lastY = curY;
                break;
            case MotionEvent.ACTION_UP:
                // a touch that barely moved counts as a click
                double downDistance = Math.sqrt(Math.pow(curX - downX, 2) + Math.pow(curY - downY, 2));
                // For example, down at (100,100) and up at (103,104) travels 5 px, which is a tap
                // if touchSlop exceeds 5.
                if (downDistance < floatingView.touchSlop) {
                    floatingView.exitRoom();
                }
                break;
            default:
                break;
        }
        // Returning false leaves the event unconsumed.
        return false;
    }
}
