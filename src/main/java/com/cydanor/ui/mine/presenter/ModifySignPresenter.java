/*
 * Updates the user's signature. An empty autograph is reported through showError and not sent.
 * Otherwise the modifying progress shows, and SignatureCallback, given the new autograph, handles
 * the reply.
 */
package com.cydanor.ui.mine.presenter;

import android.text.TextUtils;

import com.cydanor.R;
import com.cydanor.ui.mine.api.AutographApi;
import com.cydanor.ui.mine.view.RecordView;

public class ModifySignPresenter {

	final RecordView view;

	public ModifySignPresenter(RecordView view) {
		this.view = view;
	}

	public void modifySign(String userid, String token, String autograph) {
		if (TextUtils.isEmpty(autograph)) {
			view.showError(R.string.input_sign);
			return;
		}
		if (view == null) return;
		view.showProgress(R.string.modifying);
		AutographApi.updateAutograph(userid, token, autograph, new SignatureCallback(this, autograph));
	}
}
