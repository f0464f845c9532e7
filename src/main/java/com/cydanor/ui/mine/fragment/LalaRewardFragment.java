/*
 * Screen for tipping on an order: six preset amount chips fill the amount field, and the confirm
 * button opens a dialog whose two buttons go to separate listener classes. A chip tap clears the
 * selected state of all six chips, selects the tapped one and writes its amount, so the field and
 * the highlighted chip agree until the user edits the field by hand. The order number and a
 * RewardPresenter are set up in onViewCreated, and the AuthView callbacks showAuth and showError
 * toast the outcome.
 */
package com.cydanor.ui.mine.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cydanor.R;
import com.cydanor.base.BaseFragment;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.mine.presenter.RewardPresenter;
import com.cydanor.ui.mine.view.AuthView;
import com.cydanor.utils.ToastUtil;

public class LalaRewardFragment extends BaseFragment implements AuthView {
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.et_reward)
    EditText etReward;
    String orderNo;
    RewardPresenter presenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_fifty)
    TextView tvFifty;
    @BindView(R.id.tv_five_hundred)
    TextView tvFiveHundred;
    @BindView(R.id.tv_one_hundred)
    TextView tvOneHundred;
    @BindView(R.id.tv_twenty)
    TextView tvTwenty;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_two_hundred)
    TextView tvTwoHundred;
    /**
     * Held from onCreateView until onDestroyView, where it releases this fragment's view binding.
     */
    Unbinder unbinder;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding is done on the view returned by the base class, and the resulting Unbinder is
        // saved so onDestroyView can release exactly this binding.
        this.unbinder = ButterKnife.bind( this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs one-to-one with the bind in onCreateView; calling unbind twice on the same
        // Unbinder throws.
        this.unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lala_reward;
    }

    @Override
    public void showError(int errorMsg) {
        ToastUtil.showToastAlways(getContext(), getString(errorMsg));
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @OnClick({R.id.tv_two, R.id.tv_twenty, R.id.tv_fifty, R.id.tv_one_hundred, R.id.tv_two_hundred, R.id.tv_five_hundred, R.id.btn_confirm})
    public void onViewClicked(View view) {
        // The chip cases all share one pattern; for example tapping tv_fifty deselects all six
        // chips, selects tv_fifty and sets the field text to "50", replacing anything typed there.
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Confirm does not submit directly, it only shows a dialog. Button ids -2 and -1
                // are AlertDialog's BUTTON_NEGATIVE and BUTTON_POSITIVE, so cancel takes the
                // negative slot and confirm the positive one.
                AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
                alertDialog.setMessage(getContext().getString(R.string.confirm_reward));
                alertDialog.setButton(-2, getContext().getString(R.string.cancel), new LalaRewardCancelListener(this));
                alertDialog.setButton(-1, getContext().getString(R.string.confirm), new LalaRewardConfirmListener(this));
                alertDialog.show();
                return;
            case R.id.tv_fifty:
                clearTabSelection();
                this.tvFifty.setSelected(true);
                this.etReward.setText("50");
                return;
            case R.id.tv_five_hundred:
                clearTabSelection();
                this.tvFiveHundred.setSelected(true);
                this.etReward.setText("500");
                return;
            case R.id.tv_one_hundred:
                clearTabSelection();
                this.tvOneHundred.setSelected(true);
                this.etReward.setText("100");
                return;
            case R.id.tv_twenty:
                clearTabSelection();
                this.tvTwenty.setSelected(true);
                this.etReward.setText("20");
                return;
            case R.id.tv_two:
                clearTabSelection();
                this.tvTwo.setSelected(true);
                this.etReward.setText("2");
                return;
            case R.id.tv_two_hundred:
                clearTabSelection();
                this.tvTwoHundred.setSelected(true);
                this.etReward.setText("200");
                return;
            default:
                return;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // orderNo comes from the "order_no" argument and is null if that key was not supplied.
        this.orderNo = getArguments().getString("order_no");
        this.presenter = new RewardPresenter(this);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        this.immersionBar.c(false);
        this.immersionBar.c(this.toolbar);
        this.immersionBar.g();
    }

    /**
     * Deselects every preset chip; each chip case calls it first so at most one chip is selected
     * at a time.
     */
    public void clearTabSelection() {
        this.tvTwo.setSelected(false);
        this.tvTwenty.setSelected(false);
        this.tvFifty.setSelected(false);
        this.tvOneHundred.setSelected(false);
        this.tvTwoHundred.setSelected(false);
        this.tvFiveHundred.setSelected(false);
    }

    @Override
    public void showAuth(String tag, boolean closePage) {
        ToastUtil.showToastAlways(getContext(), tag);
        if (closePage) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onTokenRefreshed(RefreshToken s) {
    }
}
