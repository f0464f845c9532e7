/*
 * Shows search results in the dialog's list and turns each row's child-view tap into a bind or
 * unbind request. A response with a non-empty list builds a new SearchLaLaAdapter, attaches it to
 * mBarListView with a vertical layout, and registers the tap handler. Each request's reply then
 * goes to BindLaraCallback or UnbindLaraCallback, which update the tapped bean and refresh
 * dialog.adapter.
 */
package com.cydanor.dialog;

import android.support.v7.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.entity.BindingLaraRequestBody;
import com.cydanor.entity.SearchLaraBean;
import com.cydanor.entity.SearchLaraResponse;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.merchant.adapter.SearchLaLaAdapter;
import com.cydanor.utils.http.ApiClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SearchLaraResultCallback implements Callback<SearchLaraResponse> {
    final AddLaLaSearchClickListener listener;

    SearchLaraResultCallback(AddLaLaSearchClickListener searchLaraClickListener) {
        listener = searchLaraClickListener;
    }

    @Override
    public void onResponse(Call<SearchLaraResponse> call, Response<SearchLaraResponse> response) {
        if (response == null) {
            return;
        }
        SearchLaraResponse responseBody = response.body();
        if (responseBody == null) {
            return;
        }
        List<SearchLaraBean> laraBeanList = responseBody.getData();
        // A null or empty list returns early, so whatever adapter the dialog already had stays on
        // screen.
        if (laraBeanList == null || laraBeanList.isEmpty()) {
            return;
        }
        listener.dialog.adapter = new SearchLaLaAdapter(laraBeanList);
        listener.dialog.mBarListView.setLayoutManager(new LinearLayoutManager(listener.dialog.getActivity(), LinearLayoutManager.VERTICAL, false));
        listener.dialog.mBarListView.setAdapter(listener.dialog.adapter);
        // Inside the lambda, this is the enclosing SearchLaraResultCallback, which the reply
        // callbacks reach through outer.listener.dialog.adapter.
        listener.dialog.adapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (baseQuickAdapter, view, i) -> {
            SearchLaraBean laData = listener.dialog.adapter.getItem(i);
            if (laData == null) {
                return;
            }
            // Status "1" means the user is already bound, so the tap sends "2"; otherwise "1"
            if ("1".equals(laData.getStatus())) {
                BindingLaraRequestBody body = new BindingLaraRequestBody(UserSession.getToken(), laData.getUser_id(), "2");
                ApiClient.getDefaultApi().bindLara(body)
                        .enqueue(new UnbindLaraCallback(this, laData));
            } else {
                // Any status other than "1", including null, takes this branch. For example, "0"
                // after a successful unbind sends "1" again.
                BindingLaraRequestBody body = new BindingLaraRequestBody(UserSession.getToken(), laData.getUser_id(), "1");
                ApiClient.getDefaultApi().bindLara(body)
                        .enqueue(new BindLaraCallback(this, laData));
            }
        });
    }

    @Override
    public void onFailure(Call<SearchLaraResponse> call, Throwable th) {
    }
}
