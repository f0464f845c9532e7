/*
 * Loads the next page of the online chorus user list when the user scrolls down to the end,
 * repeating whichever filter the dialog currently shows. It raises the dialog's pageIndex before
 * calling requestUsers, and the response callback rolls it back when a load brings nothing.
 */
package com.cydanor.dialog;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.cydanor.ui.session.UserSession;

class OnlineChorusUserScrollListener extends RecyclerView.OnScrollListener {
    final OnlineChorusUserDialog dialog;
    /**
     * Records the direction of the latest onScrolled call; an upward or zero dy clears it, so
     * stopping at the end after scrolling up triggers no load.
     */
    private boolean scrolledDown = false;

    OnlineChorusUserScrollListener(OnlineChorusUserDialog onlineChorusUserDialog) {
        this.dialog = onlineChorusUserDialog;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // load the next page once scrolling down stops at the last item
        if (newState == RecyclerView.SCROLL_STATE_IDLE && this.dialog.layoutManager.findLastCompletelyVisibleItemPosition() == this.dialog.layoutManager.getItemCount() - 1 && this.scrolledDown) {
            // hasMore is cleared by the response callback on an empty OK reply, which ends further
            // loads.
            if (dialog.hasMore) {
                dialog.pageIndex++;
                // Filter precedence: a visible ivSelectBoy sends "1" as the third argument, a
                // visible ivSelectGirl sends "2", then any non-blank trimmed search text, and
                // otherwise UserSession's default filters.
                if (dialog.ivSelectBoy.getVisibility() == View.VISIBLE) {
                    dialog.requestUsers(dialog.pageIndex, "", "1", "", "");
                } else if (dialog.ivSelectGirl.getVisibility() == View.VISIBLE) {
                    dialog.requestUsers(dialog.pageIndex, "", "2", "", "");
                } else if (!TextUtils.isEmpty(dialog.etSearch.getText().toString().trim())) {
                    dialog.requestUsers(dialog.pageIndex, dialog.etSearch.getText().toString().trim(), "", "", "");
                } else {
                    dialog.requestUsers(dialog.pageIndex, "", "", UserSession.getDefaultFilterFirst(), UserSession.getDefaultFilterSecond());
                }
            }
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        this.scrolledDown = dy > 0;
    }
}
