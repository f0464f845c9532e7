/*
 * Shows a selectable list of entries of one type and broadcasts the current selection over
 * EventBus. initView reads the type argument, builds the presenter and adapter, requests the first
 * page, and wires up refresh, load-more and item taps. Results arrive through the AttentionView
 * callbacks showAttention and showError. The page field is shared by all request paths: it is set
 * to 0 before a fresh load and to the row count before load-more, and showAttention reads it to
 * decide between replacing and appending the adapter data.
 */
package com.cydanor.ui.entertainment.fragment;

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
import com.cydanor.R;
import com.cydanor.base.BaseFragment;
import com.cydanor.entity.AttentionBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.ShareAttentionBean;
import com.cydanor.entity.ShareMessage;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.entertainment.adapter.ShareAttentionAdapter;
import com.cydanor.ui.mine.presenter.AttentionPresenter;
import com.cydanor.ui.mine.view.AttentionView;
import com.cydanor.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShareAttentionFragment extends BaseFragment implements AttentionView {
    @BindView(R.id.recyclerView)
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


    ShareAttentionAdapter adapter;
    Unbinder unbinder;
    AttentionPresenter presenter;
    /**
     * Read from the "type" argument and sent with every request. The tap handler also parses it as
     * an int, so it must hold an integer string.
     */
    String type;
    /**
     * 0 marks a first-page load. On load more it holds the size of adapter.getData(), not a page number.
     */
    int page = 0;
    /**
     * Sent as the page size on every request and never changed.
     */
    String pageSize = "20";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_song_list;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.c(false).c(toolbar).g();
    }

    @Override
    protected void initView() {
        super.initView();
        // If no arguments Bundle was set, getArguments() returns null and this line throws.
        type = getArguments().getString("type");
        presenter = new AttentionPresenter(this);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no data; rows arrive through showAttention.
        adapter = new ShareAttentionAdapter(null);
        rv.setAdapter(adapter);
        // The first request goes out with page 0, so its reply replaces the adapter data.
        presenter.getTypedList("ShareAttentionFragment", UserSession.getToken(), type, page + "", pageSize);
        // A refresh waits one second, resets page to 0 so the reply replaces the list, then ends
        // the refresh without waiting for that reply.
        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            page = 0;
            presenter.getTypedList("ShareAttentionFragment", UserSession.getToken(), type, page + "", pageSize);
            refreshLayout.finishRefresh();
        }, 1000));
        refreshLayout.setEnableLoadMore(true);
        // Load-more also waits one second. If the list is empty, page becomes 0 and the reply
        // replaces the list instead of being appended.
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            // With 20 rows in adapter.getData(), the next request sends "20".
            page =  adapter.getData().size();
            presenter.getTypedList("ShareAttentionFragment", UserSession.getToken(), type, page + "", pageSize);
            refreshLayout.finishLoadMore();
        }, 1000));
        // A tap flips only the tapped row, redraws, then rebuilds the selection from every row.
        // The posted list therefore holds all selected rows, not just the one tapped.
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (quickAdapter, view, position) -> {
            // Any value other than "0" counts as selected and is flipped back to "0".
            if (adapter.getItem(position).getSelect().equals("0")) {
                adapter.getItem(position).setSelect("1");
            } else {
                adapter.getItem(position).setSelect("0");
            }
            adapter.notifyDataSetChanged();
            ArrayList<ShareMessage.listBean> list = new ArrayList<>();
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getItem(i).getSelect().equals("1")) {
                    ShareMessage.listBean listBean = new ShareMessage.listBean();
                    listBean.setId(adapter.getItem(i).getId());
                    listBean.setaAvater(adapter.getItem(i).getAvatar());
                    listBean.setaName(adapter.getItem(i).getUsername());
                    list.add(listBean);
                }
            }
            ShareMessage shareMessage = new ShareMessage();
            // For example, type "2" gives code 2; a non-numeric type throws NumberFormatException
            // here.
            shareMessage.setCode(Integer.parseInt(type));
            shareMessage.setList(list);
            // Posted on every tap, including when the last selected row is cleared and the list is
            // empty.
            EventBus.getDefault().post(shareMessage);
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the inflated view; the Unbinder is kept so onDestroyView
        // can release them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, which is why showAttention and showError return early
        // when rlCover is null.
        unbinder.unbind();
    }

    @Override
    public void showAttention(String msg, boolean success, @Nullable List<AttentionBean.DataBean> listAttention) {
        if (success){
            if (rlCover==null){
                return;
            }
            rlCover.setVisibility(View.GONE);
            // A page value of 0 marks a fresh load, whose reply replaces the list; any other value
            // appends the reply.
            if (page == 0) {
                if (listAttention == null) {
                    return;
                }
                // An empty first page shows the no-data cover, and setNewData still runs with the
                // empty list, which clears the old rows.
                if (listAttention.size() == 0) {
                    rlCover.setVisibility(View.VISIBLE);
                    tvTag.setText(getString(R.string.no_data));
                    ivTag.setImageResource(R.mipmap.no_data);
                }
                List<ShareAttentionBean.DataBean> list = new ArrayList<>();
                for (int i = 0; i < listAttention.size(); i++) {
                    ShareAttentionBean.DataBean item = new ShareAttentionBean.DataBean();
                    item.setUsername(listAttention.get(i).getUsername());
                    item.setAvatar(listAttention.get(i).getAvatar());
                    item.setId(listAttention.get(i).getId());
                    // Every new row starts unselected, so a refresh drops earlier selections from
                    // the adapter data.
                    item.setSelect("0");
                    list.add(item);
                }
                adapter.setNewData(list);
            } else {
                if (listAttention == null) {
                    return;
                }
                List<ShareAttentionBean.DataBean> list = new ArrayList<>();
                for (int i = 0; i < listAttention.size(); i++) {
                    ShareAttentionBean.DataBean item = new ShareAttentionBean.DataBean();
                    item.setUsername(listAttention.get(i).getUsername());
                    item.setAvatar(listAttention.get(i).getAvatar());
                    item.setId(listAttention.get(i).getId());
                    item.setSelect("0");
                    list.add(item);
                }
                // Appends the next page to the existing items
                adapter.addData((Collection<ShareAttentionBean.DataBean>) list);
            }
        }else {
            // On failure the message is shown and the list is left as it was.
            ToastUtil.showToastAlways(getContext(),msg);
        }

    }

    @Override
    public void showError(int msg) {
        if (rlCover == null) {
            return;
        }
        // msg is a string resource id, resolved here with getString.
        ToastUtil.showToastAlways(getContext(), getString(msg));
        // This shows the no-network cover; tapping it calls onViewClicked, which retries the first
        // page.
        rlCover.setVisibility(View.VISIBLE);
        tvTag.setText(getString(R.string.click_refresh));
        ivTag.setImageResource(R.mipmap.nonetwork);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onRefreshTokenReceived(RefreshToken desMsg) {

    }

    @OnClick(R.id.rl_cover)
    public void onViewClicked() {
        // The retry starts from page 0, so its reply replaces whatever the list held.
        page = 0;
        presenter.getTypedList("ShareAttentionFragment", UserSession.getToken(), type, page + "", pageSize);
    }
}
