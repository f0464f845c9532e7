/*
 * Dialog that shows a name and an avatar and takes an amount typed into a text field. A tap on the
 * send image checks the text. If a StringListener is set, it passes the raw text on, closes the
 * dialog and calls f_2.a with the hosting activity. The view is built in onCreate, and a
 * MoneyTextWatcher built around this dialog watches the amount field.
 */
package com.cydanor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.listener.StringListener;
import com.cydanor.utils.ImageLoader;
import com.cydanor.utils.ToastUtil;
import com.yinglan.keyboard.f_2;

import de.hdodenhof.circleimageview.CircleImageView;

public class AnchorHongbaoDialog extends Dialog {
    private Context context;
    private View contentView;
    @BindView(R.id.iv_anchor)
    CircleImageView ivAnchor;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_money)
    EditText etMoney;

    private StringListener listener;
    String avatarUrl;
    String name;

    private void setupView(){
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_anchor_hongbao, new FrameLayout(context), false);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        tvName.setText(name);
        ImageLoader.loadUrl(ivAnchor,context,avatarUrl);
        etMoney.addTextChangedListener(new MoneyTextWatcher(this));
    }

    @OnClick(R.id.iv_fa)
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.iv_fa:
                if (TextUtils.isEmpty(etMoney.getText().toString())) {
                    ToastUtil.showToastAlways(context, context.getString(R.string.hint_amount));
                    return;
                }

                // Only the exact text "0" is rejected here; for example "00" or "0.0" passes on to
                // the listener.
                if (etMoney.getText().toString().equals("0")) {
                    ToastUtil.showToastAlways(context, context.getString(R.string.hint_correct_amount));
                    return;
                }

                // Without a listener the dialog stays open and the typed amount is not passed
                // anywhere.
                if(listener!=null){
                    listener.onTextReceived(etMoney.getText().toString());
                    dismiss();
                    // The cast requires the dialog's context to be an Activity, otherwise this
                    // throws ClassCastException after dismiss.
                    f_2.a((Activity) context);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must precede setContentView, which setupView calls, or Android
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The constructor does not store the context, so it is set here before setupView and
        // onClick use it.
        context = getContext();
        setupView();

    }

    protected AnchorHongbaoDialog(Context context) {
        super(context);
    }
}
