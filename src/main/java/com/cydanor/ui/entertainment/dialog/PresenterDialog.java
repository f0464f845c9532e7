/*
 * A Dialog that only declares view fields for two circular images, two name texts, a wish text and
 * a goods title text; PresenterDialog_ViewBinding assigns and clears them.
 */
package com.cydanor.ui.entertainment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.cydanor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PresenterDialog extends Dialog {

    @BindView(R.id.cim_give)
    CircleImageView mCimGive;
    @BindView(R.id.cim_get)
    CircleImageView mCimGet;
    @BindView(R.id.tv_give_name)
    TextView mTvGiveName;
    @BindView(R.id.tv_get_name)
    TextView mTvGetName;
    @BindView(R.id.tv_wish)
    TextView mTvWish;
    @BindView(R.id.tv_goods_title)
    TextView mTvGoodTitle;

    /**
     * Protected, so only subclasses or classes in this package can create it.
     */
    protected PresenterDialog(Context context) {
        super(context);
    }
}
