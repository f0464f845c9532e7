/*
 * Lists watch-live rooms in a two-column grid with pull-to-refresh and load-more paging, and opens
 * a room's watch screen on tap. Every load goes through requestRoomList, which sends the current
 * page, merchant type, gender and category filters with the user's location to PartyApi.
 * renderRoomList then applies the page it receives. pageIndex is shared state: refresh and each
 * filter change reset it to 1 so the list is replaced, load-more raises it so rows are appended,
 * and an empty later page rolls it back. Going back sends a voice value with the stored token and
 * then clears the token.
 */
package com.cydanor.ui;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.HotParty;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.entertainment.activity.GuanYingWatchLiveActivity;
import com.cydanor.ui.entertainment.activity.api.RoomApi3;
import com.cydanor.ui.home.adapter.HortPartyAdapter;
import com.cydanor.ui.home.fragment.request.PartyApi;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.cache.TokenManager;
import com.cydanor.view.GridSpacingItemDecoration;
import com.cydanor.view.PopupDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Collection;
import java.util.List;

public class WatchLiveRoomListActivity extends BaseActivity {

    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.ll_type)
    LinearLayout mLlType;

    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;

    private HortPartyAdapter roomAdapter;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.iv_type)
    ImageView mIvType;
    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.ll_root)
    LinearLayout mLlRoot;

    /**
     * 1-based page number sent with each request; 1 means replace the list, anything higher means
     * append.
     */
    private int pageIndex;
    private String merchantType = "0"; // 商家类型：0、全部 1、酒吧 2、KTV
    /**
     * Null until the category sheet's button is first pressed; afterwards "" for all, or "1" or
     * "2", sent to the server as-is.
     */
    private String genderFilter;
    /**
     * Null at first; afterwards "" for all, or one of "3", "19" or "17" chosen in the category
     * sheet.
     */
    private String categoryFilter;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // Uses the statusBarConfig prepared by the base class and gives it mTopView before
        // applying the remaining settings.
        ImmersionBar immersionBar = statusBarConfig;
        immersionBar.b(mTopView);
        immersionBar.c(true);
        immersionBar.a(true);
        immersionBar.g();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_room_list;
    }

    @Override
    public void initView() {
        mTvTitle.setText("观影列表");
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.setHasFixedSize(true);

        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtils.dp2px(this, 10.0F), false));
        // Starts with no data; renderRoomList fills it either with setNewData or with addData.
        roomAdapter = new HortPartyAdapter(R.layout.item_party_grid3, null);
        mRecyclerView.setAdapter(roomAdapter);
        // A tap opens the watch screen for that room's number, passing type 2 and the IS_TV_WATCH
        // flag set to true.
        roomAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            HotParty party = roomAdapter.getData().get(position);
            if (null != party) {
                Intent intent = new Intent(this, GuanYingWatchLiveActivity.class);
                intent.putExtra("room_no", party.getRoom_no());
                intent.putExtra("type", 2);
                intent.putExtra("IS_TV_WATCH", true);
                startActivity(intent);
            }
        });
        // Refresh resets to page 1, so renderRoomList replaces the rows; the spinner is closed
        // after a 1000 ms delay whether or not the request has finished.
        mRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            pageIndex = 1;
            requestRoomList();
            refreshLayout.finishRefresh(1000);
        });
        // pageIndex is raised before the request; if that page comes back empty, renderRoomList
        // lowers it again, e.g. 3 becomes 4 and then 3, so the next pull asks for page 4 again.
        mRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            pageIndex++;
            requestRoomList();
            refreshLayout.finishLoadMore(1000);
        });
    }

    @Override
    public void initData() {
        // The first load shows the loading dialog and always asks for page 1 with the default
        // filters.
        showLoading();
        pageIndex = 1;
        requestRoomList();
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    @OnClick({R.id.title_back, R.id.iv_right, R.id.ll_type})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_type:
                // The arrow points up while the dropdown is open; each merchant option turns it
                // back down when tapped.
                mIvType.setImageResource(R.drawable.ic_up_triangle);
                showMerchantTypeDialog();
                break;
            case R.id.title_back:
                onBackPressed();
                break;
            case R.id.iv_right:
                showCategoryDialog();
                break;
        }
    }


    /**
     * Reads pageIndex and all filters at call time, so callers must set them first; the page goes
     * out as a string.
     */
    private void requestRoomList() {
        PartyApi.loadHotParties(TAG, UserSession.getLatitude(), UserSession.getLongitude(),
                merchantType, String.valueOf(pageIndex), genderFilter, categoryFilter, new HotPartyCallback(this));
    }

    /**
     * Shows the merchant-type dropdown under mLlType, with -2 being the value of WRAP_CONTENT for
     * both sizes. Each option sets the label, the arrow and merchantType, resets to page 1,
     * reloads and closes the dropdown.
     */
    private void showMerchantTypeDialog() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_merchant_type, null);

        PopupDialog.Builder builder = new PopupDialog.Builder(this);
        builder.setView(contentView);
        builder.setSize(-2, -2);
        builder.setOutsideTouchable(true);
        builder.setOnDismissListener(new PopupDismissListener(this));
        PopupDialog dialog = builder.create();
        dialog.showAsDropDown(mLlType);

        TextView tvAll = contentView.findViewById(R.id.tv_all);
        TextView tvBar = contentView.findViewById(R.id.tv_bar);
        TextView tvKtv = contentView.findViewById(R.id.tv_ktv);
        // The listeners are attached after the dropdown is shown; this works because they belong
        // to the inflated content view, which stays the same.
        tvAll.setOnClickListener(v -> {
            mTvType.setText("全部");
            mIvType.setImageResource(R.drawable.ic_down_triangle);
            showLoading();
            pageIndex = 1;
            merchantType = "0";
            requestRoomList();
            dialog.dismiss();
        });
        tvBar.setOnClickListener(v -> {
            mTvType.setText("酒吧");
            mIvType.setImageResource(R.drawable.ic_down_triangle);
            showLoading();
            pageIndex = 1;
            merchantType = "1";
            requestRoomList();
            dialog.dismiss();
        });
        tvKtv.setOnClickListener(v -> {
            mTvType.setText("KTV");
            mIvType.setImageResource(R.drawable.ic_down_triangle);
            showLoading();
            pageIndex = 1;
            merchantType = "2";
            requestRoomList();
            dialog.dismiss();
        });
    }

    /**
     * Bottom sheet for the gender and category filters, sized -1 by -2 (the values of MATCH_PARENT
     * and WRAP_CONTENT). It opens with the current filters highlighted.
     */
    private void showCategoryDialog() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_party_category, null);
        ImageView ivCancel = contentView.findViewById(R.id.iv_cancel);
        TextView tvAll = contentView.findViewById(R.id.tv_all);
        TextView tvWomen = contentView.findViewById(R.id.tv_women);
        TextView tvMan = contentView.findViewById(R.id.tv_man);
        TextView tvAllParty = contentView.findViewById(R.id.tv_all_party);
        TextView tvKtvParty = contentView.findViewById(R.id.tv_ktv_party);
        TextView tvBarParty = contentView.findViewById(R.id.tv_bar_party);
        TextView tvLalaParty = contentView.findViewById(R.id.tv_lala_party);
        Button btn = contentView.findViewById(R.id.btn);

        PopupDialog.Builder builder = new PopupDialog.Builder(this);
        builder.setView(contentView);
        builder.setSize(-1, -2);
        builder.setOutsideTouchable(true);
        PopupDialog dialog = builder.create();
        dialog.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        ivCancel.setOnClickListener(v -> dialog.dismiss());
        // "1" highlights tvMan and "2" highlights tvWomen; null, "" or any other value falls back
        // to All.
        if ("1".equals(genderFilter)) {
            tvMan.setSelected(true);
            tvMan.setTextColor(ContextCompat.getColor(this, R.color.white));
        } else if ("2".equals(genderFilter)) {
            tvWomen.setSelected(true);
            tvWomen.setTextColor(ContextCompat.getColor(this, R.color.white));
        } else {
            tvAll.setSelected(true);
            tvAll.setTextColor(ContextCompat.getColor(this, R.color.white));
        }

        // Option taps only update the highlight and a pending value; nothing is requested until the
        // button. Closing the sheet without the button keeps the previous filters for the next
        // request.
        final String[] pending = {genderFilter, categoryFilter};
        // Each gender option deselects and greys the other two, so exactly one stays highlighted;
        // All stores "" rather than null.
        tvAll.setOnClickListener(v -> {
            tvAll.setSelected(true);
            tvMan.setSelected(false);
            tvWomen.setSelected(false);
            tvAll.setTextColor(ContextCompat.getColor(this, R.color.white));
            tvMan.setTextColor(ContextCompat.getColor(this, R.color.ff333333));
            tvWomen.setTextColor(ContextCompat.getColor(this, R.color.ff333333));
            pending[0] = "";
        });
        tvMan.setOnClickListener(v -> {
            tvAll.setSelected(false);
            tvMan.setSelected(true);
            tvWomen.setSelected(false);
            tvAll.setTextColor(ContextCompat.getColor(this, R.color.ff333333));
            tvMan.setTextColor(ContextCompat.getColor(this, R.color.white));
            tvWomen.setTextColor(ContextCompat.getColor(this, R.color.ff333333));
            pending[0] = "1";
        });
        tvWomen.setOnClickListener(v -> {
            tvAll.setSelected(false);
            tvMan.setSelected(false);
            tvWomen.setSelected(true);
            tvAll.setTextColor(ContextCompat.getColor(this, R.color.ff333333));
            tvMan.setTextColor(ContextCompat.getColor(this, R.color.ff333333));
            tvWomen.setTextColor(ContextCompat.getColor(this, R.color.white));
            pending[0] = "2";
        });

        // "3" is the bar option, "19" the KTV option and "17" the lala option; null, "" or any
        // other value highlights All.
        if ("3".equals(categoryFilter)) {
            tvBarParty.setSelected(true);
            tvBarParty.setTextColor(ContextCompat.getColor(this, R.color.white));
        } else if ("19".equals(categoryFilter)) {
            tvKtvParty.setSelected(true);
            tvKtvParty.setTextColor(ContextCompat.getColor(this, R.color.white));
        } else if ("17".equals(categoryFilter)) {
            tvLalaParty.setSelected(true);
            tvLalaParty.setTextColor(ContextCompat.getColor(this, R.color.white));
        } else {
            tvAllParty.setSelected(true);
            tvAllParty.setTextColor(ContextCompat.getColor(this, R.color.white));
        }

        // The four category options follow the same single-selection pattern as the gender
        // options, writing their code into pending[1].
        tvAllParty.setOnClickListener(v -> {
            tvAllParty.setSelected(true);
            tvKtvParty.setSelected(false);
            tvBarParty.setSelected(false);
            tvLalaParty.setSelected(false);
            tvAllParty.setTextColor(ContextCompat.getColor(this, R.color.white));
            tvKtvParty.setTextColor(ContextCompat.getColor(this, R.color.ff333333));
            tvBarParty.setTextColor(ContextCompat.getColor(this, R.color.ff333333));
            tvLalaParty.setTextColor(ContextCompat.getColor(this, R.color.ff333333));
            pending[1] = "";
        });

        tvKtvParty.setOnClickListener(v -> {
            tvAllParty.setSelected(false);
            tvKtvParty.setSelected(true);
            tvBarParty.setSelected(false);
            tvLalaParty.setSelected(false);
            tvAllParty.setTextColor(ContextCompat.getColor(this, R.color.ff333333));
            tvKtvParty.setTextColor(ContextCompat.getColor(this, R.color.white));
            tvBarParty.setTextColor(ContextCompat.getColor(this, R.color.ff333333));
            tvLalaParty.setTextColor(ContextCompat.getColor(this, R.color.ff333333));
            pending[1] = "19";
        });

        tvBarParty.setOnClickListener(v -> {
            tvAllParty.setSelected(false);
            tvKtvParty.setSelected(false);
            tvBarParty.setSelected(true);
            tvLalaParty.setSelected(false);
            tvAllParty.setTextColor(ContextCompat.getColor(this, R.color.ff333333));
            tvKtvParty.setTextColor(ContextCompat.getColor(this, R.color.ff333333));
            tvBarParty.setTextColor(ContextCompat.getColor(this, R.color.white));
            tvLalaParty.setTextColor(ContextCompat.getColor(this, R.color.ff333333));
            pending[1] = "3";
        });

        tvLalaParty.setOnClickListener(v -> {
            tvAllParty.setSelected(false);
            tvKtvParty.setSelected(false);
            tvBarParty.setSelected(false);
            tvLalaParty.setSelected(true);
            tvAllParty.setTextColor(ContextCompat.getColor(this, R.color.ff333333));
            tvKtvParty.setTextColor(ContextCompat.getColor(this, R.color.ff333333));
            tvBarParty.setTextColor(ContextCompat.getColor(this, R.color.ff333333));
            tvLalaParty.setTextColor(ContextCompat.getColor(this, R.color.white));
            pending[1] = "17";
        });

        // Commits both pending values together, then reloads from page 1 so the list is replaced
        // under the new filters.
        btn.setOnClickListener(v -> {
            genderFilter = pending[0];
            categoryFilter = pending[1];
            showLoading();
            pageIndex = 1;
            requestRoomList();
            dialog.dismiss();
        });
    }

    /**
     * Hides the empty cover first. On page 1 an empty or null list shows the no-data cover, and
     * anything else replaces the adapter data. On later pages rows are appended; an empty page
     * lowers pageIndex by one and shows a no-more-data toast.
     */
    void renderRoomList(List<HotParty> liveRooms) {
        rlCover.setVisibility(View.GONE);
        if (pageIndex == 1) {
            if (liveRooms == null || liveRooms.size() == 0) {
                rlCover.setVisibility(View.VISIBLE);
                tvTag.setText(getString(R.string.no_data));
                ivTag.setImageResource(R.mipmap.no_data);
                return;
            }

            roomAdapter.setNewData(liveRooms);
        } else {
            if (liveRooms == null || liveRooms.size() == 0) {
                pageIndex--;
                ToastUtils.a(R.string.no_more_data);
                return;
            }
            // The cast picks the Collection overload of addData, so the whole page is appended in
            // one call.
            roomAdapter.addData((Collection<HotParty>) liveRooms);
        }
    }

    @Override
    public void onBackPressed() {
        // The "-2" voice value with 50 goes out only when a non-empty token is stored; the token
        // is cleared either way before the screen finishes.
        String tken = TokenManager.getInstance().getToken();
        if (!TextUtils.isEmpty(tken)) {
            RoomApi3.sendVoiceValue(TAG, tken, "-2", 50, new WatchLiveResultCallback(this));
        }
        TokenManager.getInstance().setToken(null);
        finish();
        super.onBackPressed();
    }


    /**
     * loadingDialog is inherited from BaseActivity, since this class does not declare it.
     */
    public void showLoading() {
        loadingDialog.showDialog();
    }

    public void hideLoading() {
        loadingDialog.hideDialog();
    }
}
