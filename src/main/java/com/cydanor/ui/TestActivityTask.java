/*
 * Wraps TestActivity.checkVideoView in a Runnable so the check can be scheduled.
 */
package com.cydanor.ui;

class TestActivityTask implements Runnable{

    final TestActivity activity;
    TestActivityTask(TestActivity activity){
        this.activity=activity;
    }

    @Override
    public void run() {
        activity.checkVideoView();
    }
}
