/*
 * Shows a red-packet dialog for one RedBaoEntity in two states that share one window. The closed
 * state has an avatar, title, info, message and an open image; the opened state has a second
 * avatar and title, the amount and a view button. onCreate inflates and binds the layout. show()
 * then resets to the closed state, and showMoney switches to the opened one. The shown flag is set
 * by show and cleared by dismiss, and clicking the view button sends the packet's msg_id through
 * MsgApi.
 */
package com.cydanor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.entity.RedBaoEntity;
import com.cydanor.listener.TextCallback;
import com.cydanor.ui.entertainment.activity.api.MsgApi;
import com.cydanor.utils.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChaiHongbaoDialog extends Dialog {

    @BindView(R.id.iv_user)
    CircleImageView ivUser;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.iv_open)
    ImageView ivOpen;
    @BindView(R.id.iv_user2)
    CircleImageView ivUser2;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.rl_money)
    RelativeLayout rlMoney;
    @BindView(R.id.tv_view)
    TextView tvView;

    private RequestOptions avatarOptions;
    private View contentView;
    /**
     * Set only by show and cleared by dismiss; because Dialog.cancel calls dismiss, a back press
     * also clears it.
     */
    private boolean shown = false;
    TextCallback openListener;

    final Context context;
    HongbaoDetailDialog detailDialog;
    RedBaoEntity redBao;

    public ChaiHongbaoDialog(Context context, RedBaoEntity redBao) {
        super(context,R.style.Translucent_NoTitle);
        this.context = context;
        this.redBao = redBao;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        shown = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        initViews();
        // Touches outside the window leave it open; cancelable is not changed here, so back can
        // still cancel.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        // super.show runs onCreate on the first call, so the views are bound before their
        // visibility is set below. Every show resets to the closed state, even if showMoney ran
        // earlier.
        super.show();
        ivUser.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvInfo.setVisibility(View.VISIBLE);
        tvMsg.setVisibility(View.VISIBLE);
        ivOpen.setVisibility(View.VISIBLE);
        ivUser2.setVisibility(View.GONE);
        tvTitle2.setVisibility(View.GONE);
        rlMoney.setVisibility(View.GONE);
        tvView.setVisibility(View.GONE);
        ivOpen.setClickable(true);
        shown = true;
    }

    private void initViews() {
        contentView = LayoutInflater.from(context)
                .inflate(R.layout.dialog_chai_hongbao, new FrameLayout(context), false);
        ButterKnife.bind(this,contentView);
        setContentView(contentView);
        avatarOptions = ImageLoader.placeholderOptions(R.mipmap.logo);
        // The string resource is used as a format pattern, with the username as its argument.
        tvTitle.setText(String.format(context.getString(R.string.who_hongbao),redBao.getUsername()));
        tvTitle2.setText(String.format(context.getString(R.string.who_hongbao),redBao.getUsername()));
        ImageLoader.loadUrlWithOptions(ivUser, BaseApplication.peekInstance(), redBao.getAvatar(), avatarOptions);
        ImageLoader.loadUrlWithOptions(ivUser2, BaseApplication.peekInstance(), redBao.getAvatar(), avatarOptions);
        ivOpen.setClickable(true);
        // The open image's click handler is a ChaiHongbaoCountDownTimer built from this dialog and
        // 2000L.
        ivOpen.setOnClickListener(new ChaiHongbaoCountDownTimer(this, 2000L));
    }

    @OnClick({R.id.iv_close, R.id.tv_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_view:
                openRedBao(redBao.getMsg_id());
                break;
        }
    }

    /**
     * Only stores the listener in openListener; unlike the String overload, it sends nothing.
     */
    public void openRedBao(TextCallback listener) {
        this.openListener = listener;
    }

    public void openRedBao(String msg_id) {
        MsgApi.sendMsg("ChaiHongbaoDialog", msg_id, new ChaiHongbaoCallback(this));
    }

    /**
     * Reads the bound views and avatarOptions, which are set only in onCreate, so it throws
     * NullPointerException if called before the first show. Image loads here use context rather
     * than BaseApplication.
     */
    public void bindRedBao(RedBaoEntity redBao){
        this.redBao = redBao;
        tvTitle.setText(String.format(context.getString(R.string.who_hongbao),this.redBao.getUsername()));
        tvTitle2.setText(String.format(context.getString(R.string.who_hongbao),this.redBao.getUsername()));
        ImageLoader.loadUrlWithOptions(ivUser, context, this.redBao.getAvatar(), avatarOptions);
        ImageLoader.loadUrlWithOptions(ivUser2, context, this.redBao.getAvatar(), avatarOptions);
    }

    public boolean isShown(){
        return shown;
    }

    /**
     * Switches to the opened state and sets the amount text. Like show, it needs the views that
     * onCreate binds.
     */
    public void showMoney(String amount){
        ivUser.setVisibility(View.GONE);
        tvTitle.setVisibility(View.GONE);
        tvInfo.setVisibility(View.GONE);
        tvMsg.setVisibility(View.GONE);
        ivOpen.setVisibility(View.GONE);
        ivUser2.setVisibility(View.VISIBLE);
        tvTitle2.setVisibility(View.VISIBLE);
        rlMoney.setVisibility(View.VISIBLE);
        tvView.setVisibility(View.VISIBLE);
        tvMoney.setText(amount);
    }
}
