/*
 * Hosts two child fragments in one container, a worker list and a ShopLalaListFragment, and
 * switches between them with two tab labels. initView creates the presenter, starts its worker
 * load, wires the tab and add listeners, then opens tab 0. switchTab hides whichever child exists
 * and shows or adds the chosen one by tag. The add-worker click opens a dialog whose listener is
 * an AddWorkCallback built on this fragment, and showAddedWorker reloads the worker tab's list.
 */
package com.cydanor.ui.merchant.fragment;

import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseFragment;
import com.cydanor.dialog.AddLaLaDialog;
import com.cydanor.dialog.AddWorkDialog;
import com.cydanor.entity.AddWorkerBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.WorkerListBean;
import com.cydanor.ui.party.presenter.WorkerPresenter;
import com.cydanor.ui.party.view.WorkerView;
import com.cydanor.utils.ResUtils;
import com.cydanor.utils.ToastUtil;

import java.util.List;

public class WorkerListFragment extends BaseFragment implements WorkerView {


    @BindView(R.id.rl_add_worker)
    LinearLayout mAddWorker;
    @BindView(R.id.rl_add_lala)
    LinearLayout mAddLaLaView;
    @BindView(R.id.tv_people_list)
    TextView mPeopleList;
    @BindView(R.id.tv_lala_list)
    TextView mLaLaList;
    /**
     * These fields cache the child fragments and are recovered by tag in switchTab. They can
     * therefore be null even when the child FragmentManager already holds the fragment.
     */
    private NewWorkerListFragment workerFragment;
    private ShopLalaListFragment shopLalaFragment;
    private AddLaLaDialog addLaLaDialog;
    private AddWorkDialog addWorkDialog;
    WorkerPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_worker_list;
    }

    public void switchTab(int position) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Looking up by tag first reuses a child the FragmentManager already holds, such as one
        // restored after recreation, instead of adding a second copy under the same tag.
        if (workerFragment == null) {
            workerFragment = (NewWorkerListFragment) getChildFragmentManager().findFragmentByTag("workerTab");
        }
        if (shopLalaFragment == null) {
            shopLalaFragment = (ShopLalaListFragment) getChildFragmentManager().findFragmentByTag("lalaTab");
        }
        // All existing children are hidden first, so after the switch at most the selected one is
        // visible. A position other than 0 or 1 leaves every child hidden.
        hideFragments(transaction);
        switch (position) {
            case 0:
                if (workerFragment == null) {
                    workerFragment = new NewWorkerListFragment();
                    transaction.add(R.id.fl_person_list, workerFragment, "workerTab");
                } else {
                    transaction.show(workerFragment);
                }
                // The selected label uses white and the other white70, and tab 1 reverses the
                // pair.
                mPeopleList.setTextColor(ResUtils.getColor(R.color.white));
                mLaLaList.setTextColor(ResUtils.getColor(R.color.white70));
                break;
            case 1:
                if (shopLalaFragment == null) {
                    shopLalaFragment = new ShopLalaListFragment();
                    transaction.add(R.id.fl_person_list, shopLalaFragment, "lalaTab");
                } else {
                    transaction.show(shopLalaFragment);
                }

                mPeopleList.setTextColor(ResUtils.getColor(R.color.white70));
                mLaLaList.setTextColor(ResUtils.getColor(R.color.white));
                break;
        }
        // commitAllowingStateLoss lets the switch go through even after the fragment's state has
        // been saved, at the cost of that change not being kept in the saved state.
        transaction.commitAllowingStateLoss();
    }

    @OnClick(R.id.rl_add_worker)
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.rl_add_worker:
                showAddWorkDialog();
                break;

        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        presenter = new WorkerPresenter(this);
        presenter.loadWorkers("WorkerListFragment");
        mPeopleList.setOnClickListener(new WorkerListAllTabClickListener(this));
        mLaLaList.setOnClickListener(new WorkerListPendingTabClickListener(this));
        mAddLaLaView.setOnClickListener(new WorkerListAddClickListener(this));
        switchTab(0);
    }

    public void showAddLaLaDialog() {
        // The dialog is created once and reused on later calls.
        if (addLaLaDialog == null) {
            addLaLaDialog = new AddLaLaDialog();
        }
        addLaLaDialog.showSafely(getChildFragmentManager());
    }

    public void showAddWorkDialog() {
        if (addWorkDialog == null) {
            addWorkDialog = new AddWorkDialog();
        }

        addWorkDialog.showSafely(getChildFragmentManager());
        // The listener is set again after every show, with a new AddWorkCallback each time.
        addWorkDialog.setListener(new AddWorkCallback(this));
    }

    @Override
    public void showError(String info) {
        ToastUtil.showToastAlways(getContext(),info);
    }

    @Override
    public void showAddedWorker(AddWorkerBean.DataBean dataBean) {
        // Reloads only when the worker tab has been created or found by tag.
        if (workerFragment !=null){
            workerFragment.loadWorkerList();
        }
    }

    @Override
    public void showWorkers(List<WorkerListBean.DataBean> dataBeans) {

    }

    private void hideFragments(FragmentTransaction ft) {
        if (workerFragment != null) {
            ft.hide(workerFragment);
        }
        if (shopLalaFragment != null) {
            ft.hide(shopLalaFragment);
        }
    }

    @Override
    public void handleRefreshToken(RefreshToken body) {

    }

    @Override
    public void showWorkerDeleted() {

    }

}
