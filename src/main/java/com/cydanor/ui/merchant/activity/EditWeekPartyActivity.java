/*
 * Screen for editing party entries for the current week and the next week, each held by its own
 * EditWeekPartyFragment in one container, with two tabs switching which one is visible. On submit
 * it reads each fragment's per-date entry lists, date labels and copy checkbox, and builds one
 * flat list of encoded strings for ListPresenter. The presenter answers through showResult, which
 * closes the screen, or showError, which keeps it open; both hide the loading dialog that submit
 * showed. initView must run before any click, since it creates the fragments and the presenter the
 * handlers use.
 */
package com.cydanor.ui.merchant.activity;

import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.EditPartyBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.merchant.fragment.EditWeekPartyFragment;
import com.cydanor.ui.party.presenter.ListPresenter;
import com.cydanor.ui.party.view.ListView;
import com.cydanor.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class EditWeekPartyActivity extends BaseActivity implements ListView {

    /**
     * Created in initView; it receives the encoded params on submit and calls back showResult or
     * showError.
     */
    private ListPresenter presenter;

    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.title_title)
    TextView mTvTitle;

    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;

    @BindView(R.id.tv_the_week)
    TextView mTvTheWeek;
    @BindView(R.id.tv_next_week)
    TextView mTvNextWeek;

    /**
     * Both are added to fl_container together; the tabs only hide and show them.
     */
    private EditWeekPartyFragment thisWeekFragment, nextWeekFragment;

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        //构建沉浸式
        ImmersionBar immersionBar = statusBarConfig;
        immersionBar.c(mTopView);
        immersionBar.a(true);
        immersionBar.g();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_weekparty;
    }

    @Override
    public void initView() {
        mTvTitle.setText(R.string.edit_date);

        // The false flag builds the current-week fragment and the true flag the next-week one.
        thisWeekFragment = EditWeekPartyFragment.newInstance(false);
        nextWeekFragment = EditWeekPartyFragment.newInstance(true);
        // Next week is added hidden, so the current week shows first.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, thisWeekFragment)
                .add(R.id.fl_container, nextWeekFragment)
                .hide(nextWeekFragment)
                .commit();

        presenter = new ListPresenter(this);
    }

    @Override
    public void initData() {

    }

    public void hideLoading() {
        progressDialog.a();
    }

    public void showLoading() {
        progressDialog.c();
    }

    @Override
    public void showResult(String data) {
        hideLoading();
        ToastUtil.showToastAlways(this, data);
        finish();
    }

    @Override
    public void showError(String msg) {
        hideLoading();
        ToastUtil.showToastAlways(this, msg);
    }

    @OnClick({R.id.title_back, R.id.tv_the_week, R.id.tv_next_week, R.id.tv_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_the_week:
                mTvTheWeek.setBackgroundResource(R.drawable.bianjiriqi_btn2);
                mTvNextWeek.setBackgroundResource(R.drawable.bianjiriqi_btn1);
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.hide(nextWeekFragment);
                // Only a guard; initView already added both fragments, so normally this just swaps
                // which one is visible.
                if (!thisWeekFragment.isAdded()) {
                    ft.add(R.id.fl_container, thisWeekFragment);
                }
                // commitAllowingStateLoss lets the switch go through even after state was saved,
                // at the cost of losing it if the activity is restored.
                ft.show(thisWeekFragment).commitAllowingStateLoss();
                break;
            case R.id.tv_next_week:
                mTvNextWeek.setBackgroundResource(R.drawable.bianjiriqi_btn2);
                mTvTheWeek.setBackgroundResource(R.drawable.bianjiriqi_btn1);
                FragmentTransaction nextFt = getSupportFragmentManager().beginTransaction();
                nextFt.hide(thisWeekFragment);
                if (!nextWeekFragment.isAdded()) {
                    nextFt.add(R.id.fl_container, nextWeekFragment);
                }
                nextFt.show(nextWeekFragment).commitAllowingStateLoss();
                break;
            case R.id.tv_submit:
                // The outer list index matches the date label index; the copy branches rely on
                // this to take the date for group i from the other week's labels.
                List<List<EditPartyBean>> thisWeekParties = thisWeekFragment.getPartyLists();
                List<List<EditPartyBean>> nextWeekParties = nextWeekFragment.getPartyLists();
                List<String> thisWeekDates = thisWeekFragment.getDateLabels();
                List<String> nextWeekDates = nextWeekFragment.getDateLabels();

                //这几个值需要依赖于图一图二两个界面的isChecked来决策
                boolean thisWeekChecked = thisWeekFragment.isChecked();
                boolean nextWeekChecked = nextWeekFragment.isChecked();

                // A week counts as filled if any one of its date lists is non-empty.
                boolean thisWeekHasData = false;
                for (List<EditPartyBean> list : thisWeekParties) {
                    if (list.size() != 0) {
                        thisWeekHasData = true;
                    }
                }
                boolean nextWeekHasData = false;
                for (List<EditPartyBean> list : nextWeekParties) {
                    if (list.size() != 0) {
                        nextWeekHasData = true;
                    }
                }
                // With both weeks empty it returns before the loading dialog is shown.
                if (!thisWeekHasData && !nextWeekHasData) {
                    showToast(R.string.do_not_fill_in_blanks);
                    return;
                }
                List<String> params = new ArrayList();
                /*
                 * 1 如果本周和下周都填写了，仅提交本周和下周
                 * 2 如果仅填写了本周数据
                 *      a  勾选了复制到下周，则提交本周的及根据本周数据复制的下周数据
                 *      b  如果没有勾选复制到下周，则提交本周的数据
                 * 3 如果仅填写了下周数据
                 *      c  如果勾选了 复制到本周，则提交下周的及根据下周数据复制的本周数据
                 *      d  如果未勾选，则提交下周数据
                 */
                showLoading();
                // When both weeks have data the copy checkboxes are ignored.
                if (thisWeekHasData && nextWeekHasData) {
                    //本周和下周都填写了
                    for (List<EditPartyBean> list : thisWeekParties) {
                        for (EditPartyBean bean : list) {
                            // Each entry becomes one string with no separators between fields,
                            // e.g. id 7, total stock 10, price 5 and stock 3 give
                            // date:<date>id:7num:10money:5snum:3.
                            params.add("date:" + bean.getDate() + "id:" + bean.getId() + "num:" + bean.getTotal_stock() + "money:" + bean.getPrice() + "snum:" + bean.getStock());
                        }
                    }
                    for (List<EditPartyBean> list : nextWeekParties) {
                        for (EditPartyBean bean : list) {
                            params.add("date:" + bean.getDate() + "id:" + bean.getId() + "num:" + bean.getTotal_stock() + "money:" + bean.getPrice() + "snum:" + bean.getStock());
                        }
                    }
                } else if (thisWeekHasData) {
                    for (List<EditPartyBean> list : thisWeekParties) {
                        for (EditPartyBean bean : list) {
                            params.add("date:" + bean.getDate() + "id:" + bean.getId() + "num:" + bean.getTotal_stock() + "money:" + bean.getPrice() + "snum:" + bean.getStock());
                        }
                    }
                    // Copying reuses each current-week entry but takes its date from the next
                    // week's label at the same index.
                    if (thisWeekChecked) {
                        for (int i = 0; i < thisWeekParties.size(); i++) {
                            List<EditPartyBean> list = thisWeekParties.get(i);
                            for (EditPartyBean bean : list) {
                                // Splitting on '(' keeps only the text before the first
                                // parenthesis; a label with none is used whole.
                                params.add("date:" + nextWeekDates.get(i).split("\\(")[0] + "id:" + bean.getId() + "num:" + bean.getTotal_stock() + "money:" + bean.getPrice() + "snum:" + bean.getStock());
                            }
                        }
                    }
                } else if (nextWeekHasData) {
                    // Copied entries go in before the next week's own entries here, the reverse of
                    // the order in the current-week branch.
                    if (nextWeekChecked) {
                        for (int i = 0; i < nextWeekParties.size(); i++) {
                            List<EditPartyBean> list = nextWeekParties.get(i);
                            for (EditPartyBean bean : list) {
                                params.add("date:" + thisWeekDates.get(i).split("\\(")[0] + "id:" + bean.getId() + "num:" + bean.getTotal_stock() + "money:" + bean.getPrice() + "snum:" + bean.getStock());
                            }
                        }
                    }
                    for (List<EditPartyBean> list : nextWeekParties) {
                        for (EditPartyBean bean : list) {
                            params.add("date:" + bean.getDate() + "id:" + bean.getId() + "num:" + bean.getTotal_stock() + "money:" + bean.getPrice() + "snum:" + bean.getStock());
                        }

                    }
                }
                // Both result callbacks hide the loading dialog shown above.
                presenter.loadList(TAG, params);

                break;

        }
    }
}
