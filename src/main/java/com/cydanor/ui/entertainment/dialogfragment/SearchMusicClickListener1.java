/*
 * Forwards a debounced click to SearchMusicDialog.onViewClicked with the clicked view;
 * SearchMusicClickListener2 does the same, so only the view tells the two apart.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchMusicClickListener1 extends DebouncingOnClickListener {
    final SearchMusicDialog_ViewBinding binding;
    final SearchMusicDialog target;

    SearchMusicClickListener1(SearchMusicDialog_ViewBinding binding, SearchMusicDialog target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
