/*
 * Checks the booking form fields in a fixed order before sending them to BookingApi.submitBooking.
 * The first check that fails shows its string resource through onPageChanged and returns, so each
 * call shows at most one message.
 */
package com.cydanor.ui.home.activity.presenter;

import android.text.TextUtils;

import com.cydanor.R;
import com.cydanor.ui.home.activity.api.BookingApi;
import com.cydanor.ui.home.activity.view.BasicCallback;

public class ContactPresenter {

    final BasicCallback view;

    public ContactPresenter(BasicCallback view) {
        this.view = view;
    }

    public void submitContact(String token, String hdid, String username, String mobile, String time, String bz) {
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(username)) {
            view.onPageChanged(R.string.contact_input);
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            view.onPageChanged(R.string.contactp_input);
            return;
        }
        // Only the length is checked, so any 11-character mobile passes and a 10-character entry
        // stops here before the time check.
        if (mobile.length() != 11) {
            view.onPageChanged(R.string.please_input_mobile_format);
            return;
        }
        if (TextUtils.isEmpty(time)) {
            view.onPageChanged(R.string.choose_time);
            return;
        }

        // token, hdid and bz are not checked and go to the API as given.
        view.hideLoading();
        BookingApi.submitBooking(token, hdid, username,
                mobile, time, bz, new ContactCallback(this));
    }
}
