/*
 * Lists items from LalaListPresenter in a two-column grid with pull-to-refresh, load-more and a
 * search box. initView reads intent extras and creates the adapter and presenter; initData depends
 * on both, so it has to run after initView. The presenter answers through showStars with data or
 * onProgress with an error, and both control the rlCover overlay. Tapping that overlay or editing
 * the search text sends a new request for the current page.
 */
package com.cydanor.ui.lala.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.constants.AppConstants;
import com.cydanor.entity.LalaListEntity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.lala.activity.presenter.LalaListPresenter;
import com.cydanor.ui.lala.activity.view.LalaStarView;
import com.cydanor.ui.lala.adapter.LaStarAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class LalaActivity extends BaseActivity implements LalaStarView, TextWatcher {
    LalaListPresenter presenter;
    @BindView(R.id.rv)
    RecyclerView rv;
    LaStarAdapter starAdapter;
    /**
     * Page sent to the presenter; at 0 showStars replaces the grid's data, at any other value it
     * appends.
     */
    int page = 0;
    String orderNo;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private String fromWhere;
    String extra;
    @BindView(R.id.iv_join)
    ImageView ivJoin;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.top_view)
    View topView;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView);
        statusBarConfig.g();
    }

    @Override
    public void initView() {
        // When from_where is present, as start() sets it, the order number and type are read from
        // the intent; otherwise extra defaults to "0" and orderNo stays null.
        fromWhere = getIntent().getStringExtra("from_where");
        if (!TextUtils.isEmpty(fromWhere)) {
            orderNo = getIntent().getStringExtra("order_no");
            extra = getIntent().getStringExtra(AppConstants.typeKey);
        } else {
            extra = "0";
        }
        rv.setLayoutManager(new GridLayoutManager(this, 2));
        // Adapter starts with no data; showStars fills it.
        starAdapter = new LaStarAdapter(null, this);
        rv.setAdapter(starAdapter);
        presenter = new LalaListPresenter(this);
        // Registered only after the presenter exists, since afterTextChanged calls the presenter.
        searchEt.addTextChangedListener(this);
    }

    @Override
    public void initData() {
        // First request with page 0 sent as the string "0" and an empty search keyword.
        presenter.loadList(TAG, page + "", "");
        bindRefreshListeners();
        setAdapterListener();
    }

    private void setAdapterListener() {
        starAdapter.setOnItemChildClickListener(new LalaActivityItemClickListener(this));
    }


    private void bindRefreshListeners() {
        refreshLayout.setOnRefreshListener(new LalaActivityRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new LalaActivityLoadMoreListener(this));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lala;
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken token) {

    }

    /**
     * title_more has no field but is still handled here through its listener.
     */
    @OnClick({R.id.title_back,   R.id.iv_join, R.id.title_more, R.id.rl_cover})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;

            case R.id.iv_join:
                // Both iv_join and title_more need a logged-in session; without one
                // UserSession.toLogin is called instead of opening the screen.
                if (UserSession.isLoggedIn()) {
                    startActivity(new Intent(this, LaEntryActivity.class));
                } else {
                    UserSession.toLogin(this);
                }
                break;
            case R.id.title_more:
                if (UserSession.isLoggedIn()) {
                    startActivity(new Intent(this, PersonalTailorActivity.class));
                } else {
                    UserSession.toLogin(this);
                }
                break;
            // The overlay doubles as a retry button; it reloads the current page with an empty
            // keyword, so any text in searchEt is not sent.
            case R.id.rl_cover:
                presenter.loadList(TAG, page + "", "");
                break;
        }
    }


    @Override
    public void showStars(List<LalaListEntity.DataBean> dataBeanList) {
        // The overlay is hidden on every result and shown again only for an empty first page.
        rlCover.setVisibility(View.GONE);
        if (page == 0) {
            // A null first page returns before setNewData, so the items already shown stay; on
            // later pages the list goes to addData unchecked.
            if (dataBeanList == null) return;
            // An empty first page shows the no_attention message and image, and setNewData with
            // the empty list clears the grid.
            if (dataBeanList.size() == 0) {
                rlCover.setVisibility(View.VISIBLE);
                tvTag.setText(getString(R.string.no_attention));
                ivTag.setImageResource(R.mipmap.no_attention);
            }
            starAdapter.setNewData(dataBeanList);
        } else {
            starAdapter.addData(dataBeanList);
        }
    }


    /**
     * Sets from_where to "3", so initView also reads the order number and type passed here.
     */
    public static void start(Context context, String orderNo, String type) {
        context.startActivity(new Intent(context, LalaActivity.class)
                .putExtra("from_where", "3")
                .putExtra("order_no", orderNo)
                .putExtra(AppConstants.typeKey, type)
        );
    }

    /**
     * errorCode is not inspected: every error shows the click_refresh text and nonetwork image,
     * and tapping the overlay retries.
     */
    @Override
    public void onProgress(int errorCode) {
        rlCover.setVisibility(View.VISIBLE);
        tvTag.setText(getString(R.string.click_refresh));
        ivTag.setImageResource(R.mipmap.nonetwork);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit, so each keystroke sends a request using the current page and the
        // full search text.
        presenter.loadList(TAG, page + "", searchEt.getText().toString());
    }
}
