/*
 * Shows system library items of one category in a three-column paged grid and lets the user select
 * one of them. SysLibraryPresenter loads pages and answers through showSysLibrary, which replaces
 * the grid when page is 0 and appends otherwise. On confirm, the selected item's type and style
 * decide which screen opens next and which extras it receives, and the "position" intent value is
 * passed on unchanged.
 */
package com.cydanor.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.SysLibraryBean;
import com.cydanor.ui.mine.adapter.SysLibraryAdapter;
import com.cydanor.ui.mine.presenter.SysLibraryPresenter;
import com.cydanor.ui.mine.view.SysLibraryView;
import com.cydanor.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Collection;
import java.util.List;

public class SysLibraryActivity extends BaseActivity implements SysLibraryView {
    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.title_title)
    TextView titleTitle;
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

    /**
     * showSysLibrary treats 0 as a first page and replaces the grid; any other value appends.
     */
    int page = 0;
    String pageSize = "10";
    SysLibraryAdapter libraryAdapter;
    SysLibraryPresenter presenter;

    /**
     * The one selected item, or null; the click handler keeps at most one bean's flag set.
     */
    SysLibraryBean.DataBean selectedBean;

    /**
     * Read from the intent in initView and forwarded unchanged to whichever screen confirm opens.
     */
    int position;
    String category;

    /**
     * Keeps single selection: tapping another item clears the old flag before setting the new one,
     * and the whole grid is redrawn because two cells may change.
     */
    private void setItemClickListener() {
        libraryAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            SysLibraryBean.DataBean lib = libraryAdapter.getItem(position);
            if (lib == null) return;
            // Tapping the same item again toggles its flag, and selectedBean is cleared when it
            // ends up unselected.
            if (selectedBean != null && selectedBean.getId().equals(lib.getId())) {//点击的是同一个
                selectedBean.setSelected(!selectedBean.isSelected());
                if (!selectedBean.isSelected()) selectedBean = null;
            } else {//点击的不相同
                if (selectedBean != null) selectedBean.setSelected(false);
                selectedBean = lib;
                selectedBean.setSelected(true);
            }
            libraryAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView);
        statusBarConfig.g();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sys_library;
    }

    @Override
    public void initView() {
        // Defaults to 0 when the extra is absent; category stays null if its extra is absent.
        position = getIntent().getIntExtra("position", 0);
        category = getIntent().getStringExtra("category");
        //设置rv
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        libraryAdapter = new SysLibraryAdapter(null);
        rv.setAdapter(libraryAdapter);
        presenter = new SysLibraryPresenter(this);
        presenter.loadLibrary(TAG, category, "" + page, pageSize);

        // Waits 1000 ms, resets to page 0 and reloads; finishRefresh runs right after the request
        // is sent.
        refreshLayout.setOnRefreshListener((OnRefreshListener) layout -> layout.getLayout().postDelayed(() -> {
            page = 0;
            presenter.loadLibrary(TAG, category, "" + page, pageSize);
            layout.finishRefresh();
        }, 1000));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) layout -> refreshLayout.getLayout().postDelayed(() -> {
            // The next page comes from the item count and a literal 10: 30 items give page 3, and
            // 25 items give 2 + 1 = 3; an empty grid gives 0, which showSysLibrary treats as a new
            // first page.
            if ((libraryAdapter.getData().size() % 10) == 0) {//刷新到第几页
                page = (libraryAdapter.getData().size()) / 10;//下一页
            } else {
                page = (libraryAdapter.getData().size() / 10) + 1;
            }
            presenter.loadLibrary(TAG, category, "" + page, pageSize);
            layout.finishLoadMore();
        }, 1000));
    }

    @Override
    public void initData() {
        //设置点击事件(item)
        setItemClickListener();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Shows the no-network cover; tapping that cover reloads page 0.
     */
    @Override
    public void showError(int message) {
        ToastUtil.showToastAlways(this, getString(message));
        rlCover.setVisibility(View.VISIBLE);
        ivTag.setImageResource(R.mipmap.nonetwork);
        tvTag.setText(getString(R.string.click_refresh));
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showSysLibrary(String message, boolean success, @Nullable List<SysLibraryBean.DataBean> dataBeans) {
        // On success the cover is hidden first. For page 0 a null list returns early, while an
        // empty list shows the no_data cover and still installs the empty data; other pages are
        // appended.
        if (success) {
            rlCover.setVisibility(View.GONE);
            if (page == 0) {
                if (dataBeans == null) return;
                if (dataBeans.size() == 0) {
                    rlCover.setVisibility(View.VISIBLE);
                    tvTag.setText(getString(R.string.no_data));
                    ivTag.setImageResource(R.mipmap.no_data);
                }
                libraryAdapter.setNewData(dataBeans);
            } else {
                libraryAdapter.addData((Collection) dataBeans);
            }
        } else {
            ToastUtil.showToastAlways(this, message);
        }
    }

    @OnClick({R.id.title_back, R.id.tv_confirm, R.id.rl_cover})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back://返回
                finish();
                break;
            case R.id.tv_confirm://确认
                // Nothing is selected, so the else branch asks the user to choose an item.
                if (selectedBean != null) {
                    // Type "3" opens EditModActivity: style "0" sends type "0" with the uri, style
                    // "1" sends type "1" with uri, cover and length, and any other style, null
                    // included, sends type "2" with uri and cover.
                    if ("3".equals(selectedBean.getType())) {
                        if ("0".equals(selectedBean.getStyle())) {
                            Intent intentImg = new Intent(this, EditModActivity.class);
                            intentImg.putExtra("type", "0");
                            intentImg.putExtra("position", position);
                            intentImg.putExtra("uri", selectedBean.getUri());
                            startActivity(intentImg);
                        } else if ("1".equals(selectedBean.getStyle())) {
                            Intent intentVideo = new Intent(this, EditModActivity.class);
                            intentVideo.putExtra("type", "1");
                            intentVideo.putExtra("position", position);
                            intentVideo.putExtra("uri", selectedBean.getUri());
                            intentVideo.putExtra("cover", selectedBean.getCover());
                            intentVideo.putExtra("length", selectedBean.getLength());
                            startActivity(intentVideo);
                        } else {
                            Intent intentAudio = new Intent(this, EditModActivity.class);
                            intentAudio.putExtra("type", "2");
                            intentAudio.putExtra("position", position);
                            intentAudio.putExtra("uri", selectedBean.getUri());
                            intentAudio.putExtra("cover", selectedBean.getCover());
                            startActivity(intentAudio);
                        }
                    } else {
                        // Every other type opens SysUpActivity with the whole bean passed as a
                        // Serializable in a Bundle.
                        Intent intent = new Intent(this, SysUpActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", position);
                        bundle.putSerializable("bean", selectedBean);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                } else {
                    ToastUtil.showToastAlways(this, getString(R.string.please_select_lib));
                }
                break;
            case R.id.rl_cover://刷新
                // page is reset before reloading so that showSysLibrary replaces the grid instead
                // of appending.
                page = 0;
                presenter.loadLibrary(TAG, category, "" + page, pageSize);
                break;
        }
    }
}
