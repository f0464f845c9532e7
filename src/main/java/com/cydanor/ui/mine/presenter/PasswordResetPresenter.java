/*
 * Checks the reset-password form in a fixed order and sends it through RegisterApi.register only
 * when every check passes. The first check that fails is reported through showError, and the
 * method stops there.
 */
package com.cydanor.ui.mine.presenter;

import android.text.TextUtils;

import com.cydanor.R;
import com.cydanor.ui.mine.api.RegisterApi;
import com.cydanor.ui.mine.view.SelectView;

public class PasswordResetPresenter {

	private final RegisterApi registerApi;
	final SelectView view;

	public PasswordResetPresenter(SelectView view, RegisterApi registerApi) {
		this.view = view;
		this.registerApi = registerApi;
	}

	public void resetPassword(String volunteer, String mobile, String newPass, String newPassSure,
	                          String code) {
		if (view == null) return;
		if (TextUtils.isEmpty(mobile)) {
			view.showError(R.string.input_mobiephone);
			return;
		}
		// Only the length is checked, so 12345678901 passes and 1234567890 is rejected.
		if (mobile.length() != 11) {
			view.showError(R.string.please_input_mobile_format);
			return;
		}

		if (TextUtils.isEmpty(code)) {
			view.showError(R.string.input_code);
			return;
		}
		if (code.length() != 6) {
			view.showError(R.string.input_code_format);
			return;
		}
		if (TextUtils.isEmpty(newPass)) {
			view.showError(R.string.input_register_password);
			return;
		}

		if (TextUtils.isEmpty(newPassSure)) {
			view.showError(R.string.input_pass_again);
			return;
		}

		if (!TextUtils.equals(newPass, newPassSure)) {
			view.showError(R.string.pass_dis);
			return;
		}
		// Length is checked only after the two entries match. A 5-character password typed twice
		// gets password_format_one, while mismatched entries get pass_dis whatever their length.
		if (newPass.length() < 6 || newPass.length() > 12) {
			view.showError(R.string.password_format_one);
			return;
		}
		view.hideLoading();
		// Both password entries are sent, and ResetPasswordCallback handles the reply.
		RegisterApi.register(volunteer, mobile, newPass,
				newPassSure, code, new ResetPasswordCallback(this));

	}
}
