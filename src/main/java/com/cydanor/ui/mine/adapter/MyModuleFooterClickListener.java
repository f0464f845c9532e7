package com.cydanor.ui.mine.adapter;

import android.view.View;

/**
 * Click handler that forwards a tap to the adapter's onItemClickListener, passing nothing about
 * the clicked view.
 */
class MyModuleFooterClickListener implements View.OnClickListener {
   final MyModuleAdapter adapter;


    MyModuleFooterClickListener(MyModuleAdapter adapter) {
        this.adapter = adapter;

    }

    @Override
    public void onClick(View view) {
        adapter.onItemClickListener.onClick();
    }
}
