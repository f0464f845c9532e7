/*
 * Fragment that lists MineZanBean items through MineListPresenter, passing "2" where the comment
 * fragment passes "1". It has pull-to-refresh, load-more, and a cover used for empty and error
 * states. initView creates the adapter and presenter and makes the first request; later requests
 * go through loadPage, which stores the offset in page. The presenter answers through showZan or
 * showError. showZan uses page to decide whether to replace or append. Tapping the cover reloads
 * only while it shows the click_refresh text set by showError.
 */
package com.cydanor.ui.mine.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.R;
import com.cydanor.base.BaseFragment;
import com.cydanor.entity.MineCommentBean;
import com.cydanor.entity.MineZanBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.mine.adapter.WonderfulPraiseAdapter;
import com.cydanor.ui.mine.presenter.MineListPresenter;
import com.cydanor.ui.mine.view.CommentZanView;
import com.cydanor.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Collection;
import java.util.List;

public class WonderfulPraiseFragment extends BaseFragment implements CommentZanView {
    /**
     * The offset of the latest request, not a page number: 0 on refresh and the current item count
     * on load-more, so 20 items shown gives "20". showZan treats 0 as a fresh list.
     */
    int page = 0;
    /**
     * The size goes to loadList as a string, like the offset.
     */
    String pageSize = "10";
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    WonderfulPraiseAdapter adapter;
    MineListPresenter presenter;
    Unbinder unbinder;

    /**
     * page is stored before the request because showZan reads it when the answer arrives.
     */
    private void loadPage(int p) {
        page = p;
        presenter.loadList(tag, UserSession.getToken(), "2", "" + page, pageSize);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Applies this fragment's toolbar to the inherited immersionBar after the base setup.
        ImmersionBar bar = immersionBar;
        bar.c(false);
        bar.c(toolbar);
        bar.g();

    }

    @Override
    public void showZan(String message, boolean success, @Nullable List<MineZanBean.DataBean> data) {
        if (success) {
            // Success first hides the cover, which returns only for an empty first batch.
            rlCover.setVisibility(View.GONE);
            // On a fresh load, null data returns with the old list kept. An empty list shows the
            // no_message cover, and setNewData still clears the list. For non-zero offsets, only
            // non-null data is appended.
            if (page == 0) {
                if (data == null) {
                    return;
                }
                if (data.size() == 0) {

                    rlCover.setVisibility(View.VISIBLE);
                    tvTag.setText(getString(R.string.no_message));
                    ivTag.setImageResource(R.mipmap.no_message);
                }
                adapter.setNewData(data);
            } else if (data != null) {
                adapter.addData((Collection) data);
            }
        } else {
            // A failed load shows the server message as a toast and leaves the list and cover as
            // they were.
            ToastUtil.showToastAlways(getContext(), message);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated view fields; the returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound fields and removes the cover's click listener.
        unbinder.unbind();
    }


    @OnClick({R.id.rl_cover})
    public void onViewClicked() {
        // The cover reloads only in the error state; with the no_message text a tap does nothing.
        if (tvTag.getText().equals(getString(R.string.click_refresh))) {
            loadPage(0);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new WonderfulPraiseAdapter(null);
        rv.setAdapter(adapter);

        presenter = new MineListPresenter(this);
        // The first request uses page as it stands, which is 0 for a fresh fragment.
        presenter.loadList(tag, UserSession.getToken(), "2", "" + page, pageSize);

        // Refresh waits one second, requests offset 0, and ends the animation at once rather than
        // when data arrives.
        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            loadPage(0);
            refreshLayout.finishRefresh();
        }, 1000));
        refreshLayout.setEnableLoadMore(true);
        // Load-more sends the adapter's current size as the offset, so 10 items loaded gives
        // loadPage(10). It posts on the fragment's refreshLayout field but finishes on the layout
        // passed in.
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> WonderfulPraiseFragment.this.refreshLayout.getLayout().postDelayed(() -> {
            //添加数据
            int postion = adapter.getData().size();
            loadPage(postion);
            //结束
            refreshLayout.finishLoadMore();
        }, 1000));
    }


    @Override
    public void showComments(String message, boolean success, @Nullable List<MineCommentBean.DataBean> data) {

    }

    @Override
    public void onTokenRefreshed(RefreshToken data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(int ex) {
        // Shows the retry cover. ex is passed to getString, so it must be a string resource id.
        rlCover.setVisibility(View.VISIBLE);
        tvTag.setText(getString(R.string.click_refresh));
        ivTag.setImageResource(R.mipmap.nonetwork);
        ToastUtil.showToastAlways(getContext(), getString(ex));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wonderful_praise;
    }


}
