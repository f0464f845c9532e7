package com.cydanor.ui.home.fragment;

import com.cydanor.entity.GuestListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Guest list response handler for PartyListFragment.
 */
class GuestListCallback implements Callback<GuestListResponse> {
    final PartyListFragment fragment;

    GuestListCallback(PartyListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<GuestListResponse> call, Throwable t) {
        fragment.hideLoading();
        if (t == null) return;
        fragment.showError(t.getMessage());
    }

    @Override
    public void onResponse(Call<GuestListResponse> call, Response<GuestListResponse> response) {
        fragment.hideLoading();
        // A null response only hides loading and shows no error.
        if (response == null) return;
        GuestListResponse data = response.body();
        if (data == null) {
            // A missing body shows the HTTP status message.
            fragment.showError(response.message());
            return;
        }
        // Only code 200 passes the data on. Otherwise the server's msg is shown.
        if (data.getCode() == 200) {
            fragment.showGuests(data.getData());
        } else {
            fragment.showError(data.getMsg());
        }
    }
}
