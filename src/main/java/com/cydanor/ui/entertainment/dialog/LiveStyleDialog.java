/*
 * Dialog with two text buttons, tv_cancle and tv_sure, both marked by @OnClick to reach
 * onViewClicked.
 */
package com.cydanor.ui.entertainment.dialog;

import android.app.Dialog;
import android.view.View;

import butterknife.OnClick;

import com.cydanor.R;

public class LiveStyleDialog extends Dialog {

    @OnClick({R.id.tv_cancle, R.id.tv_sure})
    public void onViewClicked(View view) {
        throw null;
    }

    protected LiveStyleDialog() {
        super(null);
    }
}
