/*
 * Collects a name and an ID-card number in a dialog and posts them for real-name verification.
 * ButterKnife binds the two input fields and the agree view in onCreateView. A tap on the agree
 * view runs onAgreeClicked, which checks both inputs and then calls submitRealNameAuth. The
 * network result goes to a RealNameAuthCallback built with this dialog, and the
 * AuthenticationCallback passed to setCallback is kept in the callback field.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.base.Request;
import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.base.BaseFragmentDialog;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.ToastUtil;

import java.util.HashMap;

public class AuthenticationDialog extends BaseFragmentDialog {
    @BindView(R.id.edt_user_name)
    EditText mUserNameEditText;
    @BindView(R.id.edt_pass)
    EditText mPassEditText;
    AuthenticationCallback callback;
    @BindView(R.id.tv_agree)
    TextView mAgreeView;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_private_authentication;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to happen here because onAgreeClicked reads both EditText fields that this
        // call fills.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTouchCancelable(true);
        setCancelOnTouchOutside(false);

    }


    public void setCallback(final AuthenticationCallback callback) {
        this.callback = callback;
    }

    @OnClick(R.id.tv_agree)
    public void onAgreeClicked(final View view) {
        // Each input is trimmed first, so a field holding only spaces counts as empty. An empty
        // field shows a toast and returns before any request is built.
        String name = mUserNameEditText.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToastAlways(BaseApplication.getInstance(), "请输入真实姓名");
            return;
        }
        String cardId = mPassEditText.getText().toString().trim();
        if (TextUtils.isEmpty(cardId)) {
            ToastUtil.showToastAlways(BaseApplication.getInstance(), "请输入身份证号");
            return;
        }
        // Card number goes first and name second, which is the parameter order of
        // submitRealNameAuth.
        submitRealNameAuth(cardId, name);

    }

    private void submitRealNameAuth(String cardId, String name) {
        // The session token is sent twice: once in the URL query here and again as a form
        // parameter below.
        String url = ApiUrls.checkIdcardNameUrl+ "?token=" + UserSession.getToken();
        HashMap<String, String> params = new HashMap<>();
        // The tag lets OkGo find or cancel this request by the string RealNameAuth.
        Request request = OkGo.post(url)
                .tag("RealNameAuth");
        params.put("token", UserSession.getToken());
        params.put("idcard", cardId);
        params.put("name", name);
        // The request runs asynchronously, and its outcome is handled by RealNameAuthCallback,
        // which receives this dialog.
        request.params(params).execute(new RealNameAuthCallback(this));
    }

    /**
     * Contract for reporting the verification outcome: onSuccess takes no data and onError takes a
     * message.
     */
    public interface AuthenticationCallback {
        void onSuccess();
        void onError(String msg);
    }


}
