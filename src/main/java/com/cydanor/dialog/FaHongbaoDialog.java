/*
 * Red-packet sending dialog with two modes: a luck mode that takes an amount and a count from 1 to
 * 50, and an exclusive mode that takes an amount and a recipient name picked from the room's
 * users. Call setup before the dialog is first shown, because onCreate builds the views and reads
 * type only then. The mode tabs set isLuckType, and the send button reads it to decide which
 * fields to check. A valid send hands three values to the callback, dismisses the dialog and calls
 * f_2.a on the context.
 */
package com.cydanor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.entity.RoomUserBean;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.IntRangeInputFilter;
import com.cydanor.utils.ToastUtil;
import com.yinglan.keyboard.f_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FaHongbaoDialog extends Dialog implements SelectUserDialog.OnUserSelectListener {
    @BindView(R.id.iv_name)
    ImageView mIvName;
    @BindView(R.id.et_nickname)
    EditText mEtNickName;
    @BindView(R.id.tv_luck_red)
    TextView mTvLuckRed;
    @BindView(R.id.tv_exclusive_red)
    TextView mTvExclusiveRed;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.et_amount2)
    EditText mEtAmount2;
    @BindView(R.id.rl_luck)
    RelativeLayout mRlLuck;
    @BindView(R.id.rl_luck2)
    RelativeLayout mRlLuck2;
    @BindView(R.id.rl_exclusive)
    RelativeLayout mRlExclusive;
    @BindView(R.id.rl_exclusive2)
    RelativeLayout mRlExclusive2;
    @BindView(R.id.rl_type)
    RelativeLayout mRlType;
    private View rootView;
    private final Context context;
    private com.cydanor.listener.ThreeValueListener callback;
    /**
     * Read by the send branch of onClick; only showLuckMode and showExclusiveMode change it.
     */
    private boolean isLuckType = true;
    /**
     * Initial mode used by initView: 2 opens exclusive mode, and any other value opens luck mode.
     */
    private int type = 1;
    private RoomUserBean.DataBean user;
    /**
     * setup replaces this with the caller's list and then removes entries from that same list
     * object.
     */
    private List<RoomUserBean.DataBean> users = new ArrayList<>();
    /**
     * Supplies the fragment manager for the user picker; it stays null until setup runs.
     */
    private AppCompatActivity activity;
    private SelectUserDialog userDialog;
    private boolean restricted;


    public FaHongbaoDialog(Context context) {
        super(context, R.style.Translucent_NoTitle);
        this.context = context;
    }

    private void initView() {
        // Inflating against a throwaway FrameLayout with attachToRoot false lets the layout's root
        // params resolve without attaching the view.
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_fa_hongbao, new FrameLayout(context), false);
        ButterKnife.bind(this, rootView);
        setContentView(rootView);
        // Limits the packet count field to values from 1 to 50.
        etNum.setFilters(new InputFilter[]{new IntRangeInputFilter("1", "50")});
        etAmount.addTextChangedListener(new LuckAmountWatcher(this));
        mEtAmount2.addTextChangedListener(new LuckAmountWatcher(this));
        // If setup ran before the views existed, its nickname fill was skipped, so exclusive mode
        // fills the name again here.
        if (type == 2) {
            showExclusiveMode();
            if (mEtNickName != null && user != null) {
                mEtNickName.setText(user.getUsername());
            }
        } else {
            showLuckMode();
        }
    }

    public void setup(int type, RoomUserBean.DataBean user, List<RoomUserBean.DataBean> users, AppCompatActivity activity, boolean restricted) {
        this.type = type;
        this.user = user;
        this.users = users;
        this.activity = activity;
        this.restricted = restricted;
        // The views exist only after onCreate; before that this step is skipped and initView fills
        // the name instead.
        if (mEtNickName != null && user != null) {
            mEtNickName.setText(user.getUsername());
        }

        // The current user cannot be chosen as a red packet recipient
        Iterator<RoomUserBean.DataBean> iterator = this.users.iterator();
        // Iterator.remove lets entries be dropped during the walk, where a for-each loop would
        // throw ConcurrentModificationException; users must be non-null and must support removal.
        while (iterator.hasNext()) {
            RoomUserBean.DataBean roomUser = iterator.next();
            if (roomUser.getUserId().equals(UserSession.getUserId())) {
                iterator.remove();
            }
        }
    }

    /**
     * This method and showLuckMode mirror each other: each swaps the tab background and text
     * colors, shows one pair of rows and hides the other, so keep their view lists in step.
     */
    public void showExclusiveMode() {
        mRlType.setBackgroundResource(R.drawable.hongbao_red_btn);
        mTvLuckRed.setTextColor(ContextCompat.getColor(context, R.color.ffab33));
        mTvExclusiveRed.setTextColor(ContextCompat.getColor(context, R.color.white));
        mRlLuck.setVisibility(View.GONE);
        mRlLuck2.setVisibility(View.GONE);
        mRlExclusive.setVisibility(View.VISIBLE);
        mRlExclusive2.setVisibility(View.VISIBLE);
        isLuckType = false;
    }

    public void showLuckMode() {
        mRlType.setBackgroundResource(R.drawable.hongbao_red_btn2);
        mTvLuckRed.setTextColor(ContextCompat.getColor(context, R.color.white));
        mTvExclusiveRed.setTextColor(ContextCompat.getColor(context, R.color.ffab33));
        mRlLuck.setVisibility(View.VISIBLE);
        mRlLuck2.setVisibility(View.VISIBLE);
        mRlExclusive.setVisibility(View.GONE);
        mRlExclusive2.setVisibility(View.GONE);
        isLuckType = true;
    }

    public void showUserSelector() {
        // Without an activity from setup there is no fragment manager to host the picker, so the
        // tap does nothing.
        if (activity == null) {
            return;
        }
        // One picker instance is reused, and its list is refreshed before every show.
        if (userDialog == null) {
            userDialog = new SelectUserDialog();
        }
        userDialog.setUserList(users);
        userDialog.show(activity.getSupportFragmentManager(), "SelectUserDialog");
        // This dialog is passed as the listener, so onUserSelected copies the chosen name into the
        // nickname field.
        userDialog.setDismissListener(this);
    }

    @OnClick({R.id.iv_fa, R.id.tv_exclusive_red, R.id.tv_luck_red})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_luck_red:
                showLuckMode();
                break;
            case R.id.tv_exclusive_red:
                showExclusiveMode();
                break;
            case R.id.iv_fa:
                // Luck mode checks the amount, then the count, then a zero amount, and shows the
                // hint for the first check that fails.
                if (isLuckType) {
                    if (TextUtils.isEmpty(etAmount.getText().toString())) {
                        ToastUtil.showToastAlways(context, context.getString(R.string.hint_amount));
                        return;
                    }
                    if (TextUtils.isEmpty(etNum.getText().toString())) {
                        ToastUtil.showToastAlways(context, context.getString(R.string.hint_hongbao_num));
                        return;
                    }
                    // This check rejects only the exact text "0"; inputs such as "00" or "0.0" are
                    // not caught here.
                    if (etAmount.getText().toString().equals("0")) {
                        ToastUtil.showToastAlways(context, context.getString(R.string.hint_correct_amount));
                        return;
                    }
                    // With no callback set, valid input sends nothing and the dialog stays open;
                    // the cast below requires the context to be an Activity.
                    if (callback != null) {
                        callback.onTripleReceived(etAmount.getText().toString(), etNum.getText().toString(), isLuckType);
                        dismiss();
                        f_2.a((Activity) context);
                    }
                } else {
                    if (TextUtils.isEmpty(mEtNickName.getText().toString())) {
                        ToastUtil.showToastAlways(context, context.getString(R.string.hint_input_name));
                        return;
                    }
                    if(TextUtils.isEmpty(mEtAmount2.getText().toString())){
                        ToastUtil.showToastAlways(context, context.getString(R.string.hint_amount));
                        return;
                    }
                    if(mEtAmount2.getText().toString().equals("0")){
                        ToastUtil.showToastAlways(context, context.getString(R.string.hint_correct_amount));
                        return;
                    }
                    if (callback != null) {
                        // Exclusive mode sends the amount, then the recipient name in the slot
                        // luck mode uses for the count, then false.
                        callback.onTripleReceived(mEtAmount2.getText().toString(), mEtNickName.getText().toString(), isLuckType);
                        dismiss();
                        f_2.a((Activity) context);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is set, so this call comes before
        // initView's setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        initView();
    }

    @Override
    public void onUserSelected(RoomUserBean.DataBean bean) {
        // Does nothing if the picker returns before the views exist or without a selection.
        if (mEtNickName != null && bean != null) {
            mEtNickName.setText(bean.getUsername());
        }
    }

    @OnClick(R.id.rl_exclusive)
    public void onIvNameClicked() {
        showUserSelector();
    }

    public List<RoomUserBean.DataBean> getUsers() {
        return users;
    }

    /**
     * Without a callback the send button only validates the input.
     */
    public void setCallback(com.cydanor.listener.ThreeValueListener callback) {
        this.callback = callback;
    }
}
