/*
 * Handles the search reply. When the body holds a non-empty list, it builds a SearchKeFuAdapter
 * over it and stores that on the dialog. It then gives the dialog's list a vertical linear layout
 * and attaches the adapter and an item listener. A null response, null body, null or empty list,
 * or a failure leaves the list unchanged.
 */
package com.cydanor.dialog;

import android.support.v7.widget.LinearLayoutManager;

import com.cydanor.entity.SearchLaraBean;
import com.cydanor.entity.SearchLaraResponse;
import com.cydanor.ui.merchant.adapter.SearchKeFuAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SearchLaraCallback implements Callback<SearchLaraResponse> {
    final SearchClickListener outer;

    SearchLaraCallback(SearchClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onResponse(Call<SearchLaraResponse> call, Response<SearchLaraResponse> response) {
        if (response == null) {
            return;
        }
        SearchLaraResponse searchLaraResponse = response.body();
        if (searchLaraResponse != null) {
            List<SearchLaraBean> searchLaraBeans = searchLaraResponse.getData();
            // An empty result keeps whatever adapter a previous search installed rather than
            // clearing the list.
            if (searchLaraBeans != null && !searchLaraBeans.isEmpty()) {
                this.outer.dialog.searchAdapter = new SearchKeFuAdapter(searchLaraBeans);
                this.outer.dialog.mBarListView.setLayoutManager(new LinearLayoutManager(this.outer.dialog.getActivity(), LinearLayoutManager.VERTICAL, false));
                this.outer.dialog.mBarListView.setAdapter(this.outer.dialog.searchAdapter);
                // The item listener is given this callback, which reaches the dialog through
                // outer.
                this.outer.dialog.searchAdapter.setListener(new LaraItemClickListener(this));
            }
        }
    }

    @Override
    public void onFailure(Call<SearchLaraResponse> call, Throwable t) {

    }
}
