/*
 * Forwards a click on a search result to the adapter's listener as a delete request for its bean,
 * and does nothing when no listener is set.
 */
package com.cydanor.ui.merchant.adapter;

import android.view.View;

import com.cydanor.entity.SearchLaraBean;

class SearchItemClickListener implements View.OnClickListener {

    final SearchKeFuAdapter adapter;
    final SearchLaraBean bean;

    SearchItemClickListener(SearchKeFuAdapter adapter, SearchLaraBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override public void onClick(View v) {
        if (adapter.listener == null) {
            return;
        }
        // selectType is read at click time, not when this listener was built.
        adapter.listener.onWorkerDelete(bean, adapter.selectType);
    }
}
