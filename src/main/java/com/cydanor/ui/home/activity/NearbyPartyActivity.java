/*
 * Lists nearby parties page by page, fetched through PartyApi.loadShops with the session's
 * latitude and longitude, the page number and two optional filters. The filters sexFilter and
 * partyTypeFilter change only inside the bottom category dialog opened from the right title icon.
 * Refresh, load-more, initData and the dialog's confirm button all go through requestParties with
 * a NearbyPartyCallback bound to this activity. showParties fills the list, shows a no-data cover
 * for an empty first page, or steps the page back when a later page is empty.
 */
package com.cydanor.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.PartyListBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.home.adapter.PartyGridAdapter;
import com.cydanor.ui.home.fragment.request.PartyApi;
import com.cydanor.ui.session.UserSession;
import com.cydanor.view.PopupDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Collection;
import java.util.List;

public class NearbyPartyActivity extends BaseActivity {

    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    @BindView(R.id.ll_root)
    LinearLayout mLlRoot;

    /**
     * 1-based page last requested; advanced before the request and stepped back in showParties
     * when a later page comes back empty.
     */
    private int pageIndex;
    /**
     * Stays null until the dialog sets it, then holds "" for all, "1" or "2"; the dialog treats
     * any other value, null included, as all.
     */
    private String sexFilter;
    /**
     * Stays null until the dialog sets it, then holds "" for all, "1" for the bar option or "2"
     * for the KTV option.
     */
    private String partyTypeFilter;
    PartyGridAdapter partyAdapter;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(mTopView);
        statusBarConfig.c(true);
        statusBarConfig.a(true);
        statusBarConfig.g();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nearby_party;
    }

    @Override
    public void initView() {
        mTvTitle.setText("附近派对");
        mIvRight.setImageResource(R.drawable.ic_party_category2);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; showParties fills it, and the LinearLayoutManager above shows it in
        // a single column.
        partyAdapter = new PartyGridAdapter(R.layout.item_party_grid, null);
        mRecyclerView.setAdapter(partyAdapter);
        partyAdapter.setOnItemClickListener(new NearbyPartyItemClickListener(this));

        // Refresh restarts from page 1 with the current filters; the spinner ends after a fixed
        // 1000 ms, not on response.
        mRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshlayout -> {
            pageIndex = 1;
            requestParties();
            refreshlayout.finishRefresh(1000);
        });

        // Load-more requests the next page, so pageIndex 2 sends "3"; an empty reply rolls it
        // back.
        mRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            pageIndex = pageIndex + 1;
            requestParties();
            refreshLayout.finishLoadMore(1000);
        });

    }

    @Override
    public void initData() {
        // The first load asks for page 1 with both filters still null.
        showLoading();
        pageIndex = 1;
        requestParties();
    }

    @OnClick({R.id.title_back, R.id.iv_right})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.iv_right:
                showCategoryDialog();
                break;
        }
    }

    /** Shows a dialog option as picked (white text) or not (dark text). */
    private void markOption(TextView option, boolean picked) {
        option.setSelected(picked);
        option.setTextColor(ContextCompat.getColor(this, picked ? R.color.white : R.color.ff333333));
    }

    /**
     * Builds a new dialog on each opening. The highlight starts on the options matching the
     * filters currently set, or on the "all" options when none is set.
     */
    private void showCategoryDialog() {
        // Inflated without a parent, so the dialog's size is given explicitly below.
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_party_category, null);
        ImageView ivCancel = (ImageView) inflate.findViewById(R.id.iv_cancel);
        TextView tvAll = (TextView) inflate.findViewById(R.id.tv_all);
        TextView tvWomen = (TextView) inflate.findViewById(R.id.tv_women);
        TextView tvMan = (TextView) inflate.findViewById(R.id.tv_man);
        TextView tvAllParty = (TextView) inflate.findViewById(R.id.tv_all_party);
        TextView tvKtvParty = (TextView) inflate.findViewById(R.id.tv_ktv_party);
        TextView tvBarParty = (TextView) inflate.findViewById(R.id.tv_bar_party);
        Button btn = (Button) inflate.findViewById(R.id.btn);
        PopupDialog.Builder builder = new PopupDialog.Builder(this);
        builder.setView(inflate);
        // -1 and -2 are the values of the MATCH_PARENT and WRAP_CONTENT constants of
        // ViewGroup.LayoutParams.
        builder.setSize(-1, -2);
        builder.setFocusable(true);
        builder.setOnDismissListener(new NearbyPartyDismissListener(this));
        PopupDialog dialog = builder.create();
        // 80 is the value of Gravity.BOTTOM.
        dialog.showAtLocation(mLlRoot, 80, 0, 0);

        // The cancel icon only closes the dialog. Any option tapped before that has already been
        // written to its filter field, so the next refresh or load-more still sends it.
        ivCancel.setOnClickListener(view -> dialog.dismiss());

        // The initial highlight comes from the stored filter: sexFilter "2" picks the women
        // option, while null or "" picks all.
        markOption(tvAll, !"1".equals(sexFilter) && !"2".equals(sexFilter));
        markOption(tvMan, "1".equals(sexFilter));
        markOption(tvWomen, "2".equals(sexFilter));
        // Each option tap moves the highlight and writes the filter at once; nothing is requested
        // until the confirm button.
        tvAll.setOnClickListener(view -> {
            tvAll.setSelected(true);
            tvMan.setSelected(false);
            tvWomen.setSelected(false);
            tvAll.setTextColor(ContextCompat.getColor(this, R.color.white));
            tvMan.setTextColor(ContextCompat.getColor(this, R.color.ff333333));
            tvWomen.setTextColor(ContextCompat.getColor(this, R.color.ff333333));
            // Once all is chosen, an empty string is sent instead of null.
            sexFilter = "";
        });

        tvMan.setOnClickListener(view -> {
            tvAll.setSelected(false);
            tvMan.setSelected(true);
            tvWomen.setSelected(false);
            tvAll.setTextColor(ContextCompat.getColor(this, R.color.ff333333));
            tvMan.setTextColor(ContextCompat.getColor(this, R.color.white));
            tvWomen.setTextColor(ContextCompat.getColor(this, R.color.ff333333));
            sexFilter = "1";
        });

        tvWomen.setOnClickListener(view -> {
            tvAll.setSelected(false);
            tvMan.setSelected(false);
            tvWomen.setSelected(true);
            tvAll.setTextColor(ContextCompat.getColor(this, R.color.ff333333));
            tvMan.setTextColor(ContextCompat.getColor(this, R.color.ff333333));
            tvWomen.setTextColor(ContextCompat.getColor(this, R.color.white));
            sexFilter = "2";
        });

        // The party type codes run against the order of the views: "2" marks the KTV option and
        // "1" the bar option, matching the values their click handlers write below.
        markOption(tvAllParty, !"1".equals(partyTypeFilter) && !"2".equals(partyTypeFilter));
        markOption(tvKtvParty, "2".equals(partyTypeFilter));
        markOption(tvBarParty, "1".equals(partyTypeFilter));
        tvAllParty.setOnClickListener(view -> {
            tvAllParty.setSelected(true);
            tvKtvParty.setSelected(false);
            tvBarParty.setSelected(false);
            tvAllParty.setTextColor(ContextCompat.getColor(this, R.color.white));
            tvKtvParty.setTextColor(ContextCompat.getColor(this, R.color.ff333333));
            tvBarParty.setTextColor(ContextCompat.getColor(this, R.color.ff333333));
            partyTypeFilter = "";
        });

        tvKtvParty.setOnClickListener(view -> {
            tvAllParty.setSelected(false);
            tvKtvParty.setSelected(true);
            tvBarParty.setSelected(false);
            tvAllParty.setTextColor(ContextCompat.getColor(this, R.color.ff333333));
            tvKtvParty.setTextColor(ContextCompat.getColor(this, R.color.white));
            tvBarParty.setTextColor(ContextCompat.getColor(this, R.color.ff333333));
            partyTypeFilter = "2";
        });
        tvBarParty.setOnClickListener(view -> {
            tvAllParty.setSelected(false);
            tvKtvParty.setSelected(false);
            tvBarParty.setSelected(true);
            tvAllParty.setTextColor(ContextCompat.getColor(this, R.color.ff333333));
            tvKtvParty.setTextColor(ContextCompat.getColor(this, R.color.ff333333));
            tvBarParty.setTextColor(ContextCompat.getColor(this, R.color.white));
            partyTypeFilter = "1";
        });
        // Confirm restarts from page 1, so the filtered results replace the list instead of being
        // appended to the old pages.
        btn.setOnClickListener(view -> {
            showLoading();
            pageIndex = 1;
            requestParties();
            dialog.dismiss();
        });
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken bean) {

    }


    private void requestParties() {
        // Sends the session coordinates, the page as a string and both filters, which are null
        // until the dialog first sets them.
        PartyApi.loadShops("NearbyPartyActivity", UserSession.getLatitude(),UserSession.getLongitude(), String.valueOf(pageIndex), sexFilter, partyTypeFilter,new NearbyPartyCallback(this));
    }


    /**
     * Needs no extras, since the screen reads its location from UserSession.
     */
    public static void start(Context context) {
        Intent i = new Intent(context, NearbyPartyActivity.class);
        context.startActivity(i);
    }

    /**
     * Receives one page of results; the branch reads pageIndex, so it must still match the page
     * the request was made for.
     */
    void showParties(List<PartyListBean.DataBean> list) {

        dismissLoading();

        // The cover is hidden first, so a non-empty reply after an earlier empty one shows the
        // list again.
        rlCover.setVisibility(View.GONE);
        if (pageIndex == 1) {
            // An empty first page shows the cover with the no-live text and placeholder image.
            if (list == null || list.size() == 0) {
                rlCover.setVisibility(View.VISIBLE);
                tvTag.setText(getString(R.string.page_no_live));
                ivTag.setImageResource(R.drawable.placeholder_no_live);
            } else {
                partyAdapter.setNewData(list);
            }
        } else {
            if (list == null || list.size() == 0) {
                // Undo the load-more step: pageIndex 5 with nothing returned goes back to 4, so
                // the next load-more asks for 5 again.
                pageIndex = pageIndex - 1;
                ToastUtils.a(R.string.no_more_data);
            } else {
                partyAdapter.addData((Collection) list);
            }
        }

    }

    public void showLoading() {
        loadingDialog.c();
    }

    public void dismissLoading() {
        loadingDialog.a();
    }
}
