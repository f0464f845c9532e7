/*
 * Search screen: initData attaches LaLaSearchTextWatcher to the search field, searchVideo sends a
 * name with the session token and hands the reply to SearchUserCallback, and showSearchResult
 * switches between the no-data view and a list of SearchUserBean items. The first non-empty result
 * builds the adapter and a vertical list layout, and later results reuse that adapter. The cancel
 * and clear buttons both empty the field, cancel also hides the keyboard, and back closes the
 * screen.
 */
package com.cydanor.ui.wonderful.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.adapter.SearchUserAdapter;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.SearchUserBean;
import com.cydanor.entity.SearchVideoBody;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.http.ApiClient;

import java.util.List;

public class LaLaSearchActivity extends BaseActivity {
    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.title_back)
    ImageView mBackView;
    @BindView(R.id.edt_search)
    EditText mSearchEditText;
    @BindView(R.id.iv_search_clear)
    ImageView mSearchClearView;
    @BindView(R.id.tv_cancel)
    TextView mCancelView;
    @BindView(R.id.rl_search_result)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_no_data)
    LinearLayout mNoDataView;

    SearchUserAdapter userAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lala_search;
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken data) {
        // NOP
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        com.gyf.barlibrary.ImmersionBar statusBar = statusBarConfig;
        statusBar.b(mTopView);
        statusBar.c(false);
        statusBar.g();
    }

    @Override
    public void initView() {
        // The list starts as a two-column grid, but the first non-empty result replaces it with a
        // vertical LinearLayoutManager.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
    }

    @Override
    public void initData() {
        // The text watcher is attached here rather than in initView.
        bindSearchListener();
    }

    private void bindSearchListener() {
        mSearchEditText.addTextChangedListener(new LaLaSearchTextWatcher(this));
    }

    /**
     * The search sends the current token along with name; the call is enqueued, so this returns
     * before SearchUserCallback gets the reply.
     */
    final void searchVideo(String name) {
        SearchVideoBody body = new SearchVideoBody(UserSession.getToken(), name);
        ApiClient.getDefaultApi().searchVideo(body).enqueue(new SearchUserCallback(this));
    }

    public void showSearchResult(List<SearchUserBean> list) {
        // mNoDataView is null after the bindings are cleared, so a reply that arrives after that
        // returns here without touching any view.
        if (mNoDataView == null) {
            return;
        }
        // A null list and an empty list both show the no-data view and hide the list.
        if (list == null || list.isEmpty()) {
            mNoDataView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mNoDataView.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            // 已存在时，仅替换数据集
            if (userAdapter == null) {
                // The first result fills a new adapter before it is attached, and the layout
                // switches to a vertical list at the same moment.
                userAdapter = new SearchUserAdapter();
                userAdapter.replaceItems(list);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                mRecyclerView.setAdapter(userAdapter);
            } else {
                // Later results go through setItems on the existing adapter, so the layout manager
                // stays as the first result set it.
                userAdapter.setItems(list);
            }
            // The item listener is attached after both branches, so every non-empty result, first
            // or later, gets a new LaLaSearchItemClickListener.
            userAdapter.setOnItemClickListener(new LaLaSearchItemClickListener(this));
        }
    }


    @OnClick(R.id.tv_cancel)
    public void onSearchCancelClicked(View view) {
        // setText("") also fires the attached TextWatcher with empty text, just as deleting the
        // text by hand would.
        mSearchEditText.setText("");
        hideKeyboard();
    }

    @OnClick(R.id.iv_search_clear)
    public void onSearchClearClicked(View view) {
        // Unlike cancel, clearing keeps the keyboard open.
        mSearchEditText.setText("");
    }

    @OnClick(R.id.title_back)
    public void onViewClicked(View view) {
        finish();
    }
}
