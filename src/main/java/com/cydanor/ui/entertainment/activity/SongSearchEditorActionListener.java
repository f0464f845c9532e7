/*
 * Any editor action in the song search field, whatever its actionId, asks the presenter to fetch a
 * timestamp with the activity's tag and current searchText; returning true marks the action as
 * consumed.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.KeyEvent;
import android.widget.TextView;

import com.cydanor.ui.entertainment.activity.presenter.SongManager;

class SongSearchEditorActionListener implements TextView.OnEditorActionListener {

    final SongSearchActivity activity;

    SongSearchEditorActionListener(SongSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        SongManager presenter = activity.presenter;
        presenter.fetchTimeStamp(activity.TAG, activity.searchText);
        return true;
    }
}
