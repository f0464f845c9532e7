/*
 * Validates a delivery address form in a fixed order. If every check passes, it sends the form
 * through AddressSaveRequest.postAddress with an AddressCallback that reports back to the same
 * GiftView. A failed check passes its message id to onProgress and returns.
 */
package com.cydanor.ui.mine.presenter;

import android.text.TextUtils;

import com.cydanor.R;
import com.cydanor.ui.mine.api.AddressSaveRequest;
import com.cydanor.ui.mine.view.GiftView;
import com.cydanor.utils.MobileUtils;

public class AddressPresenter {
    final GiftView view;

    public AddressPresenter(GiftView view) {
        this.view = view;
    }

    public void submitAddress(String uid, String token, String name, String phone, String address, String owner1, String message, String owner2, String owner3, String owner4, String owner5, String zip) {
        if (view == null) return;
        if (TextUtils.isEmpty(name)) {
            view.onProgress(R.string.enter_receiver);
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            view.onProgress(R.string.input_mobile);
            return;
        }
        // Runs after the empty check, so MobileUtils.isMobileNumber only receives a non-empty
        // phone.
        if (!MobileUtils.isMobileNumber(phone)) {
            view.onProgress(R.string.input_right_number);
            return;
        }
        if (TextUtils.isEmpty(zip)) {
            view.onProgress(R.string.input_zip_code);
            return;
        }
        // Only the length is tested. The value 12a45b has six characters and passes, while 12345
        // has five and fails.
        if (zip.length() != 6) {
            view.onProgress(R.string.input_right_zip_format);
            return;
        }
        // Of the owner fields only owner2 and owner5 must be non-empty. address, message, owner1,
        // owner3 and owner4 are sent as given.
        if (TextUtils.isEmpty(owner2)) {
            view.onProgress(R.string.select_zone);
            return;
        }
        if (TextUtils.isEmpty(owner5)) {
            view.onProgress(R.string.input_detail_address);
            return;
        }
        // hideLoading runs only once all checks have passed, right before the request.
        view.hideLoading();
        AddressSaveRequest.postAddress(uid, token, name, phone, address, owner1, message, owner2, owner3, owner4, owner5, zip, new AddressCallback(this));
    }
}
