/*
 * Drives ModifySignActivity's signature input. Every edit refreshes the tvNumber count. After each
 * edit, titleMore is enabled only when the trimmed text is non-empty and differs from the sign
 * stored in UserSession.
 */
package com.cydanor.ui.mine.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.cydanor.R;
import com.cydanor.ui.session.UserSession;

class ModifySignTextWatcher implements TextWatcher {
final ModifySignActivity activity;
ModifySignTextWatcher(final ModifySignActivity activity) {
this.activity = activity;
}
@Override
public void afterTextChanged(final Editable editable) {
final String trim = editable.toString().trim();
// For example, with "hi" stored, typing " hi " trims to "hi" and keeps titleMore disabled. Typing
// "hi!" enables it.
this.activity.titleMore.setEnabled(!TextUtils.isEmpty((CharSequence)trim) && !TextUtils.equals((CharSequence)trim, (CharSequence)UserSession.getSign()));
}
@Override
public void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
}
@Override
public void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
// The counter updates on every change and counts untrimmed characters, so clearing the
// field shows a zero count.
this.activity.tvNumber.setText((CharSequence)this.activity.getString(R.string.all_number_1, new Object[] { String.valueOf(charSequence.toString().length()) }));
}
}
