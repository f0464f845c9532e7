package com.cydanor.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.gyf.barlibrary.ImmersionBar;

/**
 * The lazy fragment base under the name most screens extend: it adds the initData step, the
 * field names the screens read (mActivity, mContext, TAG, tag) and the token hooks under the
 * names the screens override. All hooks receive each refreshed token.
 */
public abstract class BaseFragment extends BaseLazyFragment {
    public Activity mActivity;
    public Context mContext;
    public String TAG;
    public String tag;
    public Context context;
    /** The session token when the view was made. */
    protected String token;
    /** The tag of this screen's requests. */
    protected String requestTag;
    protected ImmersionBar mImmersionBar;
    public LoadingDialog loadingDialog, mLoadingDialog;
    private boolean visibleHintSet;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = activity;
        mContext = this.context = context;
        TAG = tag = requestTag = getClass().getSimpleName();
        loadingDialog = mLoadingDialog = new LoadingDialog(context);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        token = UserSession.getToken();
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initPresenter();
        initEvent();
        initScanner();
        onInitialize();
        initData();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar = immersionBar;
        initStatusBar();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Not in a pager (no visibility hint ever set) or not lazy: load now.
        if (!visibleHintSet && getUserVisibleHint() || !shouldLazyLoad()) {
            loadData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        visibleHintSet = true;
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        onResumeLazy();
    }

    @Override
    protected void onUserInvisible() {
        super.onUserInvisible();
        onPauseLazy();
    }

    protected boolean shouldLazyLoad() {
        return true;
    }

    protected boolean useEventBus() {
        return true;
    }

    protected void initStatusBar() {
    }

    protected void initViews() {
    }

    protected void initPresenter() {
    }

    protected void initEvent() {
    }

    protected void initScanner() {
    }

    protected void onInitialize() {
    }

    protected void onResumeLazy() {
    }

    protected void onPauseLazy() {
    }

    public void showLoading(boolean show) {
        if (show) {
            loadingDialog.show();
        } else {
            loadingDialog.dismiss();
        }
    }

    public void showLoadingDialog(boolean show) {
        showLoading(show);
    }

    public void setLoadingVisible(boolean show) {
        showLoading(show);
    }

    /** Runs once the views are bound, after initView. */
    protected void initData() {
    }

    /** Runs when the fragment first becomes visible with its view made. */
    protected void loadData() {
    }

    @Override
    protected void lazyLoad() {
        loadData();
    }

    @Override
    public void handleRefreshToken(RefreshToken bean) {
        onRefreshToken(bean);
        onTokenRefreshed(bean);
        onTokenRefresh(bean);
        onRefreshTokenReceived(bean);
        onRefreshTokenEvent(bean);
    }

    public void onRefreshTokenEvent(RefreshToken bean) {
    }

    public void onRefreshToken(RefreshToken bean) {
    }

    public void onTokenRefreshed(RefreshToken bean) {
    }

    public void onTokenRefresh(RefreshToken bean) {
    }

    public void onRefreshTokenReceived(RefreshToken bean) {
    }
}
