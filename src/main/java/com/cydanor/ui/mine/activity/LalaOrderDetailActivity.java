/*
 * Shows the details of one order and the contacts and media attached to it. initView reads the
 * order number and type from the launching intent, creates DetailPresenter and sets up a
 * three-column media grid. initData asks the presenter to load the order, and the result comes
 * back through showDetail, or through showStatus on failure. showDetail stores the loaded entity
 * in `detail`, which the call, chat, grid and cover handlers read later and which they skip while
 * it is still null. initView creates the presenter that initData and the retry cover both use, so
 * it has to run before either of them.
 */
package com.cydanor.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.LalaDetailEntity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.lala.activity.LalaVideoDetailActivity;
import com.cydanor.ui.mine.activity.presenter.DetailPresenter;
import com.cydanor.ui.mine.activity.callback.LalaDetailView;
import com.cydanor.ui.mine.adapter.OrderDetailAdapter;
import com.cydanor.utils.DateUtils;
import com.cydanor.utils.ImageLoader;
import com.cydanor.utils.LiveNavigator;
import com.cydanor.utils.PickerData;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.cache.MaskUtils;

import java.util.ArrayList;

public class LalaOrderDetailActivity extends BaseActivity implements LalaDetailView {
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.title_more)
    TextView titleMore;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.top)
    LinearLayout top;
    @BindView(R.id.iv_order)
    ImageView ivOrder;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.v3)
    View v3;
    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_continue_time)
    TextView tvContinueTime;
    @BindView(R.id.tv_xiadan_time)
    TextView tvXiadanTime;
    @BindView(R.id.tv_fukuan_time)
    TextView tvFukuanTime;
    @BindView(R.id.tv_deal_status)
    TextView tvDealStatus;
    @BindView(R.id.tv_jujuereson)
    TextView tv_jujuereson;
    @BindView(R.id.tv_zongjia)
    TextView tvZongjia;
    @BindView(R.id.tv_shifu)
    TextView tvShifu;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.v4)
    View v4;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.iv_player)
    ImageView ivPlayer;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    /**
     * Created in initView and used for both the first load and the retry from rl_cover.
     */
    private DetailPresenter presenter;
    private String orderNo;
    private String orderType;
    /**
     * Null until showDetail runs; most click handlers return early while it is unset.
     */
    private LalaDetailEntity.DataBean detail;
    private OrderDetailAdapter adapter;
    /**
     * Copied from the loaded detail so the grid click handler can choose between the image pager
     * and the video screen.
     */
    private String uriType;

    /**
     * The extras are stored under "order_no" and "order_type", the keys initView reads back, so
     * both places must use the same strings.
     */
    public static void start(Context context, String orderType, String orderNo) {
        context.startActivity(new Intent(context, LalaOrderDetailActivity.class)
                .putExtra("order_no", orderNo)
                .putExtra("order_type", orderType));
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView);
        statusBarConfig.c(false);
        statusBarConfig.g();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick methods through the generated
        // LalaOrderDetailActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken event) {

    }

    @Override
    public void initView() {
        presenter = new DetailPresenter(this);
        orderNo = getIntent().getStringExtra("order_no");
        orderType = getIntent().getStringExtra("order_type");
        // Three equal columns, stacked vertically.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        adapter = new OrderDetailAdapter(PickerData.getBanDurationOptions(this), this);
        recyclerView.setAdapter(adapter);
        setItemClickListener();
    }

    private void setItemClickListener() {
        // i is the adapter position of the tapped cell. When uriType is "1" the image pager opens
        // at that index. Any other value, including null before a load, opens the single video
        // from detail.getUri().
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, i) -> {
            if (detail == null) {
                return;
            }
            // Passes the measured width and height of the tapped cell's iv_cover view to the image
            // pager.
            ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.findViewById(R.id.iv_cover).getMeasuredWidth(),
                    view.findViewById(R.id.iv_cover).getMeasuredHeight());
            if ("1".equals(uriType)) {
                ImagePagerActivity.start(this, detail.getUrl(), i, imageSize);
            } else {
                LalaVideoDetailActivity.launch(this, detail.getUri().getCover(), detail.getUri().getUri());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lala_order_detail;
    }

    @Override
    public void initData() {
        // TAG, orderNo and orderType go to the presenter; it answers through showDetail or
        // showStatus.
        presenter.loadDetail(TAG, orderNo, orderType);
    }

    @OnClick(R.id.tv_call)
    public void onCallClicked() {
        if (detail == null) {
            return;
        }
        // ACTION_CALL places the call directly instead of opening the dialer, so Android requires
        // the CALL_PHONE permission for it. It uses the raw number, while the screen shows only
        // the masked one.
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + detail.getMobile()));
        startActivity(intent);
    }

    @OnClick(R.id.tv_chat)
    public void onChatClicked() {
        if (detail == null)
            return;
        Intent intent = new Intent(this, ChatActivity.class);
        // Only the other user's id is passed; the name and avatar extras are sent as empty
        // strings.
        intent.putExtra("aid", detail.getAuserId());
        intent.putExtra("aname", "");
        intent.putExtra("aavatar", "");
        startActivity(intent);
    }

    /**
     * errMessage is a string resource id and not text. Making rl_cover visible turns it into a
     * tap-to-retry overlay that onClick handles.
     */
    @Override
    public void showStatus(int errMessage) {
        rlCover.setVisibility(View.VISIBLE);
        tvTag.setText(getString(R.string.click_refresh));
        ivTag.setImageResource(R.mipmap.nonetwork);
        ToastUtil.showToastAlways(this, getString(errMessage));
    }

    @Override
    public void showDetail(LalaDetailEntity.DataBean detail) {
        rlCover.setVisibility(View.GONE);
        this.detail = detail;
        RequestOptions options = ImageLoader.placeholderOptions(R.mipmap.pic_3);
        tvMoney.setText(String.format(getString(R.string.order_money), detail.getAmount()));
        // Order type "1" shows the user's name and avatar_new and may reveal the enter button.
        // Every other type shows ausername and avatar instead.
        if ("1".equals(orderType)) {
            tvName.setText(detail.getUsername());
            ImageLoader.loadUrlWithOptions(ivOrder, this, detail.getAvatar_new(), options);
            // Only these two status strings make tv_enter visible. Any other status leaves its
            // visibility unchanged, because this method never hides it.
            switch (detail.getStatus()) {
                case "待派对":
                case "待处理":
                    tvEnter.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            tvName.setText(detail.getAusername());
            ImageLoader.loadUrlWithOptions(ivOrder, this, detail.getAvatar(), options);
        }
        // tvOrderStatus and tvDealStatus share the deal_with_status format, but the first gets
        // getStatus() and the second gets getJieg().
        tvOrderStatus.setText(String.format(getString(R.string.deal_with_status), detail.getStatus()));
        tvOrderName.setText(String.format(getString(R.string.inviter), detail.getUsername()));
        tvStartTime.setText(String.format(getString(R.string.order_start_time), detail.getStartTime()));
        tvContinueTime.setText(String.format(getString(R.string.order_continue_time), detail.getContinued()));
        tvDealStatus.setText(String.format(getString(R.string.deal_with_status), detail.getJieg()));
        // The reason line is shown only for a non-empty reason, and it is hidden again on a reload
        // that returns an empty one.
        if (detail.getReson().length() > 0) {
            tv_jujuereson.setVisibility(View.VISIBLE);
            tv_jujuereson.setText(String.format(getString(R.string.deal_with_reson), detail.getReson()));
        } else {
            tv_jujuereson.setVisibility(View.GONE);
        }
        tvOrderNumber.setText(String.format(getString(R.string.order_number), detail.getOrderNo()));
        // The screen shows the masked number, while onCallClicked dials the raw one.
        tvMobile.setText(String.format(getString(R.string.order_phone), MaskUtils.maskMobile(detail.getMobile())));
        // A pay time of "0" means unpaid. The row then shows the no_pay text and hides title_more,
        // the entry to AppealActivity. Any other value is formatted as a timestamp and makes
        // title_more visible.
        if (detail.getPayTime().equals("0")) {
            tvFukuanTime.setText(String.format(getString(R.string.order_fukuan_time), getString(R.string.no_pay)));
            titleMore.setVisibility(View.GONE);
        } else {
            tvFukuanTime.setText(String.format(getString(R.string.order_fukuan_time),
                    DateUtils.formatTimestampMinuteDash(detail.getPayTime())));
            titleMore.setVisibility(View.VISIBLE);
        }
        tvXiadanTime.setText(String.format(getString(R.string.order_xiadan_time),
                DateUtils.formatTimestampMinuteDash(detail.getCreateTime())));
        // The total and the amount paid both show getAmount().
        tvZongjia.setText(String.format(getString(R.string.order_zong), detail.getAmount()));
        tvShifu.setText(String.format(getString(R.string.order_shi), detail.getAmount()));
        tvTitle.setText(detail.getTitle());
        tvContent.setText(detail.getDescribe());
        uriType = detail.getUriType();
        // Type "1" loads the full image URL list into the grid. Any other type loads at most one
        // cell, the video cover, and loads an empty list when getUri() is null.
        if ("1".equals(detail.getUriType())) {
            adapter.setStatus(detail.getUriType());
            adapter.setNewData(detail.getUrl());
        } else {
            ArrayList<String> urls = new ArrayList<>();
            if (detail.getUri() != null)
                urls.add(detail.getUri().getCover());
            adapter.setStatus(detail.getUriType());
            adapter.setNewData(urls);
        }
    }

    @OnClick({R.id.title_back, R.id.title_more, R.id.iv_cover, R.id.tv_enter, R.id.rl_cover})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_more:
                // Opens the appeal screen for this order. That entry is only visible once
                // showDetail has found a non-zero pay time.
                Intent intent = new Intent(this, AppealActivity.class);
                intent.putExtra("order_no", orderNo);
                startActivity(intent);
                break;
            case R.id.iv_cover:
                // Type "2" plays the video and type "1" previews the first image URL. Any other
                // type, or a null detail, does nothing.
                if (detail != null && "2".equals(detail.getUriType())) {
                    LalaVideoDetailActivity.launch(this, detail.getUri().getCover(), detail.getUri().getUri());
                } else if (detail != null && "1".equals(detail.getUriType())) {
                    PreviewSinglePicActivity.start(this, detail.getUrl().get(0));
                }
                break;
            case R.id.tv_enter:
                // Sends a room broadcast for the order's room_no through LiveNavigator.
                if (detail.getRoom_type().equals("0")) {
                    LiveNavigator.sendTvRoomBroadcast(this, detail.getRoom_no(), null, false);
                } else {
                    LiveNavigator.sendTvRoomBroadcast(this, detail.getRoom_no(), null, false);
                }
                break;
            case R.id.rl_cover:
                // Repeats the initData request, so a successful retry hides the overlay again in
                // showDetail.
                presenter.loadDetail(TAG, orderNo, orderType);
                break;
        }
    }
}
