/*
 * A song search screen. initView wires the result list, a text watcher and an editor-action
 * listener to the search box, and initData reads the anchor id and name from the launching intent
 * and creates the SongManager presenter, with this activity as its view. Results arrive through
 * showSongs, which hides the cover layout and replaces the adapter's data, and messages are shown
 * as toasts on the UI thread.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.SongSearchBean;
import com.cydanor.ui.entertainment.activity.contract.SongSearchView;
import com.cydanor.ui.entertainment.activity.presenter.SongManager;
import com.cydanor.ui.entertainment.adapter.SongSearchAdapter;

import java.util.List;

/**
 * Views are filled in by SongSearchActivity_ViewBinding, which also clears them on unbind, so they
 * are null after that.
 */
@Deprecated
public class SongSearchActivity extends BaseActivity implements SongSearchView {

    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;

    SongManager presenter;
    SongSearchAdapter adapter;
    String searchText;
    private String lastKeyword;
    private String anchorId;
    private String anchorName;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // The status bar configuration is tied to topView.
        statusBarConfig.b(topView);
        statusBarConfig.c(false);
        statusBarConfig.g();
    }

    @Override
    public void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with null data, so the list stays empty until showSongs supplies
        // results.
        adapter = new SongSearchAdapter(R.layout.item_song_search, null);
        // Item taps, text changes and the keyboard action each go to a separate listener class
        // that holds this activity.
        adapter.setOnItemClickListener(new SongSearchItemClickListener(this));
        mRecyclerView.setAdapter(adapter);
        searchEt.addTextChangedListener(new SongSearchTextWatcher(this));
        searchEt.setOnEditorActionListener(new SongSearchEditorActionListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_song_search;
    }

    @Override
    public void initData() {
        // getStringExtra returns null when the launching intent lacks the extra, so both fields
        // can be null.
        anchorId = getIntent().getStringExtra("anchor_id");
        anchorName = getIntent().getStringExtra("anchor_name");
        presenter = new SongManager(this);
    }

    @OnClick({R.id.cancel_tv, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
                finish();
                break;
            case R.id.iv_delete:
                // setText("") also fires the SongSearchTextWatcher registered in initView, before
                // the delete icon is hidden.
                searchEt.setText("");
                ivDelete.setVisibility(View.GONE);
                break;
        }
    }


    @Override
    public void showSongs(String keyword, List<SongSearchBean.ResultEntity> results) {
        // The keyword is stored together with the results it produced.
        this.lastKeyword = keyword;
        // rlCover is hidden for any result, including an empty or null list.
        rlCover.setVisibility(View.GONE);
        adapter.setNewData(results);
    }

    @Override
    public void showMessage(String message) {
        showToastOnUiThread(message);
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken tokenModel) {

    }
}
