/*
 * Shows the commodity-add layout with its title changed for a party preview. onCreate inflates and
 * binds the layout, and onClick closes the dialog on the cancel icon. The add button is bound to
 * the same handler but falls into the default branch and does nothing.
 */
package com.cydanor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydanor.R;

public class AddPartyForeDialog extends Dialog {


    @BindView(R.id.img_business_cancel)
    ImageView mImgBusinessCancel;
    @BindView(R.id.img_goods_add)
    ImageView mImgGoodsAdd;
    @BindView(R.id.et_goods_name)
    EditText mEtGoodsName;
    @BindView(R.id.et_goods_price)
    EditText mEtGoodPrice;
    @BindView(R.id.et_goods_describe)
    EditText mEtGoodDescribe;
    @BindView(R.id.btn_goods_add)
    Button mBtnGoodsAdd;
    @BindView(R.id.tv_add_business)
    TextView mTvAddTitle;
    /**
     * Filled by initView; it is null before onCreate has run.
     */
    private View contentView;
    private Context context;

    /**
     * The context field is set from the dialog by initView during onCreate.
     */
    protected AddPartyForeDialog(Context context) {
        super(context);
    }


    /**
     * Inflates against a throwaway FrameLayout so the root's layout params resolve, then binds the
     * views before setting the title.
     */
    public void initView() {
        context = getContext();
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_commodity_add, new FrameLayout(context), false);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        mTvAddTitle.setText("添加派对预告");

    }

    @OnClick({R.id.img_business_cancel, R.id.btn_goods_add})
    public void onClick(View view) {
        // Only the cancel id has an action; any other bound id, including btn_goods_add, reaches
        // default.
        switch (view.getId()) {
            case R.id.img_business_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

}
