/*
 * Presents a dialog fragment that pages through online users fetched from the test API, with three
 * mutually exclusive filter marks, a search box and a recycler list. Fetches go through
 * requestUsers and are answered by OnlineChorusUserResponseCallback. Paging on scroll and search
 * on the keyboard action are handed to helper listeners built with this dialog. The
 * package-private fields pageIndex, hasMore, layoutManager and adapter are visible to those
 * helpers. Picking a user in the adapter hands the entry to the listener set by setDismissListener
 * and then dismisses.
 */
package com.cydanor.dialog;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cydanor.R;
import com.cydanor.base.BaseDialogFragment;
import com.cydanor.entity.OnlineChorusResponse;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.entertainment.adapter.TVOnlineUserAdapter;
import com.cydanor.utils.http.ApiClient;

public class OnlineChorusUserDialog extends BaseDialogFragment {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_select_boy)
    ImageView ivSelectBoy;
    @BindView(R.id.fl_select_boy)
    FrameLayout flSelectBoy;
    @BindView(R.id.iv_select_girl)
    ImageView ivSelectGirl;
    @BindView(R.id.fl_select_girl)
    FrameLayout flSelectGirl;
    @BindView(R.id.iv_select_both)
    ImageView ivSelectBoth;
    @BindView(R.id.fl_select_both)
    FrameLayout flSelectBoth;
    @BindView(R.id.iv_dismiss)
    ImageView ivDismiss;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.rl_tv_online_user)
    RecyclerView mRecyclerView;
    TVOnlineUserAdapter adapter;
    private OnUserSelectedListener userSelectedListener;
    /**
     * Next page to request; reset to 1 whenever a filter is chosen or the dialog resumes.
     */
    int pageIndex = 1;
    LinearLayoutManager layoutManager;
    boolean hasMore = true;
    private String regionFilter;
    private String tagFilter;
    Unbinder unbinder;


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_tv_online_user;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Views exist only after the base class inflates them, so binding happens here and the
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields, which the ivSelectBoy null checks in the click
        // handlers rely on.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume restores the default state: only the both mark visible, page 1, an empty
        // search, and a fresh request with the session's distance and label.
        ivSelectBoy.setVisibility(View.GONE);
        ivSelectGirl.setVisibility(View.GONE);
        ivSelectBoth.setVisibility(View.VISIBLE);
        pageIndex = 1;
        etSearch.setText("");
        requestUsers(pageIndex, "", "", UserSession.getDistance(), UserSession.getLabel());
    }

    @OnClick({R.id.rl_root, R.id.iv_dismiss})
    public void onRootViewClicked() {
        dismiss();
    }

    @OnClick({R.id.fl_select_both, R.id.tv_select_both})
    public void onSelectBothClicked() {
        // Returns when the views have been unbound.
        if (ivSelectBoy == null) {
            return;
        }
        // Tapping an already selected filter clears all three marks but sends no request, so the
        // list on screen is left as it was.
        if (ivSelectBoth.getVisibility() == View.VISIBLE) {
            // 当前是全选状态，需要变为任意
            ivSelectBoy.setVisibility(View.GONE);
            ivSelectGirl.setVisibility(View.GONE);
            ivSelectBoth.setVisibility(View.GONE);
        } else {
            ivSelectBoy.setVisibility(View.GONE);
            ivSelectGirl.setVisibility(View.GONE);
            ivSelectBoth.setVisibility(View.VISIBLE);
            etSearch.setText("");
            pageIndex = 1;
            requestUsers(pageIndex, "", "", UserSession.getDistance(), UserSession.getLabel());
        }
    }

    @OnClick({R.id.fl_select_boy, R.id.tv_select_boy})
    public void onSelectBoyClicked() {
        if (ivSelectBoy == null) {
            return;
        }
        if (ivSelectBoy.getVisibility() == View.VISIBLE) {
            // 当前是选择男状态，需要变为任意
            ivSelectBoy.setVisibility(View.GONE);
            ivSelectGirl.setVisibility(View.GONE);
            ivSelectBoth.setVisibility(View.GONE);
        } else {
            ivSelectBoy.setVisibility(View.VISIBLE);
            ivSelectGirl.setVisibility(View.GONE);
            ivSelectBoth.setVisibility(View.GONE);
            etSearch.setText("");
            pageIndex = 1;
            // The boy filter asks for page 1 with sex "1" and blank region, distance and label.
            requestUsers(pageIndex, "", "1", "", "");
        }
    }

    @OnClick({R.id.fl_select_girl, R.id.tv_select_girl})
    public void onSelectGirlClicked() {
        if (ivSelectBoy == null) {
            return;
        }
        if (ivSelectGirl.getVisibility() == View.VISIBLE) {
            // 当前是选择女状态，需要变为任意
            ivSelectBoy.setVisibility(View.GONE);
            ivSelectGirl.setVisibility(View.GONE);
            ivSelectBoth.setVisibility(View.GONE);
        } else {
            ivSelectBoy.setVisibility(View.GONE);
            ivSelectGirl.setVisibility(View.VISIBLE);
            ivSelectBoth.setVisibility(View.GONE);
            etSearch.setText("");
            pageIndex = 1;
            // Same as the boy filter, but with sex "2".
            requestUsers(pageIndex, "", "2", "", "");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void initView2() {
        super.initView2();


    }

    @Override
    protected void initData4() {
        super.initData4();
        layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        // tagFilter and regionFilter are handed to the adapter with the values they hold when this
        // runs.
        adapter = new TVOnlineUserAdapter(tagFilter, regionFilter, getContext());
        mRecyclerView.setAdapter(adapter);
        // The dialog closes after any pick, even when no selection listener was set.
        adapter.setChorusListener((bean, code) -> {
            if (userSelectedListener != null) {
                userSelectedListener.onUserSelected(bean);
            }
            dismiss();
        });
        mRecyclerView.addOnScrollListener(new OnlineChorusUserScrollListener(this));
        etSearch.setOnEditorActionListener(new OnlineChorusUserSearchActionListener(this));
    }

    /**
     * Sets the callback that receives the user picked from the list; it is not tied to dismiss
     * events.
     */
    public void setDismissListener(OnUserSelectedListener listener) {
        userSelectedListener = listener;
    }

    /**
     * 请求在线用户列表
     */
    final void requestUsers(int pageIndex, String regionId, String sex, String distance, String label) {
        // The call is asynchronous; the token is read from UserSession at each request, and the
        // result arrives in OnlineChorusUserResponseCallback.
        ApiClient.getTestApi().getOnlineChorusUsers(UserSession.getToken(), pageIndex, regionId, sex, distance, label).enqueue(new OnlineChorusUserResponseCallback(this));
    }


    public interface OnUserSelectedListener {
        public void onUserSelected(OnlineChorusResponse.ListBean bean);
    }

    @Override
    public void handleRefreshToken(RefreshToken refreshToken) {

    }
}
