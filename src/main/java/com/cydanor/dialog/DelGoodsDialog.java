/*
 * Asks the user to confirm deleting one goods item and shows the item's name in the dialog.
 * onCreate inflates and binds the layout and fills in the name. Clicks on btn_goods_add and
 * img_cancel both arrive at onViewClick, which branches on the view id.
 */
package com.cydanor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydanor.R;

public class DelGoodsDialog extends Dialog {

    @BindView(R.id.img_cancel)
    ImageView mImgCancel;
    @BindView(R.id.tv_goods_name)
    TextView mTvGoodsName;
    @BindView(R.id.btn_goods_add)
    Button mBtnGoodsDel;
    private final Context context;
    private final String goodsName;
    private OnDelGoodsListener callback;
    private View rootView;

    public DelGoodsDialog(@NonNull Context context, String goodsName) {
        // Uses the default Dialog theme, while ChaiHongbaoDialog, DelLibDialog and DelModDialog
        // pass the Translucent_NoTitle style.
        super(context);
        this.context = context;
        this.goodsName = goodsName;
    }

    public void setOnDelGoodsListener(OnDelGoodsListener listener) {
        this.callback = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @OnClick({R.id.btn_goods_add, R.id.img_cancel})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_goods_add:
                // The delete button does not dismiss the dialog; the OnDelGoodsListener's owner
                // has to. Without a listener, the click does nothing.
                if (callback != null) {
                    callback.onDelete();
                }
                break;
            case R.id.img_cancel:
                dismiss();
                break;
        }
    }

    /**
     * This method is public, but onCreate already calls it; a second call inflates and binds a
     * fresh layout that replaces the current content.
     */
    public void initViews() {
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_del_goods, new FrameLayout(context), false);
        ButterKnife.bind(this, rootView);
        setContentView(rootView);
        mTvGoodsName.setText(goodsName);
    }

    public interface OnDelGoodsListener {
        void onDelete();
    }
}
