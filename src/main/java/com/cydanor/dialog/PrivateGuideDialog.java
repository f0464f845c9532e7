/*
 * Shows a consent prompt whose description carries two colored document titles, and reports agree
 * or refuse to an optional listener before closing. ButterKnife binds the views in onCreateView,
 * and the spans are rebuilt on every resume. Back closes the dialog, but outside taps do not.
 */
package com.cydanor.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseDialogFragment;
import com.cydanor.entity.RefreshToken;

public class PrivateGuideDialog extends BaseDialogFragment {
    @BindView(R.id.tv_des)
    TextView mDesView;
    @BindView(R.id.tv_not_agree)
    TextView mNotAgreeView;
    @BindView(R.id.tv_agree)
    TextView mAgreeView;

    /**
     * Optional; when null, both buttons still dismiss the dialog but nobody learns which was
     * chosen.
     */
    private PrivateGuideListener listener;



    @Override
    protected int getLayoutId() {
        return R.layout.dialog_private_guide;
    }

    public void setDismissListener(PrivateGuideListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.tv_agree)
    public void onAgreeViewClicked(View view) {
        if (listener != null) {
            listener.onAgree();
        }
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after the base class has inflated the layout, filling the @BindView fields and
        // hooking both @OnClick methods.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.tv_not_agree)
    public void onNotAgreeView(View view) {
        if (listener != null) {
            listener.onNotAgree();
        }
        dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The description resource must contain both titles exactly; if either is missing, indexOf
        // returns -1 and setSpan throws on the negative start.
        String description = getString(R.string.string_private_guide_des);
        SpannableString spannableBuilder = new SpannableString(description);
        // Both bracketed document titles are 6 characters long; make them clickable and colored
        int user = description.indexOf("《平台协议》");
        spannableBuilder.setSpan(new UserAgreementSpan(PrivateGuideDialog.this), user, user + 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        int policy = description.indexOf("《隐私政策》");
        spannableBuilder.setSpan(new PrivacyPolicySpan(PrivateGuideDialog.this), policy, policy + 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // Color spans cover the same ranges as the document spans, e.g. a title found at index 10
        // is colored over characters 10 through 15.
        spannableBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.private_text_color)),
                user, user + 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.private_text_color)),
                policy, policy + 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        mDesView.setText(spannableBuilder);
        // Without LinkMovementMethod the text view would draw the spans but never deliver taps to
        // clickable ones.
        mDesView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setBackPressEnabled(true);
        setTouchOutsideDismiss(false);
    }

    @Override
    public void handleRefreshToken(RefreshToken refreshToken) {

    }

    public interface PrivateGuideListener {
        void onAgree();

        void onNotAgree();
    }
}
