/*
 * Shows one party notice. The launching intent carries the notice id and shop id, and initView
 * reads them. initData and onResume then each call PartyApi.loadDetail with that id and a callback
 * constructed around this activity. showNoticeData copies a detail bean into the bound views and
 * into the fields that onViewClick later reads to dial, open the shop page, play the video or
 * preview the image. Before any bean is shown, the phone, video and image fields are still null.
 */
package com.cydanor.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.PartyNoticeBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.home.fragment.request.PartyApi;
import com.cydanor.ui.merchant.activity.MerchantDetailActivity;
import com.cydanor.ui.merchant.activity.ShowVideoActivity;
import com.cydanor.ui.mine.activity.PreviewSingleImageActivity;
import com.cydanor.utils.ImageLoader;

/**
 * Desc 商家预告的详情页
 */

public class MerchantNoticeDetailActivity extends BaseActivity {
    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    @BindView(R.id.img_notice)
    ImageView mImgNotice;
    @BindView(R.id.tv_title)
    TextView mTvNoticeTitle;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_describe)
    TextView mTvDescribe;
    /**
     * Set from the bean in showNoticeData and passed to ShowVideoActivity under the "video" extra;
     * it stays null until a bean is shown.
     */
    private String videoUrl;
    private String detailId;//派对公告id
    /**
     * Source of the tel: URI for the dialer; while it is null or empty, the phone row does
     * nothing.
     */
    private String phone;
    private String address;
    private String imageUrl;
    private String noticeId;
    /**
     * Comes from the "shop_id" extra, not from the loaded bean; while it is empty, the name row
     * does nothing.
     */
    private String shopId;


    /**
     * Configures the inherited statusBarConfig with the mTopView spacer after the superclass setup
     * has run.
     */
    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar immersionBar = statusBarConfig;
        immersionBar.b(mTopView);
        immersionBar.c(true);
        immersionBar.a(true);
        immersionBar.g();
    }

    @Override
    public void initView() {
        mTvTitle.setText("派对详情");
        noticeId = getIntent().getStringExtra("id");
        shopId = getIntent().getStringExtra("shop_id");
    }
    @Override
    public void initData() {
        // Shows the loading state, then requests the detail with the noticeId read in initView, so
        // initView must run first.
        setLoadingVisible(true);
        //派对公告详情
        PartyApi.loadDetail(TAG, noticeId,new MerchantNoticeDetailRequestCallback(this));

    }

    @Override
    protected void onResume() {
        // Requests the detail again on every resume, using a different callback class from the one
        // in initData, so coming back to this screen reloads the notice.
        super.onResume();
        PartyApi.loadDetail(TAG, noticeId,new MerchantNoticeDetailCallback(this));

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_notice_detail;
    }

    @OnClick({R.id.title_back, R.id.rl_phone, R.id.iv_start_video, R.id.img_notice,R.id.rl_name,R.id.rl_address})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.rl_phone:
               // A phone that is null (no bean yet) or empty returns without opening the dialer.
               if(TextUtils.isEmpty(phone)){
                   return;
               }
                // ACTION_DIAL only puts the number into the dialer and does not place the call, so
                // no call permission is needed.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                break;
            case R.id.rl_name:
                if(TextUtils.isEmpty(shopId)){
                    return;
                }
                MerchantDetailActivity.start(this, shopId);
                break;
            case R.id.iv_start_video:
                // videoUrl is passed as it is, so a tap before the detail loads sends a null
                // extra.
                Intent intent = new Intent(this, ShowVideoActivity.class);
                intent.putExtra("video", videoUrl);
                startActivity(intent);
                break;
            case R.id.img_notice:
                Intent i = new Intent(this, PreviewSingleImageActivity.class);
                i.putExtra("pic", imageUrl);
                startActivity(i);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {
    }
    /**
     * Launch helper that writes the notice id as "id" and shopId as "shop_id", the keys initView
     * reads. Example: start(ctx, "12", "7") loads notice 12, and tapping the name row opens shop
     * 7.
     */
    public static void start(Context c, String id,String shopId) {
        Intent intent = new Intent(c, MerchantNoticeDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("shop_id", shopId);
        c.startActivity(intent);
    }
    /**
     * Package-private, so other classes in this package can call it. The name, phone and address
     * labels get fixed prefixes, and string concatenation turns a null getter result into the text
     * "null" after the prefix.
     */
    void showNoticeData(PartyNoticeBean.DataBean bean) {
        //图片
        ImageLoader.loadUrl(mImgNotice, this, bean.getImg());
        mTvNoticeTitle.setText(bean.getTitle());
        mTvDate.setText(bean.getCreate_time());
        mTvDescribe.setText(bean.getDescription());
        mTvName.setText("主办方："+bean.getShop_name());
        mTvPhone.setText("电话："+bean.getMobile());
        mTvAddress.setText("地址："+bean.getAddress());
        videoUrl = bean.getVideo();
        //派对公告id
        detailId = bean.getId();
        // These fields are overwritten by each bean that is shown, so the click handler always
        // acts on the last one.
        phone = bean.getMobile();
        address = bean.getAddress();
        imageUrl = bean.getImg();

    }

    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
}
