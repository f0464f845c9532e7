/*
 * Dialog with phone and remark inputs and a radio group bound by id, and a single click handler,
 * onClickView, that receives the clicked view from both the cancel button and the confirm button.
 */
package com.cydanor.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydanor.R;

public class AddWorkerDialog extends Dialog {
    @BindView(R.id.et_worker_phone)
    EditText mWorkerPhone;
    @BindView(R.id.et_worker_remark)
    EditText mWorkerRemark;
    @BindView(R.id.rg)
    RadioGroup mRadioGroup;


    protected AddWorkerDialog() {
        super(null);
    }

    @OnClick({R.id.btn_cancel, R.id.btn_sure})
    public void onClickView(View view) {
        throw null;
    }
}
