package com.cydanor.dialog;

import com.cydanor.entity.SearchLaraBean;
import com.cydanor.ui.merchant.adapter.SearchKeFuAdapter;

/**
 * Forwards a delete tap from the search results to the dialog's worker delete listener.
 */
class LaraItemClickListener implements SearchKeFuAdapter.OnWorkerDeleteListener {
    final SearchLaraCallback parent;
    LaraItemClickListener(SearchLaraCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onWorkerDelete(SearchLaraBean bean, int position) {
        // A null row is ignored.
        if (bean == null) {
            return;
        }
        // The dialog closes only when a listener takes the pick. The second argument is always an
        // empty string.
        if (parent.outer.dialog.listener != null) {
            parent.outer.dialog.listener.onWorkSelected(bean.getMobile(), "", position);
            parent.outer.dialog.dismissSafely();
        }
    }

}
