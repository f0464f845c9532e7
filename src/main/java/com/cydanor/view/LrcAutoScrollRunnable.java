/*
 * Runnable for QingLrcView: when lyrics are loaded and the timeline is showing, it hides the
 * timeline and scrolls back to the view's current line.
 */
package com.cydanor.view;

class LrcAutoScrollRunnable implements Runnable {
  final QingLrcView lrcView;

  LrcAutoScrollRunnable(QingLrcView lrcView) {
    this.lrcView = lrcView;
  }

  @Override
  public void run() {
    if ((this.lrcView.hasLrc()) && (this.lrcView.isShowTimeline)) {
      this.lrcView.isShowTimeline = false;
      QingLrcView.scrollToLine(this.lrcView, this.lrcView.currentLine);
    }
  }
}
