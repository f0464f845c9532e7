/*
 * Clickable span for the privacy policy text in PrivateGuideDialog. A tap opens WebViewActivity on
 * the agreement page built from ApiUrls.host, and the text is drawn in the app's
 * private_text_color without an underline.
 */
package com.cydanor.dialog;

import com.cydanor.constants.ApiUrls;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.R;
import com.cydanor.ui.mine.activity.WebViewActivity;

class PrivacyPolicySpan extends ClickableSpan {

  final PrivateGuideDialog dialog;

  PrivacyPolicySpan(PrivateGuideDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    try {
      WebViewActivity.start(dialog.getActivity(), "用户隐私政策", ApiUrls.host("https://privacy.example") + "/api/views/agreement?id=34");
    } catch (Exception e) {
      // A failure to open the page is only logged, so the tap then does nothing visible.
      LogUtils.a("[showPrivacy] error", e);
    }
  }

  @Override
  public void updateDrawState(TextPaint ds) {
    ds.setColor(ContextCompat.getColor(dialog.getContext(), R.color.private_text_color));
    ds.setUnderlineText(false);
  }
}
