/*
 * Fills OpenBoxSettingFragment from the box-detail reply. It stores the detail in the fragment's
 * boxDetail field and copies status, name, price, account and remark into the edit views. It then
 * rebuilds the prize list with a fresh BoxGifItemAdapter whose row actions go to
 * BoxGifItemClickHandler. The add and edit prize callbacks need boxDetail for the box id, so this
 * load must succeed before either can send.
 */
package com.cydanor.ui.merchant.fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.cydanor.adapter.BoxGifItemAdapter;
import com.cydanor.entity.BlindBoxDetail;
import com.cydanor.entity.BlindBoxDetailResponse;
import com.cydanor.entity.HttpObjectResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class BoxDetailCallback  implements Callback<HttpObjectResult<BlindBoxDetailResponse>> {

    final OpenBoxSettingFragment fragment;

    BoxDetailCallback(OpenBoxSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<HttpObjectResult<BlindBoxDetailResponse>> call, Response<HttpObjectResult<BlindBoxDetailResponse>> response) {
        fragment.hideLoading();
        if (response == null) {
            return;
        }
        // A null switch view means the views are not there, so nothing is written.
        if (fragment.mBoxSwitchView == null) {
            return;
        }
        HttpObjectResult<BlindBoxDetailResponse> httpResult = response.body();
        if (httpResult == null) {
            return;
        }
        // Assigned before the null check, so a reply with null data clears an earlier detail and
        // blocks prize changes until a later load succeeds.
        fragment.boxDetail = httpResult.getData();
        if (fragment.boxDetail == null) {
            return;
        }
        // Only status "1" selects the switch; any other value, including null, leaves it off.
        fragment.mBoxSwitchView.setSelected("1".equals(fragment.boxDetail.getStatus()));
        fragment.mBoxNameEditView.setText(fragment.boxDetail.getName());
        fragment.mBoxPriceEditView.setText(fragment.boxDetail.getPrice());
        fragment.mBoxFenChengEditView.setText(fragment.boxDetail.getAccount());
        fragment.mBoxIntroduceEditView.setText(fragment.boxDetail.getRemark());

        List<BlindBoxDetail> giftList = fragment.boxDetail.getPrize();
        fragment.boxAdapter = new BoxGifItemAdapter();
        fragment.boxAdapter.setListener(new BoxGifItemClickHandler(this));

        fragment.boxAdapter.replaceItems(giftList);

        fragment.mBoxListView.setLayoutManager(new LinearLayoutManager(fragment.getActivity(), LinearLayoutManager.VERTICAL, false));
        fragment.mBoxListView.setAdapter(fragment.boxAdapter);
    }

    @Override
    public void onFailure(Call<HttpObjectResult<BlindBoxDetailResponse>> call, Throwable t) {
        fragment.hideLoading();
    }
}
