/*
 * Holds back the abstract lazyLoad until the page is both visible to the user and has a created
 * view. setUserVisibleHint and onActivityCreated each call loadIfReady, so whichever comes last
 * triggers the load, and each later return to visibility while the view lives loads again. The
 * view lifecycle also binds ButterKnife, sets up the immersion bar, registers for RefreshToken
 * events and builds the progress dialog. onDestroyView cancels requests tagged with className and
 * disposes the Rx disposables.
 */
package com.cydanor.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.cydanor.R;
import com.cydanor.entity.RefreshToken;
import com.cydanor.utils.StatisticsHelper;
import com.cydanor.utils.http.HttpClient;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ViewPageFragment的基类
 */
public abstract class BaseLazyFragment extends Fragment {
    //子类实现，返回对应的布局文件id
    protected abstract int getLayoutId();
    public abstract void handleRefreshToken(RefreshToken bean);

    /**
     * Must cope with repeated calls, since it runs on every switch to visible while the view
     * exists.
     */
    protected abstract void lazyLoad();

    //初始化View
    protected void initView() {}

    public Activity activity;

    protected ImmersionBar immersionBar;

    protected View rootView;

    //判断fragment对用户是否可见
    private boolean visibleToUser = false;

    /**
     * Set in onViewCreated and cleared in onDestroyView, so a page whose view the pager destroyed
     * waits for a new view before loading.
     */
    private boolean viewCreated = false;


    private Unbinder unbinder;
    public String className;

    //子类重写，返回数据，判断是否使用ImmersionBar
    protected boolean isStatusBarEnabled() {
        return true;
    }

    public void cancelRequests() {
        // After the first dispose the field is null, so later calls do nothing, and subclasses
        // must check disposables for null before adding to it.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
            disposables = null;
        }
    }

    private void loadIfReady() {
        // For example, a page preloaded off screen has viewCreated true but visibleToUser false,
        // so nothing loads until a swipe makes the hint true.
        if (visibleToUser && viewCreated) {
            lazyLoad();
        }
    }

    protected void initImmersionBar() {
        immersionBar = ImmersionBar.a(this);
        immersionBar.a(true);
        immersionBar.b(false);
        immersionBar.g();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSomethingElse(RefreshToken bean){
        if(bean.getCode()==200){
            handleRefreshToken(bean);
        }
    }

    protected void onUserVisible() {
        // An override that skips super loses lazy loading on visibility.
        loadIfReady();
    }

    protected void onUserInvisible() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Covers a page that was made visible before its view existed, when its earlier hint found
        // viewCreated false.
        loadIfReady();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        if (immersionBar != null) {
            immersionBar.a();
        }
    }

    @Override
    public void onDestroyView() {
        // Requests in both HTTP clients that are tagged with className are cancelled before the
        // view goes away.
        HttpClient.cancelTag((Object) className);
        OkGo.getInstance().cancelTag((Object) className);
        cancelRequests();
        viewCreated = false;
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && immersionBar != null) {
            // Repeats the final call of initImmersionBar when the fragment is shown again.
            immersionBar.g();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        StatisticsHelper.onPause(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        StatisticsHelper.onResume(getContext());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        unbinder = ButterKnife.bind(this, view);
        if (isStatusBarEnabled()) {
            initImmersionBar();
        }
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // Set before initView and initListeners so that they can use it as a request tag.
        className = getClass().getName();
        initProgressDialog();
        initView();
        initListeners();
    }


    //初始化监听
    protected void initListeners(){

    }

    protected com.maning.mndialoglibrary.a_2 progressDialog;

    public void initProgressDialog() {
        // Uses the activity field stored in onAttach as the builder context.
        com.maning.mndialoglibrary.a_2.a_3 builder = new com.maning.mndialoglibrary.a_2.a_3(activity);
        builder.a(true);
        builder.b(getResources().getColor(R.color.lucency));
        builder.a(getResources().getColor(R.color.colorDialogProgressRimColor));
        builder.a(20f);
        builder.f(getResources().getColor(R.color.colorDialogProgressRimColor));
        builder.c(0f);
        builder.c(getResources().getColor(R.color.theme_color));
        builder.b(3f);
        builder.d(Color.WHITE);
        builder.e(4);
        builder.g(getResources().getColor(R.color.theme_color));
        progressDialog = builder.a();
    }

    protected CompositeDisposable disposables = new CompositeDisposable();

    //提供给fragment使用，判断对用户是否可见
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // getUserVisibleHint returns the value just passed to super, so the branch follows
        // isVisibleToUser.
        if (getUserVisibleHint()) {
            visibleToUser = true;
            onUserVisible();
        } else {
            visibleToUser = false;
            onUserInvisible();
        }
    }
}
