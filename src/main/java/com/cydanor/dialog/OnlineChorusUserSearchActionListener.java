/*
 * On the keyboard's search action, restarts the online chorus user list at page 1 with the typed
 * text as the keyword, then hides the soft keyboard.
 */
package com.cydanor.dialog;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;

import com.cydanor.utils.DensityUtils;

class OnlineChorusUserSearchActionListener implements TextView.OnEditorActionListener {
    final OnlineChorusUserDialog dialog;

    OnlineChorusUserSearchActionListener(OnlineChorusUserDialog onlineChorusUserDialog) {
        this.dialog = onlineChorusUserDialog;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // With both gender icons hidden, later page loads from the scroll listener fall
            // through to the search text instead of a gender filter.
            this.dialog.ivSelectBoy.setVisibility(View.GONE);
            this.dialog.ivSelectGirl.setVisibility(View.GONE);
            this.dialog.ivSelectBoth.setVisibility(View.GONE);
            dialog.pageIndex = 1;
            String keyword = this.dialog.etSearch.getText().toString();
            // An empty query shows ivSelectBoth again, and page 1 is still requested with an empty
            // keyword.
            if (TextUtils.isEmpty(keyword)) {
                this.dialog.ivSelectBoy.setVisibility(View.GONE);
                this.dialog.ivSelectGirl.setVisibility(View.GONE);
                this.dialog.ivSelectBoth.setVisibility(View.VISIBLE);
            }
            dialog.requestUsers(dialog.pageIndex, keyword, "", "", "");
            DensityUtils.hideSoftInput(this.dialog.etSearch, this.dialog.getContext());
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }
}
