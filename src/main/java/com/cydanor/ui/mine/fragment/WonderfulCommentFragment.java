/*
 * Fragment that lists MineCommentBean items through MineListPresenter, with pull-to-refresh,
 * load-more, a cover for empty and error states, and a reply action on each item. initView builds
 * the adapter and presenter and makes the first request; later requests go through loadPage, which
 * records the offset in page before calling the presenter. The presenter answers through
 * showComments or showError. showComments reads page to decide whether to replace or append the
 * adapter's data. The cover also serves as a retry button: a tap reloads only while it shows the
 * click_refresh text that showError sets.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.R;
import com.cydanor.base.BaseFragment;
import com.cydanor.entity.MineCommentBean;
import com.cydanor.entity.MineZanBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.mine.adapter.WonderfulCommentAdapter;
import com.cydanor.ui.mine.presenter.MineListPresenter;
import com.cydanor.ui.mine.view.CommentZanView;
import com.cydanor.ui.wonderful.activity.WondefulCommentActivity;
import com.cydanor.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Collection;
import java.util.List;

public class WonderfulCommentFragment extends BaseFragment implements CommentZanView {
    /**
     * Holds the offset of the latest request, not a page number: refresh sends 0 and load-more
     * sends the current item count, so after 10 items the next request sends "10". showComments
     * treats 0 as a fresh list.
     */
    int page = 0;
    /**
     * Sent as a string, like the offset, because loadList takes its paging arguments as strings.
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
    WonderfulCommentAdapter adapter;
    MineListPresenter presenter;
    Unbinder unbinder;

    /**
     * page must be set before the request because showComments reads it when the answer arrives to
     * choose between replace and append.
     */
    private void loadPage(int p) {
        page = p;
        presenter.loadList(tag, UserSession.getToken(), "1", "" + page, pageSize);
    }

    private void bindReplyClick() {
        // Only taps on the tv_replay child do anything; other child ids fall through the switch.
        // The item is taken by position from the adapter's current data, and its vid, username and
        // id are passed to WondefulCommentActivity.start.
        adapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (adapter, view, position) -> {
            MineCommentBean.DataBean item = (MineCommentBean.DataBean) adapter.getData().get(position);

            switch (view.getId()) {
                case R.id.tv_replay:
                    WondefulCommentActivity.start(context, item.getVid(), item.getUsername(), item.getId());
                    break;
            }

        });
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Applies this fragment's toolbar to the inherited immersionBar after the base setup has
        // run.
        ImmersionBar bar = immersionBar;
        bar.c(false);
        bar.c(toolbar);
        bar.g();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields from the inflated view; the Unbinder is kept so onDestroyView
        // can clear them again.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls every bound view field and removes the cover's click listener.
        unbinder.unbind();
    }


    @OnClick({R.id.rl_cover})
    public void onViewClicked() {
        // Only the error state triggers a reload. The same cover shows no_message for an empty
        // list, and a tap in that state does nothing.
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
        adapter = new WonderfulCommentAdapter(null);
        rv.setAdapter(adapter);
        presenter = new MineListPresenter(this);
        // The first load uses page as it stands, which is 0 for a new fragment.
        presenter.loadList(tag, UserSession.getToken(), "1", "" + page, pageSize);
        // Refresh waits one second, requests offset 0, then ends the refresh animation right away,
        // without waiting for the data.
        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            loadPage(0);
            refreshLayout.finishRefresh();
        }, 1000));
        refreshLayout.setEnableLoadMore(true);
        // Load-more uses the adapter's current size as the offset, so 10 items loaded gives
        // loadPage(10). It posts on the fragment's refreshLayout field but ends loading on the
        // layout passed in.
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> WonderfulCommentFragment.this.refreshLayout.getLayout().postDelayed(() -> {
            //添加数据
            int postion = adapter.getData().size();
            loadPage(postion);
            //结束
            refreshLayout.finishLoadMore();
        }, 1000));
        // Must run after the adapter is created, because bindReplyClick sets the listener on
        // adapter.
        bindReplyClick();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wonderful_comment;
    }

    @Override
    public void showZan(String message, boolean success, @Nullable List<MineZanBean.DataBean> data) {

    }

    @Override
    public void showComments(String message, boolean success, @Nullable List<MineCommentBean.DataBean> data) {
        if (success) {

            // Success hides the cover first; it comes back below only for an empty first batch.
            rlCover.setVisibility(View.GONE);
            if (page == 0) {
                // On a fresh load, null data returns with the cover hidden and the old list left
                // in place. An empty list shows the no_message cover and is still passed to
                // setNewData, which clears the list. For non-zero offsets, null is ignored and any
                // other list is appended.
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
            // On failure the server message is shown as a toast; the list and cover stay as they
            // were.
            ToastUtil.showToastAlways(getContext(), message);
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(int ex) {
        // The ex argument is ignored here; the click_refresh text set below is what onViewClicked
        // checks before it reloads.
        rlCover.setVisibility(View.VISIBLE);
        tvTag.setText(getString(R.string.click_refresh));
        ivTag.setImageResource(R.mipmap.nonetwork);
    }

    @Override
    public void onTokenRefreshed(RefreshToken data) {

    }


}
