/*
 * Listener that the report screen installs on its image grid adapter for item and delete clicks,
 * holding the activity; both callbacks have empty bodies.
 */
package com.cydanor.ui.mine;

import android.view.View;

import com.cydanor.ui.mine.adapter.GridImageAdapter;

final class ReportImageListener implements GridImageAdapter.PictureActionListener {

    final ReportDetailActivity activity;

    ReportImageListener(ReportDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(int position, View view) {

    }

    @Override
    public void onDeleteClick(int position) {

    }
}
