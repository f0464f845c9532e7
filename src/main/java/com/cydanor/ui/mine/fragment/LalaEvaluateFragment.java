/*
 * Screen for rating an order: three tappable rows choose a rating level, the text box holds the
 * comment, and the confirm button hands everything to a CommentPresenter. The order number and the
 * presenter are both set up in onViewCreated, and the presenter's results come back through
 * showFlag or showError. Each row tap hides all three check icons before showing its own, so after
 * any row tap exactly one icon is visible.
 */
package com.cydanor.ui.mine.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseFragment;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.mine.presenter.CommentPresenter;
import com.cydanor.ui.mine.view.FlagView;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.ToastUtil;

public class LalaEvaluateFragment extends BaseFragment implements FlagView {
    CommentPresenter presenter;
    @BindView(R.id.iv_common)
    ImageView ivCommon;
    @BindView(R.id.iv_good)
    ImageView ivGood;
    @BindView(R.id.iv_negative)
    ImageView ivNegative;
    String orderNo;
    @BindView(R.id.rl_common)
    RelativeLayout rlCommon;
    @BindView(R.id.rl_negative)
    RelativeLayout rlNegative;
    @BindView(R.id.rl_praise)
    RelativeLayout rlPraise;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_comment)
    EditText etComment;
    /**
     * Rating code sent on submit. It starts as "1", the same value the praise row sets, so
     * submitting without tapping any row sends that level.
     */
    String evaluateType = "1";

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lala_evaluate;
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

    @OnClick({R.id.rl_praise, R.id.rl_common, R.id.rl_negative, R.id.btn_confirm})
    public void onViewClicked(View view) {
        // Each row tap updates the visible icon and overwrites evaluateType; tapping common and
        // then negative leaves "3". Confirm reads the current value without changing it.
        switch (view.getId()) {
            case R.id.btn_confirm:
                // The tag string, session token, order number, the comment exactly as typed
                // (possibly empty) and the chosen rating code are passed as-is to the presenter.
                this.presenter.submitComment("LalaEvaluateFragment", UserSession.getToken(), this.orderNo, this.etComment.getText().toString(), this.evaluateType);
                return;
            case R.id.rl_common:
                resetIcons();
                this.ivCommon.setVisibility(View.VISIBLE);
                this.evaluateType = "2";
                return;
            case R.id.rl_negative:
                resetIcons();
                this.ivNegative.setVisibility(View.VISIBLE);
                this.evaluateType = "3";
                return;
            case R.id.rl_praise:
                resetIcons();
                this.ivGood.setVisibility(View.VISIBLE);
                this.evaluateType = "1";
                return;
            default:
                return;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter and orderNo are created only once the view exists. If the arguments lack
        // the "order_no" key, orderNo is null and that null is what gets submitted.
        this.presenter = new CommentPresenter(this);
        this.orderNo = getArguments().getString("order_no");
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        this.immersionBar.c(false);
        this.immersionBar.c(this.toolbar);
        this.immersionBar.g();
    }

    /**
     * Hides every check icon; each row case calls it first so that only the newly tapped row
     * appears selected.
     */
    public void resetIcons() {
        this.ivGood.setVisibility(View.GONE);
        this.ivCommon.setVisibility(View.GONE);
        this.ivNegative.setVisibility(View.GONE);
    }

    @Override
    public void showFlag(String tag, boolean closePage) {
        ToastUtil.showToastAlways(getContext(), tag);
        if (closePage) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onTokenRefreshed(RefreshToken s) {
    }
}
