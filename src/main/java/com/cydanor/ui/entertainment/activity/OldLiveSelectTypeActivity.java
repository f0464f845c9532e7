/*
 * A setup screen where the user prepares a party live session: a title, a cover image, public or
 * private mode, a type and an agreement checkbox. The start button is enabled only when all of
 * these are present. Starting values come from UserSession. The cover is then replaced by the
 * album picker result, and the type id, scene and uri are replaced by MessageEvent posts. Network
 * work is a category request in initData, a share-info request when public mode is checked, and an
 * is-open response that either refreshes the button or shows a blocking dialog. Package-private
 * methods such as refreshStartButton and handleIsOpenResponse can be reached by the helper
 * listener and callback classes in this package.
 */
package com.cydanor.ui.entertainment.activity;

import com.cydanor.constants.ApiUrls;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.base.BaseApplication;
import com.cydanor.entity.CategoryBean;
import com.cydanor.entity.IsOpenBean;
import com.cydanor.entity.MessageEvent;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.entertainment.activity.api.RoomApi3;
import com.cydanor.ui.entertainment.dialog.IsOpenDialog;
import com.cydanor.ui.mine.api.HomeListRequest;
import com.cydanor.ui.mine.api.RecordsApi;
import com.cydanor.ui.mine.activity.WebViewActivity;
import com.cydanor.utils.ImageLoader;
import com.cydanor.utils.RegexUtils;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.holder.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class OldLiveSelectTypeActivity extends BaseActivity {

    @BindView(R.id.rules_cb)
    CheckBox rulesCb;
    @BindView(R.id.tv_start_live)
    Button mTvStartLive;
    @BindView(R.id.cb_public_live)
    CheckBox mCbPublicLive;
    @BindView(R.id.cb_private_live)
    CheckBox mCbPrivateLive;
    @BindView(R.id.rv)
    BannerViewPager mBannerViewPager;
    List<CategoryBean.DataBean> categories = new ArrayList<>();


    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.et_title)
    EditText mEtTitle;
    @BindView(R.id.iv_live_cover)
    ImageView mIvCover;
    @BindView(R.id.party_rocket_1)
    ImageView rocket_1;
    @BindView(R.id.party_rocket_2)
    ImageView rocket_2;
    @BindView(R.id.party_rocket_3)
    ImageView rocket_3;
    @BindView(R.id.party_love)
    ImageView party_love;

    @BindView(R.id.rl_select_public)
    RelativeLayout mSelectPublicView;

    @BindView(R.id.iv_check_type)
    ImageView mIvCheckType;
    @BindView(R.id.iv_check_title)
    ImageView mIvCheckTitle;
    @BindView(R.id.tv_check_type)
    TextView mTvCheckType;
    @BindView(R.id.rl_check_mask)
    RelativeLayout mRlCheckMask;
    /**
     * Cover image path or URL. initView seeds it from the saved cover or a default URL, and the
     * album result replaces it; it is one of the start button's conditions.
     */
    private String compressPath;
    private String uid;
    private String fd;
    private int channel_id;
    String live_type_scene;
    String extraInfo;
    String live_type_id;
    private int isopen;
    int live_type;
    private String create_time;
    private RequestOptions options;
    String uri;
    /**
     * "1" means public and "0" means private. It stays null until either mode box is toggled, and
     * refreshStartButton treats null as no mode chosen.
     */
    String isPublicLive;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView).c(false).g();
    }

    @Override
    public void initView() {
        try {
            // Two filters apply: a regex filter built with the please_no message and a pattern of
            // letters, digits, underscore, hyphen, CJK ideographs and punctuation, then a hard cap
            // of 10 characters.
            mEtTitle.setFilters(new InputFilter[]{
                    RegexUtils.createRegexFilter(this,
                            getString(R.string.please_no),
                            "[A-Za-z0-9_\\-\\u4e00-\\u9fa5\\p{P}]+"), new InputFilter.LengthFilter(10)});
            mEtTitle.setText(UserSession.getLiveTitle());
            options = ImageLoader.placeholderOptions(R.mipmap.pic);
            compressPath = UserSession.getLiveCover();
            // Falls back to a fixed default cover URL, so a missing saved cover does not keep the
            // start button disabled.
            if (!TextUtils.isEmpty(compressPath)) {
                ImageLoader.loadUrlWithOptions(mIvCover, OldLiveSelectTypeActivity.this, compressPath, options);
            } else {
                compressPath = "https://cdn.example/uploads/party/246bb202005091856131651.jpg";
                ImageLoader.loadUrlWithOptions(mIvCover, OldLiveSelectTypeActivity.this, compressPath, options);
            }

            if (!TextUtils.isEmpty(UserSession.getLiveTypeScene())) {
                live_type_scene = UserSession.getLiveTypeScene();
            }

            live_type_id = UserSession.getLiveTypeId();
            uri = UserSession.getLiveUri();

            // Each rocket repeats a pixel translation forever (repeat count -1). rocket_1 moves
            // from offset (1000, 1000) to (-1000, -1000) every second, a diagonal sweep up and to
            // the left.
            TranslateAnimation translateAnimation = new TranslateAnimation(1000, -1000, 1000, -1000);
            translateAnimation.setRepeatCount(-1);
            translateAnimation.setDuration(1000);
            AnimationSet animationSet = new AnimationSet(true);
            animationSet.addAnimation(translateAnimation);

            rocket_1.startAnimation(animationSet);

            // rocket_2 moves from (2500, 1500) to (-1500, -2000) over two seconds, and rocket_3
            // below moves from (1000, 1500) to (-1500, -1000) over 2.5 seconds, so the three
            // rockets fall out of step.
            TranslateAnimation translateAnimation2 = new TranslateAnimation(2500, -1500, 1500, -2000);
            translateAnimation2.setRepeatCount(-1);
            translateAnimation2.setDuration(2000);
            AnimationSet animationSet2 = new AnimationSet(true);
            animationSet2.addAnimation(translateAnimation2);

            rocket_2.startAnimation(animationSet2);

            TranslateAnimation translateAnimation3 = new TranslateAnimation(1000, -1500, 1500, -1000);
            translateAnimation3.setRepeatCount(-1);
            translateAnimation3.setDuration(2500);
            AnimationSet animationSet3 = new AnimationSet(true);
            animationSet3.addAnimation(translateAnimation3);
            rocket_3.startAnimation(animationSet3);
            // Both scales run together about the view's centre and their factors multiply. At the
            // start the factors are 0.5 × 2 = 1, halfway they are 1.25 × 1.25 ≈ 1.56, and at the
            // end 2 × 0.5 = 1. The heart therefore pulses from normal size to about 1.56× and
            // back.
            ScaleAnimation lovescaleanimation_1 = new ScaleAnimation(0.5f, 2, 0.5f, 2, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            lovescaleanimation_1.setRepeatCount(-1);
            lovescaleanimation_1.setDuration(2000);
            ScaleAnimation lovescaleanimation_2 = new ScaleAnimation(2, 0.5f, 2, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            lovescaleanimation_2.setRepeatCount(-1);
            lovescaleanimation_2.setDuration(2000);
            AnimationSet loveanimationSet = new AnimationSet(true);
            loveanimationSet.setDuration(1000);
            loveanimationSet.addAnimation(lovescaleanimation_1);
            loveanimationSet.addAnimation(lovescaleanimation_2);
            party_love.startAnimation(loveanimationSet);

            // The two mode boxes are kept mutually exclusive. Checking public unchecks private,
            // and private's listener sets public back to the value it already has, so no loop
            // occurs. refreshStartButton runs here only through private's listener, which fires
            // only if private's state actually changes.
            mCbPublicLive.setOnCheckedChangeListener((compoundButton, b) -> {
                mCbPrivateLive.setChecked(!b);
                isPublicLive = b ? "1" : "0";
                if (isPublicLive.equals("1")) {
                    RoomApi3.getShareInfo(TAG, new OldLiveSelectTypeShareInfoCallback(this));
                }
            });
            // Because the values are inverted (b true gives "0"), unchecking private as a side
            // effect of checking public still yields "1".
            mCbPrivateLive.setOnCheckedChangeListener((compoundButton, b) -> {
                mCbPublicLive.setChecked(!b);
                isPublicLive = b ? "0" : "1";
                refreshStartButton();
            });
            rulesCb.setOnCheckedChangeListener((compoundButton, b) -> refreshStartButton());
            mEtTitle.addTextChangedListener(new OldLiveSelectTypeTitleWatcher(this));
            mTvStartLive.setOnClickListener(new OldLiveSelectTypeClickListener(this));
            refreshStartButton();
        } catch (Exception e) {
        }
    }

    /**
     * Every condition must hold: a mode chosen, a cover path, a non-empty title, a type id and the
     * agreement ticked. For example, with isPublicLive "1", a cover, title "abc" and type "19" but
     * the box unticked, the button stays disabled. setSelected drives its styling and setEnabled
     * blocks taps.
     */
    final void refreshStartButton() {
        boolean clickable = !TextUtils.isEmpty(isPublicLive)
                && !TextUtils.isEmpty(compressPath)
                && !TextUtils.isEmpty(mEtTitle.getText().toString())
                && !TextUtils.isEmpty(live_type_id) && rulesCb.isChecked();
        mTvStartLive.setSelected(clickable);
        mTvStartLive.setEnabled(clickable);
        Log.d(TAG, "clickable=" + clickable + ", mIsPublicLive=" + isPublicLive
                + ", liveTypeId=" + live_type_id + ", mEtTitle=" + mEtTitle.getText().toString()
                + ", compressPath=" + compressPath + ", isChecked=" + rulesCb.isChecked() + "mLiveType=" + live_type);
    }

    /**
     * Sends live_type, so it must run after initData has read that extra from the intent.
     */
    private void loadCategories() {
        HomeListRequest.loadShowType(TAG, live_type, new OldLiveSelectTypeCategoryCallback(this));
    }

    final void loadPartyTypes() {
        RecordsApi.fetchRecords(TAG, new OldLiveSelectTypePartyTypesCallback(this));
    }

    /**
     * Missing extras default to channel 1 and live type 1, and the category request then uses that
     * live type.
     */
    @Override
    public void initData() {
        Intent intent = getIntent();
        uid = intent.getStringExtra("uid");
        fd = intent.getStringExtra("fd");
        channel_id = intent.getIntExtra("channel_id", 1);
        live_type = intent.getIntExtra("live_type", 1);
        create_time = getIntent().getStringExtra("create_time");
        loadCategories();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled, and request code 188 is excluded. Code 1001 matches
        // the album request started from the cover click.
        if (resultCode == RESULT_OK && requestCode != 188) {
            switch (requestCode) {
                case 1004:
                    UserSession.setLiveUri("1");
                    break;
                case 1001:
                    Log.d(TAG, "REQUEST_CODE_IMAGE: " + compressPath);
                    // The picker returns the chosen file in the "path" extra. The cover is redrawn
                    // and the button re-evaluated because compressPath is one of its conditions.
                    compressPath = data.getStringExtra("path");
                    ImageLoader.loadUrlWithOptions(mIvCover, OldLiveSelectTypeActivity.this, compressPath, options);
                    refreshStartButton();
                    break;
                default:
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_old_live_select_type;
    }

    /**
     * Back closes the screen, the rules text opens the agreement page in a web view at a
     * host-adjusted URL, and the cover opens the album for result code 1001. Any other id falls
     * through to default and does nothing.
     */
    @OnClick({R.id.title_back, R.id.rules_tv, R.id.iv_more_type, R.id.iv_live_cover})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.rules_tv:
                WebViewActivity.start(OldLiveSelectTypeActivity.this, "派对使用协议", ApiUrls.host("https://app.example") + "/api/views/agreement?id=16");
                break;
            case R.id.iv_live_cover:
                LiveCoverAlbumActivity.startForResult(this, 1001);
                break;
            default:
                break;
        }
    }

    /**
     * The literal comes first, so a null live_type_id simply yields false.
     */
    public boolean isTypeNineteen() {
        return "19".equals(live_type_id);
    }

    /**
     * Binds one category card for the banner pager: it sets the title, loads the unchecked cover
     * through Glide with the application context, and hides the title frame.
     */
    public static class CategoryItemBinder implements ViewHolder<CategoryBean.DataBean> {

        @Override
        public int getLayoutId() {
            return R.layout.item_hor_party_category;
        }

        @Override
        public void onBind(View item, CategoryBean.DataBean dataBean, int position, int total) {
            ImageView titleBgView = item.findViewById(R.id.iv);
            ImageView titleLayoutView = item.findViewById(R.id.fl_title);

            TextView titleView = item.findViewById(R.id.tv);
            titleView.setText(dataBean.getTitle());

            Glide.with(BaseApplication.getInstance())
                    .load(dataBean.getCover_unchecked())
                    .into(titleBgView);
            titleLayoutView.setVisibility(View.GONE);
        }
    }

    /**
     * EventBus delivery that overwrites the type id, scene and uri together. It does not call
     * refreshStartButton itself.
     */
    @Subscribe
    public void handleSomethingElse(MessageEvent event) {
        live_type_id = event.getLive_type_id();
        live_type_scene = event.getLive_type_scene();
        uri = event.getUri();
    }

    /**
     * Parses the JSON into IsOpenBean. When is_open is 1 the button is re-evaluated. Any other
     * value shows an IsOpenDialog that cannot be dismissed by tapping outside, with a listener
     * that holds both the activity and the dialog.
     */
    final void handleIsOpenResponse(String response) {
        IsOpenBean openBean = new Gson().fromJson(response, IsOpenBean.class);
        isopen = openBean.getData().getIs_open();
        if (isopen == 1) {
            refreshStartButton();
        } else {
            IsOpenDialog isOpenDialog = new IsOpenDialog(OldLiveSelectTypeActivity.this);
            isOpenDialog.setCanceledOnTouchOutside(false);
            isOpenDialog.setOnInviteListener(new OldLiveTypeListener(this, isOpenDialog));
            isOpenDialog.show();
        }
    }

    private void onPendingCleared() {
    }

    final void refreshPendingState() {
        onPendingCleared();
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken tokenState) {

    }

}
