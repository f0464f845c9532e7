/*
 * Shows a vertical list of photos passed as parcelables under the "pic" extra and scrolls to the
 * index from the "position" extra, which defaults to 0. A SnapTitleHelper built with this activity
 * is attached to the list before the adapter is set. The scroll to the start index is posted with
 * a 200 ms delay rather than run at once. Views are bound by ButterKnife in onCreate after the
 * base setup.
 */
package com.cydanor.ui.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.LalaPhotoBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.mine.adapter.ShowPhotoAdapter;

import java.util.List;

public class PreviewImageActivity extends BaseActivity {

    @BindView(R.id.title_title)
    TextView mTvTitle;


    @BindView(R.id.top_view)
    View topView;


    /**
     * Builds on the base status-bar setup with further calls on the inherited ImmersionBar config,
     * one of which receives topView.
     */
    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar immersionBar = statusBarConfig;
        immersionBar.b(topView);
        immersionBar.c(false);
        immersionBar.g();
    }

    private ShowPhotoAdapter adapter;
    @BindView(R.id.rl_pic_list)
    RecyclerView mRecyclerView;
    LinearLayoutManager layoutManager;
    List<LalaPhotoBean> picList;

    @Override
    public void initView() {

    }

    int position;

    @Override
    public void initData() {
        position = getIntent().getIntExtra("position", 0);
        // getParcelableArrayListExtra returns null when the extra is absent, and that value goes
        // to the adapter as is.
        picList = getIntent().getParcelableArrayListExtra("pic");
        adapter = new ShowPhotoAdapter();
        adapter.replaceItems(picList);
        layoutManager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        SnapTitleHelper helper = new SnapTitleHelper(this);
        helper.attachToRecyclerView(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        // The delayed post keeps the start index from being applied until 200 ms after the adapter
        // is set.
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mRecyclerView.scrollToPosition(position);
            }
        },200);
    }

    /**
     * Views are bound only after the base onCreate has run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pic_list;
    }

    @OnClick(R.id.title_back)
    public void onBackClicked() {
        finish();
    }


    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

}
