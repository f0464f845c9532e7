/*
 * Dialog holding a cancel image and a RecyclerView, which ChooseDialog_ViewBinding fills in.
 * @OnClick marks onViewClicked as the handler for the cancel image.
 */
package com.cydanor.ui.entertainment.dialog;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydanor.R;

public class ChooseDialog extends Dialog {
    @BindView(R.id.img_cancel)
    ImageView mImgCancell;
    @BindView(R.id.rv_show)
    RecyclerView mRvShow;

    @OnClick(R.id.img_cancel)
    public void onViewClicked(View view) {
        throw null;
    }

    protected ChooseDialog() {
        super(null);
    }
}
