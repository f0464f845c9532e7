/*
 * Shows a tip in a title-less dialog. Its confirm tap calls LiveBroadcaster.sendExitSocket, logs
 * the session out through UserSession and dismisses.
 */
package com.cydanor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.service.LiveBroadcaster;
import com.cydanor.ui.session.UserSession;

public class OtherLoginDialog extends Dialog {

    private final Context context;
    private String tip;
    private TextView tipView;

    public OtherLoginDialog(Context context) {
        super(context, R.style.Translucent_NoTitle);
        // Only the application context is stored here; it is used for inflation and the logout
        // calls.
        this.context = context.getApplicationContext();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.othe_user_login_layout, null);
        tipView = view.findViewById(R.id.tv_tip);
        ButterKnife.bind(this, view);
        // Applies a tip that was set before creation; later setTip calls update tipView directly.
        tipView.setText(tip);
        setContentView(view);
    }

    @OnClick(R.id.tv_determine)
    public void onClick() {
        LiveBroadcaster.sendExitSocket(context);
        UserSession.logout(context);
        dismiss();
    }

    public void setTip(String tip){
        this.tip = tip;
        // Before onCreate, tipView is null, so the text is only stored for initView to use.
        if (tipView != null) {
            tipView.setText(tip);
        }
    }
}
