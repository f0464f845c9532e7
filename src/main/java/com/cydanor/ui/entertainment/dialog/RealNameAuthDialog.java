/*
 * Collects a real name and an ID card number, posts them with the session token, and closes.
 * onCreate inflates the layout and binds the views, and @OnClick routes both the auth and cancel
 * views to onViewClicked, which validates before calling submitAuth. On cancel, the listener given
 * to setListener gets onDismiss directly; the submit path hands only this dialog to
 * RealNameAuthCallback.
 */
package com.cydanor.ui.entertainment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.cydanor.R;
import com.cydanor.constants.ApiUrls;
import com.cydanor.base.BaseApplication;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class RealNameAuthDialog extends Dialog {

    @BindView(R.id.tv_auth)
    TextView mTvAuth;
    @BindView(R.id.et_username)
    TextView mEtUserName;
    @BindView(R.id.et_idcard)
    TextView mEtIdCard;
    Context context;

    public RealNameAuthDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @OnClick({R.id.tv_auth, R.id.iv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_auth:
                // Both fields are trimmed and checked in order, name first: with both empty only
                // the name prompt shows, and the dialog stays open for another try.
                String userName = mEtUserName.getText().toString().trim();
                if (TextUtils.isEmpty(userName)) {
                    ToastUtil.showToastAlways(BaseApplication.getInstance(), "请输入真实姓名");
                    return;
                }
                String idCard = mEtIdCard.getText().toString().trim();
                if (TextUtils.isEmpty(idCard)) {
                    ToastUtil.showToastAlways(BaseApplication.getInstance(), "请输入身份证号");
                    return;
                }
                submitAuth(idCard, userName);
                // Dismissed right after the request is started, without waiting for its outcome.
                dismiss();
                break;
            case R.id.iv_cancel://取消

                if (callback != null) {
                    callback.onDismiss();
                }
                dismiss();
                break;
        }
    }

    private void initView() {
        // The throwaway FrameLayout lets the inflater build layout params for the root without
        // attaching it; the inflated view then becomes the content.
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_realname_auth, new FrameLayout(context), false);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);

    }

    private void submitAuth(String idCard, String userName) {
        // The token is sent twice, once in the query string and once among the form fields below.
        String url = ApiUrls.checkIdcardNameUrl + "?token=" + UserSession.getToken();
        Map<String, String> map = new HashMap<>();
        // The "RealNameAuth" tag marks the request in OkGo, which can cancel requests by tag.
        com.lzy.okgo.request.PostRequest request = OkGo.post(url).tag("RealNameAuth");
        map.put("token", UserSession.getToken());
        map.put("idcard", idCard);
        map.put("name", userName);
        request.params(map).execute(new RealNameAuthCallback(this));
    }

    RealNameAuthListener callback;
    public void setListener(RealNameAuthListener callback) {
        this.callback = callback;

    }

    public interface RealNameAuthListener {
        void onDismiss();
        void onSuccess();
        void onError(String error);

    }
}
