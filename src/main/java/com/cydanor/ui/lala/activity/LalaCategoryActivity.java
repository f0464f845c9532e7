/*
 * Lists the entries of one category in a two-column grid with pull-to-refresh and paged load-more.
 * Each load passes location, category id and page number to PublishPresenter, which reports back
 * through showList or showError. The page field is shared by every path: refresh and the cover tap
 * reset it to 1, load-more advances it, and both result callbacks roll it back when a later page
 * fails or comes back empty. One cover view serves as both the error and the empty-state overlay,
 * and tapping it reloads page 1.
 */
package com.cydanor.ui.lala.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.lala.activity.presenter.PublishPresenter;
import com.cydanor.ui.lala.activity.view.LalaListView;
import com.cydanor.ui.lala.adapter.LalaListAdapter;
import com.cydanor.ui.lala.entity.LalaListBean;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Collection;
import java.util.List;

public class LalaCategoryActivity extends BaseActivity implements LalaListView {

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
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Filled from the "id" and "name" extras that start puts on the intent.
     */
    private String categoryId, categoryName;
    private String latitude, longitude;

    private LalaListAdapter adapter;
    private PublishPresenter presenter;
    /**
     * Page of the last request; 1 means the list is replaced and higher pages are appended.
     */
    private int page;


    /**
     * Rolls back a failed later page so the next load-more asks for it again: a failure at page 3
     * leaves 2, while a failure at page 1 stays at 1.
     */
    @Override
    public void showError(String error) {
        hideProgress();
        if (page > 1) {
            page--;
        }
        rlCover.setVisibility(View.VISIBLE);
        tvTag.setText(getString(R.string.click_refresh));
        ivTag.setImageResource(R.mipmap.nonetwork);
        ToastUtil.showToastAlways(this, error);
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    /**
     * Launch helper that puts the extras initView reads.
     */
    public static void start(Context context, String categoryId, String categoryName) {
        Intent starter = new Intent(context, LalaCategoryActivity.class);
        starter.putExtra("id", categoryId);
        starter.putExtra("name", categoryName);
        context.startActivity(starter);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(mTopView)
                .c(false)
                .g();
    }

    @Override
    public void initView() {

        categoryId = getIntent().getStringExtra("id");
        categoryName = getIntent().getStringExtra("name");
        // The title is the category name followed by a fixed suffix.
        mTvTitle.setText(categoryName + "嘉宾");

        rv.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new LalaListAdapter(null, this);
        rv.setAdapter(adapter);
        // Reads the id from the adapter's current data at the tapped position and opens the info
        // screen with empty strings for the other two arguments.
        adapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (adapter1, view, position) -> {
            List<LalaListBean.DataBean> adapterList = adapter.getData();

            String id = adapterList.get(position).getId();

            LalaInfoActivity.start(this, id, "", "");
        });


        // The lambdas read presenter when they run, so it only has to be set by initData before
        // the first gesture. finishRefresh(1000) ends the animation after 1000 ms whether or not
        // the response has arrived.
        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            page = 1;
            presenter.submit(TAG,latitude, longitude,categoryId,page);
            refreshLayout.finishRefresh(1000);
        });

        // Advances the page before the request; showList or showError undo this if the page is
        // empty or fails.
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            page++;
            presenter.submit(TAG,latitude, longitude,categoryId,page);
            refreshLayout.finishLoadMore(1000);
        });

    }

    @Override
    public void initData() {

        longitude = UserSession.getLongitude();
        latitude = UserSession.getLatitude();

        // If the session gives an empty string for either coordinate, a fixed fallback value is
        // used in its place.
        if ("".equals(longitude)) {
            longitude = "114.05";
        }

        if ("".equals(latitude)) {
            latitude = "22.55";
        }

        // The first load always asks for page 1 with the coordinates resolved above.
        page = 1;
        presenter = new PublishPresenter(this);
        presenter.submit(TAG,latitude, longitude,categoryId,page);

    }

    @OnClick({R.id.title_back, R.id.rl_cover})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            // Tapping the overlay retries from the first page whether it was showing an error or
            // the empty state.
            case R.id.rl_cover:
                page = 1;
                presenter.submit(TAG,latitude, longitude,categoryId,page);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lala_category;
    }

    /**
     * Hides the overlay first and shows it again only for an empty first page. On page 1 the
     * adapter data is replaced even when empty, so rows from an earlier load do not remain.
     */
    @Override
    public void showList(List<LalaListBean.DataBean> arrayList) {
        hideProgress();
        rlCover.setVisibility(View.GONE);
        if (page == 1) {
            if (arrayList == null || arrayList.size() == 0) {
                adapter.setNewData(arrayList);
                rlCover.setVisibility(View.VISIBLE);
                tvTag.setText(getString(R.string.no_data));
                ivTag.setImageResource(R.mipmap.no_data);
            } else {
                adapter.setNewData(arrayList);
            }

        } else {

            // An empty later page undoes the load-more increment, for example page 2 with no rows
            // returns to 1 and a toast reports no more data.
            if (arrayList == null || arrayList.size() == 0) {
                page--;
                ToastUtil.showShortToast(LalaCategoryActivity.this, R.string.no_more_data);
            } else {
                adapter.addData((Collection) arrayList);
            }
        }
    }

    public void hideProgress() {
        loadingHelper.hide();
    }
}
