/*
 * Acts on an item action reported as a type code plus an id. Code "1" asks MyModuleActivity to
 * show its delete dialog for that id, code "2" opens EditModActivity with it, and other codes do
 * nothing.
 */
package com.cydanor.ui.mine.activity;

import android.content.Intent;

import com.cydanor.listener.DualStringCallback;

class MyModuleItemListener implements DualStringCallback {
    final MyModuleActivity activity;

    MyModuleItemListener(MyModuleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStringPair(String type, String tid) {
        if (type.equals("1")) {
            activity.showDelDialog(tid);
        } else if (type.equals("2")) {
            Intent intent = new Intent(activity, EditModActivity.class);
            intent.putExtra("type", "1");
            intent.putExtra("tid", tid);
            activity.startActivity(intent);
        }
    }
}
