/*
 * Searches for users as the text in the search box changes and shows the results in a list;
 * tapping a user sends the shared content and image to them, shows a toast and closes the screen.
 * The presenter reports results through the AttentionView callbacks, and each callback replaces
 * the adapter's data. The title_more button opens a phone-input invite dialog, while
 * showDownloadDialog confirms sending a code to cachedText. The rl_cover overlay is shown by
 * showAttentionState, or by showFans when it gets an empty list, and a tap on the overlay hides
 * it.
 */
package com.cydanor.ui.mine.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.AttentionBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.service.ShareMessageSender;
import com.cydanor.ui.entertainment.dialog.TitleDialog;
import com.cydanor.ui.mine.activity.callback.AttentionView;
import com.cydanor.ui.mine.activity.presenter.MobilePresenter;
import com.cydanor.ui.mine.activity.sendDown.PhoneInputDialog;
import com.cydanor.ui.mine.adapter.ShareToAddAttentionAdapter;
import com.cydanor.utils.DialogUtil;
import com.cydanor.utils.ToastUtil;

import java.util.List;

/**
 * Shares a live room (extras share_content, imgUrl from ShareToMyAttentionActivity) with a user
 * found by search; title_more invites a phone number by SMS instead.
 */
public class ShareToAddAttentionActivity extends BaseActivity implements AttentionView {
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    /**
     * Package-private rather than private because ShareAttentionDownloadCallback reads it directly
     * to send the verify code.
     */
    MobilePresenter presenter;
    ShareToAddAttentionAdapter adapter;
    /** The phone number typed in the invite dialog, used when the download invite is confirmed. */
    String cachedText;
    /**
     * Read from the intent in initView and passed on to sendShareMessage as-is, so a missing extra
     * arrives there as null.
     */
    private String shareContent;
    private String imgUrl;
    /**
     * Both dialogs are created on first use and reused afterwards, so their callbacks are bound
     * only once.
     */
    private TitleDialog downloadDialog;
    private PhoneInputDialog inviteDialog;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView);
        statusBarConfig.c(false);
        statusBarConfig.g();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_to_add_attention;
    }

    @Override
    public void initView() {
        titleTitle.setText(getString(R.string.add_attention));
        shareContent = getIntent().getStringExtra("share_content");
        imgUrl = getIntent().getStringExtra("imgUrl");
        presenter = new MobilePresenter(this);
        // Starts with no data; the list stays empty until a presenter callback supplies results.
        adapter = new ShareToAddAttentionAdapter(null, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The toast and finish run right after sendShareMessage returns, whatever that call's
        // outcome is; position must index into the adapter's current data.
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (a, view, position) -> {
            AttentionBean.DataBean user = adapter.getItem(position);
            ShareMessageSender.sendShareMessage(user.getUsername(), user.getId(), user.getAvatar(), imgUrl, shareContent);
            ToastUtil.showToastAlways(this, "分享成功");
            finish();
        });
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text that is blank or only whitespace starts no search, so earlier results stay
                // visible; for example, "  ab " searches for "ab". Every other edit fires a new
                // request, with no debounce.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    presenter.searchText(TAG, "0", s.toString().trim());
                }
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {
    }

    /** Asks whether to send the download invite to cachedText. */
    final void showDownloadDialog() {
        // The callback is attached only when the dialog is first built; later calls reuse it.
        if (downloadDialog == null) {
            downloadDialog = DialogUtil.showMusicExistDialog(this, getString(R.string.down_tip), new ShareAttentionDownloadCallback(this));
        }
        // Prevents calling show on a dialog that is already visible.
        if (!downloadDialog.isShowing()) {
            downloadDialog.show();
        }
    }

    @OnClick({R.id.title_back, R.id.title_more, R.id.iv_delete, R.id.rl_cover})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_more:
                // Built lazily like downloadDialog; its callback is attached once at creation.
                if (inviteDialog == null) {
                    inviteDialog = DialogUtil.showSendDownDialog(this, new ShareAttentionCallback(this));
                }
                if (!inviteDialog.isShowing()) {
                    inviteDialog.show();
                }
                break;
            case R.id.iv_delete:
                // The empty text goes through afterTextChanged, which ignores blank input, so no
                // new search replaces the list that is cleared next.
                searchEt.setText("");
                adapter.setNewData(null);
                break;
            case R.id.rl_cover:
                rlCover.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void showAttentionList(List<AttentionBean.DataBean> data) {
        adapter.setNewData(data);
    }

    @Override
    public void showFans(List<AttentionBean.DataBean> data) {
        adapter.setNewData(data);
        // Example: an empty or null list shows the overlay, and three users hide it.
        rlCover.setVisibility(data == null || data.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showToastOnUiThread(String message) {
        ToastUtil.showToastAlways(this, message);
    }

    @Override
    public void showAttentionState(int position) {
        // The position is ignored; the overlay is always shown.
        rlCover.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorCode(int messageId) {
        // messageId must be a string resource id, because getString resolves it.
        ToastUtil.showToastAlways(this, getString(messageId));
    }
}
