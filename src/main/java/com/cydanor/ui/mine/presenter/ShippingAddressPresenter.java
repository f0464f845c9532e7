/*
 * Loads and saves a shipping address for one GiftView. loadAddress posts the uid and token through
 * TokenRequest, and saveAddress validates the form before calling
 * AddressApi.updateShippingAddress. Both call hideLoading before the request and hand the reply to
 * a callback that holds this presenter.
 */
package com.cydanor.ui.mine.presenter;

import android.text.TextUtils;

import com.cydanor.R;
import com.cydanor.ui.mine.api.AddressApi;
import com.cydanor.ui.mine.api.TokenRequest;
import com.cydanor.ui.mine.view.GiftView;
import com.cydanor.utils.MobileUtils;

public class ShippingAddressPresenter {

    final GiftView view;

    public ShippingAddressPresenter(GiftView view){
        this.view=view;
    }

    public void loadAddress(String uid, String token){
        if (view == null) {
            return;
        }
        view.hideLoading();
        TokenRequest.postWithToken(uid, token, new AddressQueryCallback(this));
    }

    /**
     * Validation errors are shown through onProgress one at a time in field order, and the first
     * one stops the method before any request.
     */
    public void saveAddress(String uid,String token,String consignee,String phone,String cid,String pid,String cityId,
                            String districtId,String roadId,String buildingId,String address,String code){
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(consignee)) {
            view.onProgress(R.string.enter_receiver);
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            view.onProgress(R.string.input_mobile);
            return;
        }
        // MobileUtils.isValidMobile decides the phone format. Among the area ids only districtId
        // is required, so cid, pid, cityId, roadId and buildingId may be empty.
        if (!MobileUtils.isValidMobile(phone)) {
            view.onProgress(R.string.input_right_number);
            return;
        }
        if (TextUtils.isEmpty(code)) {
            view.onProgress(R.string.input_zip_code);
            return;
        }
        // The zip code must be exactly six characters, so "10001" fails with
        // input_right_zip_format.
        if (code.length() != 6) {
            view.onProgress(R.string.input_right_zip_format);
            return;
        }
        if (TextUtils.isEmpty(districtId)) {
            view.onProgress(R.string.select_zone);
            return;
        }
        if (TextUtils.isEmpty(address)) {
            view.onProgress(R.string.input_detail_address);
            return;
        }
        view.hideLoading();
        AddressApi.updateShippingAddress(uid, token, consignee, phone, cid, pid, cityId, districtId,
                roadId,  buildingId,  address, code,new AddressSaveCallback(this));
    }
}
