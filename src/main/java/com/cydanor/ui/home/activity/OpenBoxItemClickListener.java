/*
 * Handles taps in MyOpenBoxActivity's list by opening OpenBoxInfoActivity with the tapped OpenBox.
 */
package com.cydanor.ui.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cydanor.entity.OpenBox;

/**
 * item click listener
 */
class OpenBoxItemClickListener implements AdapterView.OnItemClickListener {
    final MyOpenBoxActivity activity;

    OpenBoxItemClickListener(MyOpenBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        OpenBox openBox = (OpenBox) activity.adapter.getItem(position);
        // A null item at this position opens nothing.
        if (openBox == null) return;
        Intent intent = new Intent(activity, OpenBoxInfoActivity.class);
        // The item travels as an intent extra under the key "OpenBox", so OpenBoxInfoActivity has
        // to read it with that same key.
        intent.putExtra("OpenBox", openBox);
        activity.startActivity(intent);
    }
}
