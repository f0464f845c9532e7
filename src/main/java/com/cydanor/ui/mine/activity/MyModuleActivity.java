/*
 * Shows the user's modules in a three-column grid with pull-to-refresh and load-more, in one of
 * two modes chosen by the "tag" extra. With "0", the right title button opens MyLibraryActivity
 * and categories are loaded through CategoryPresenter. With "1", the screen reads an order number,
 * and the right button sends it with categoryId to ModulePresenter.selectModule.
 * ModuleListPresenter fetches pages in onResume, on a cover tap and after a completed refresh, and
 * answers through showModules, which replaces the grid on page 0 and appends on later pages. The
 * other presenters answer through showCategories, showCount and showRefresh, and deleting an item
 * is confirmed in a DelModDialog.
 */
package com.cydanor.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.constants.AppConstants;
import com.cydanor.dialog.DelModDialog;
import com.cydanor.entity.CateMessage;
import com.cydanor.entity.CategoryBean;
import com.cydanor.entity.MyModuleBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.mine.adapter.MyModuleAdapter;
import com.cydanor.ui.mine.presenter.CategoryPresenter;
import com.cydanor.ui.mine.presenter.TransactionPresenter;
import com.cydanor.ui.mine.presenter.ModuleListPresenter;
import com.cydanor.ui.mine.presenter.ModulePresenter;
import com.cydanor.ui.mine.view.CategoryView;
import com.cydanor.ui.mine.view.EventView;
import com.cydanor.ui.mine.view.ModuleView;
import com.cydanor.ui.mine.view.RefreshView;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyModuleActivity extends BaseActivity implements ModuleView, CategoryView, EventView, RefreshView {

    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.title_right)
    TextView mTvTitleRight;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;


    MyModuleAdapter adapter;
    ModuleListPresenter modulePresenter;
    CategoryPresenter tagPresenter;
    TransactionPresenter categoryPresenter;
    /**
     * Passed unchanged as the last argument of selectModule and starts at "-1" until something
     * reassigns it.
     */
    String categoryId = "-1";
    /**
     * Zero-based page index: showModules treats 0 as a first page that replaces the grid, and
     * showRefresh resets it to 0.
     */
    int page = 0;
    /**
     * Kept as a string because getModuleList takes string arguments, and page is converted with
     * page + "", so the first request sends "0" and "12".
     */
    String pageSize = "12";
    /**
     * Replaced by a new instance on every showDelDialog call.
     */
    DelModDialog delDialog;
    /**
     * Replaced wholesale by showCategories, so it holds whatever list the presenter passed, null
     * included.
     */
    List<CategoryBean.DataBean> categories = new ArrayList<>();
    /**
     * Mode taken from the "tag" extra: only "0" and "1" configure the screen in initView, and
     * onViewClicked treats any value other than "0" as the bind case.
     */
    String tag;
    /**
     * Read only in the "1" mode and passed to selectModule.
     */
    String orderNo;
    /**
     * Created only when initView sees tag "1".
     */
    ModulePresenter bindPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_module;
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar bar = statusBarConfig;
        bar.b(mTopView);
        bar.g();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Read before the adapter is built, because MyModuleAdapter receives the tag.
        tag = getIntent().getStringExtra("tag");
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new MyModuleAdapter(this, tag);
        rv.setAdapter(adapter);
        modulePresenter = new ModuleListPresenter(this);
        tagPresenter = new CategoryPresenter(this);
        categoryPresenter = new TransactionPresenter(this);
        if("0".equals(tag)){
            mTvTitle.setText(R.string.my_module_title);
            mTvTitleRight.setText(R.string.material_library);
            // Only the "0" mode loads categories, so showCategories is reached only there.
            tagPresenter.loadCategories(TAG);
            adapter.setOnAddClickListener(new MyModuleItemListener(this));
        }else if("1".equals(tag)){
            mTvTitleRight.setText(getString(R.string.confirm));
            mTvTitle.setText(getString(R.string.bind_module));
            orderNo = getIntent().getStringExtra("order_no");
            adapter.setOnItemDeleteListener(new MyModuleTextListener(this));
            bindPresenter = new ModulePresenter(this);
        }
        // These item, refresh and load-more listeners are attached in both modes.
        adapter.setOnItemClickListener(new CateWindowClickListener(this));
        refreshLayout.setOnRefreshListener(new MyModuleRefreshListener(this));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new MyModuleLoadMoreListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the @BindView fields and the @OnClick handler through
        // MyModuleActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    /**
     * Runs on the main thread. Only code 200 opens EditModActivity, with "type" "0" and the
     * message id and title as "id" and "name". Any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CateMessage messageEvent){
        if(messageEvent.getCode() == 200){
            Intent intent = new Intent(this, EditModActivity.class);
            intent.putExtra("type", "0");
            intent.putExtra("id", messageEvent.getId());
            intent.putExtra("name", messageEvent.getTitle());
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen returns to the foreground, so the grid reloads at the current
        // page, for example after coming back from EditModActivity or MyLibraryActivity.
        modulePresenter.getModuleList(TAG, UserSession.getToken(), page + "", pageSize);
    }

    @Override
    public void showLoading() {
        loadingHelper.show();
    }

    @Override
    public void showEmpty() {
        // The cover also acts as a retry button, because tapping rl_cover reloads the current
        // page.
        rlCover.setVisibility(View.VISIBLE);
        tvTag.setText(getString(R.string.click_refresh));
        ivTag.setImageResource(R.mipmap.nonetwork);
    }

    @OnClick({R.id.title_back, R.id.title_right, R.id.rl_cover})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_right:
                if("0".equals(tag)){
                    Intent intent = new Intent(this, MyLibraryActivity.class);
                    intent.putExtra("tag", "0");
                    intent.putExtra(AppConstants.isViewKey, "1");
                    startActivity(intent);
                }else{
                    // Any tag other than "0" lands here, and bindPresenter exists only when
                    // initView saw "1".
                    bindPresenter.selectModule(TAG, UserSession.getToken(), orderNo, categoryId);
                }

                break;
            case R.id.rl_cover:
                // Retries with the current page and size and does not reset page.
                modulePresenter.getModuleList(TAG, UserSession.getToken(), page + "", pageSize);
                break;
        }
    }

    @Override
    public void hideLoading() {
        loadingHelper.hide();
    }

    @Override
    public void showError(int id) {
        ToastUtil.showToastAlways(this, getString(id));
    }

    @Override
    public void showModules(String code, boolean success, @Nullable List<MyModuleBean.DataBean> data) {
        // The cover is hidden even when the reply failed, so a failure clears an earlier
        // empty-state cover and only the toast remains.
        rlCover.setVisibility(View.GONE);
        if(success){
            if(page == 0){
                adapter.replaceItems(data);
            }else{
                adapter.addItems(data);
            }
        }else{
            // The code string itself becomes the toast text.
            ToastUtil.showToastAlways(this, code);
        }

    }

    @Override
    public void showCategories(String code, boolean success, @Nullable List<CategoryBean.DataBean> data) {
        categories = data;

    }

    @Override
    public void showCount(String message, boolean isComplete) {
        ToastUtil.showToastAlways(this, message);
        // The message is toasted either way, and only a complete result closes the screen.
        if(isComplete){
            finish();
        }
    }

    @Override
    public void showRefresh(String message, boolean isComplete) {
        ToastUtil.showToastAlways(this, message);
        if(isComplete){
            // Resetting to 0 makes showModules replace the grid instead of appending to it.
            page = 0 ;
            modulePresenter.getModuleList(TAG, UserSession.getToken(), page + "", pageSize);
        }
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    final void showDelDialog(String id){
        // A new dialog is made on each call, so the isShowing check applies to that fresh instance
        // and not to any earlier dialog.
        delDialog = new DelModDialog(this);
        if(!delDialog.isShowing()){
            delDialog.show();
        }
        delDialog.setCanceledOnTouchOutside(false);
        // The window is sized after show(): the width is 270 dp converted to pixels by
        // DensityUtils.dp2px, and the height wraps the content.
        WindowManager.LayoutParams p = delDialog.getWindow().getAttributes();
        p.width = DensityUtils.dp2px(this, 270.0F);
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        delDialog.getWindow().setAttributes(p);
        // The confirm listener carries the item id, so confirming acts on the item that opened the
        // dialog.
        delDialog.setConfirmListener(new MyModuleClickListener(this, id));
    }
}
