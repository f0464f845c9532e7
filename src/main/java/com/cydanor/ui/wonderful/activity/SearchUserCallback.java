/*
 * Handles the Retrofit user-search response for LaLaSearchActivity: the data list of a parsed body
 * goes to showSearchResult, and a network failure shows the net_err toast.
 */
package com.cydanor.ui.wonderful.activity;

import com.cydanor.R;
import com.cydanor.entity.HttpResult;
import com.cydanor.entity.SearchUserBean;

import android.widget.Toast;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SearchUserCallback implements Callback<HttpResult<SearchUserBean>> {

    final LaLaSearchActivity activity;

    SearchUserCallback(LaLaSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<HttpResult<SearchUserBean>> call, Response<HttpResult<SearchUserBean>> response) {
        HttpResult<SearchUserBean> result = response.body();
        // A null body, as Retrofit returns for a non-2xx status, returns without changing the
        // results or showing a message.
        if (result == null) {
            return;
        }

        List<SearchUserBean> data = result.getData();
        // The list is passed exactly as received, even when it is null or empty.
        activity.showSearchResult(data);
    }

    @Override
    public void onFailure(Call<HttpResult<SearchUserBean>> call, Throwable t) {
        Toast.makeText(activity, R.string.net_err, Toast.LENGTH_SHORT).show();
    }
}
