/*
 * Turns gestures on a QingLrcView into lyric scrolling: a press stops any fling and shows the
 * timeline, drags and flings move the offset within the range from the last line's offset to the
 * first's, and a tap on the play icon reports the centred line's time. Every handler acts only
 * when the view has lyrics, otherwise returning the default listener result.
 */
package com.cydanor.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.cydanor.entity.LrcEntry;

class LrcGestureListener extends GestureDetector.SimpleOnGestureListener {
  final QingLrcView lrcView;

  LrcGestureListener(QingLrcView lrcView) {
    this.lrcView = lrcView;
  }

  @Override
  public boolean onDown(MotionEvent e) {
    // The press is claimed only when a play click listener is also set; cancelling the pending
    // hide callback keeps the timeline up while touching.
    if ((this.lrcView.hasLrc()) && (this.lrcView.onPlayClickListener != null)) {
      this.lrcView.scroller.forceFinished(true);
      this.lrcView.removeCallbacks(this.lrcView.hideTimelineRunnable);
      this.lrcView.isTouching = true;
      this.lrcView.isShowTimeline = true;
      this.lrcView.invalidate();
      return true;
    }
    return super.onDown(e);
  }

  @Override
  public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
    float velocityY) {
    if (this.lrcView.hasLrc()) {
      // Scroller bounds: minY is the last line's offset and maxY the first line's, the same range
      // onScroll clamps to; x stays fixed at 0.
      this.lrcView.scroller.fling(0, (int) this.lrcView.offset,
        0, (int) velocityY, 0, 0,
      (int)QingLrcView.offsetOfLine(this.lrcView, this.lrcView.lrcEntryList.size() - 1), (int)QingLrcView.offsetOfLine(this.lrcView, 0));
      this.lrcView.isFling = true;
      return true;
    }
    return super.onFling(e1, e2, velocityX, velocityY);
  }

  @Override
  public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
    float distanceY) {
    if (this.lrcView.hasLrc()) {
      // distanceY is the previous y minus the current y, so dragging the finger down 10 px gives
      // -10 and raises offset by 10.
      this.lrcView.offset += -distanceY;
      // Keep the offset between the first and the last line.
      this.lrcView.offset = Math.min(this.lrcView.offset, QingLrcView.offsetOfLine(this.lrcView, 0));
      this.lrcView.offset = Math.max(this.lrcView.offset, QingLrcView.offsetOfLine(this.lrcView, this.lrcView.lrcEntryList.size() - 1));
      this.lrcView.invalidate();
      return true;
    }
    return super.onScroll(e1, e2, distanceX, distanceY);
  }

  @Override
  public boolean onSingleTapConfirmed(MotionEvent e) {
    if ((this.lrcView.hasLrc()) && (this.lrcView.isShowTimeline) && (this.lrcView.playDrawable.getBounds().contains((int)e.getX(), (int)e.getY()))) {
      // The line at the view's centre supplies the timestamp; view state changes only when the
      // listener returns true for it.
      int i = this.lrcView.getCenterLine();
      long l = ((LrcEntry) this.lrcView.lrcEntryList.get(i)).getTime();
      if ((this.lrcView.onPlayClickListener != null) && (this.lrcView.onPlayClickListener.onPlayClick(l))) {
        this.lrcView.isShowTimeline = false;
        this.lrcView.removeCallbacks(this.lrcView.hideTimelineRunnable);
        this.lrcView.currentLine = i;
        this.lrcView.invalidate();
        return true;
      }
    }
    return super.onSingleTapConfirmed(e);
  }
}
