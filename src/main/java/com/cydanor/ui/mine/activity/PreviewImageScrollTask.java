/*
 * Scrolls the preview list to the activity's current position and updates the title to a 1-based
 * counter.
 */
package com.cydanor.ui.mine.activity;

class PreviewImageScrollTask implements Runnable {
    final PreviewImageActivity activity;

    PreviewImageScrollTask(PreviewImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Does nothing at all when the title view is null.
        if (activity.mTvTitle == null) {
            return;
        }
        activity.layoutManager.scrollToPosition(activity.position);
        // Position 2 with 5 pictures shows "(3/5)".
        activity.mTvTitle.setText("(" + (activity.position + 1) + "/" + activity.picList.size() + ")");
    }
}
