/*
 * Makes a span of text clickable so it opens the user agreement URL in WebViewActivity, and draws
 * it in private_text_color with no underline.
 */
package com.cydanor.dialog;

import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.R;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.mine.activity.WebViewActivity;

class UserAgreementSpan extends ClickableSpan {
  final PrivateGuideDialog dialog;

  UserAgreementSpan(PrivateGuideDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    // Any exception from starting the page is logged and swallowed, so a failed click leaves the
    // dialog as it is.
    try {
      WebViewActivity.start(dialog.getActivity(), "示例平台协议", ApiUrls.userAgreementUrl);
    } catch (Exception e) {
      LogUtils.a("[showUserAgreement] error", e);
    }
  }

  @Override
  public void updateDrawState(TextPaint ds) {
    ds.setColor(ContextCompat.getColor(dialog.getContext(),
        R.color.private_text_color));
    ds.setUnderlineText(false);
  }
}
