/*
 * Collects the settings for starting a live party: title, cover image, party attribute, gender and
 * agreement consent. initData reads uid, family id, channel id, type and create time from the
 * Bundle that start builds, sets the attribute to "100" and requests the live configuration.
 * initView adds input filters to the title and calls initViews, which loads the saved title and
 * cover and installs the radio, gender and start-button listeners. startLive passes the form to
 * LivePlayValidator, or, when channelId is -1, to LiveParamChecker with extra fixed values. Cover
 * images come back through onActivityResult from the picture selector or the cover album.
 */
package com.cydanor.ui.entertainment.activity;

import com.cydanor.constants.ApiUrls;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.barlibrary.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.MessageEvent;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.entertainment.activity.api.LiveParamChecker;
import com.cydanor.ui.entertainment.activity.api.RoomApi3;
import com.cydanor.ui.entertainment.activity.api.LivePlayValidator;
import com.cydanor.ui.entertainment.dialog.SetLiveMoneyDialog;
import com.cydanor.ui.entertainment.dialogfragment.AuthenticationDialog;
import com.cydanor.ui.lala.activity.model.LaraApi;
import com.cydanor.ui.mine.api.RecordsApi;
import com.cydanor.ui.mine.activity.WebViewActivity;
import com.cydanor.utils.ImageLoader;
import com.cydanor.utils.RegexUtils;
import com.cydanor.view.PopupDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class LiveSelectTypeActivity extends BaseActivity {

    @BindView(R.id.tv_start_live)
    Button mTvStartLive;

    @BindView(R.id.rg_choose_type)
    RadioGroup mRgChooseType;
    @BindView(R.id.ll_sex)
    LinearLayout mLlSex;
    @BindView(R.id.cb_boy)
    CheckBox mCbBoy;
    @BindView(R.id.cb_girl)
    CheckBox mCbGirl;
    @BindView(R.id.cb_public_live)
    RadioButton mCbPublicLive;
    @BindView(R.id.cb_private_live)
    RadioButton mCbPrivateLive;
    @BindView(R.id.cb_chorus_live)
    RadioButton mCbChorusLive;
    @BindView(R.id.iv_live_cover)
    ImageView mIvCover;
    @BindView(R.id.title_title)
    TextView mTitleView;
    @BindView(R.id.et_title)
    EditText mEtTitle;
    @BindView(R.id.rules_cb)
    CheckBox rulesCb;
    @BindView(R.id.top_view)
    View topView;
    /**
     * Replaced by the picture selector's result in onActivityResult and cleared once the first
     * item's path has been taken.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();

    private int channelType;

    /**
     * Read from the "channel_id" extra, which defaults to 1 when absent. A value of -1 sends
     * startLive to startLiveWithoutExtra.
     */
    int channelId;

    String type;
    String uid;
    String createTime;
    String gender;
    String familyId;
    String coverUrl;
    /**
     * Holds "100", "101" or "102", set by whichever radio button is checked. initData starts it at
     * "100".
     */
    String liveAttribute;
    private AuthenticationDialog authDialog;

    final void checkAuthStatus() {
        // The records result goes to LiveTypeSelectSuccessCallback, which receives this activity.
        RecordsApi.fetchRecords(TAG, new LiveTypeSelectSuccessCallback(this));
    }

    private RequestOptions requestOptions;

    private void initViews() {
        mEtTitle.setText(UserSession.getLiveTitle());
        requestOptions = ImageLoader.placeholderOptions(R.mipmap.pic);
        coverUrl = UserSession.getLiveCover();
        // A saved cover from the session is reused. Otherwise a fixed default cover URL is loaded,
        // so coverUrl is non-empty when this method ends.
        if (!TextUtils.isEmpty(coverUrl)) {
            ImageLoader.loadUrlWithOptions(mIvCover, this, coverUrl, requestOptions);
        } else {
            coverUrl = "https://resources.app.example/uploads/cover/246bb202005091856131651.jpg";
            ImageLoader.loadUrlWithOptions(mIvCover, this, coverUrl, requestOptions);
        }
        // Each branch unchecks the other two buttons itself and records its attribute code. Only
        // the public choice also requests share info through RoomApi3.
        mRgChooseType.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.cb_chorus_live:
                    mCbPublicLive.setChecked(false);
                    mCbPrivateLive.setChecked(false);
                    liveAttribute = "102";
                    break;
                case R.id.cb_private_live:
                    mCbPublicLive.setChecked(false);
                    mCbChorusLive.setChecked(false);
                    liveAttribute = "101";
                    break;
                case R.id.cb_public_live:
                    mCbPrivateLive.setChecked(false);
                    mCbChorusLive.setChecked(false);
                    liveAttribute = "100";
                    if (liveAttribute.equals("100")) {
                        RoomApi3.getShareInfo(TAG, new LiveSelectTypeCallback(this));
                    }
                    break;
                default:
                    break;
            }
        });

        // The gender listeners are installed only if gender is still empty here. Example: with boy
        // checked, tapping girl runs girl's listener, which unchecks boy; boy's listener then sets
        // gender to "2" (girl is already checked), and girl's listener sets gender to "2" again.
        if (TextUtils.isEmpty(gender)) {
            mCbBoy.setOnCheckedChangeListener((buttonView, isChecked) -> {
                mCbGirl.setChecked(!isChecked);
                gender = isChecked ? "1" : "2";
            });

            mCbGirl.setOnCheckedChangeListener((buttonView, isChecked) -> {
                mCbBoy.setChecked(!isChecked);
                gender = isChecked ? "2" : "1";
            });
        }

        mTvStartLive.setOnClickListener(new LiveSelectTypeSingleClickListener(this));
    }

    private void requestLiveConfig() {
        LaraApi.loadLaraInfo(TAG, new LiveSexCallback(this));
    }

    final void startLive() {
        // A channel id of -1 takes the separate LiveParamChecker path and skips LivePlayValidator.
        if (channelId == -1) {
            startLiveWithoutExtra();
            return;
        }

        String title = mEtTitle.getText().toString();
        // The callback keeps the title read here, so it works with the value the form was checked
        // with.
        LivePlayValidator.checkLivePlayForm(title, coverUrl, rulesCb.isChecked(), channelType, liveAttribute, gender,
                new LiveSelectTypeStartCallback(this, title));
    }

    final void startLiveWithoutExtra() {
        String title = mEtTitle.getText().toString();
        // Same form values as startLive, plus the literal "17" in two argument positions, with a
        // validation callback that also keeps the title.
        LiveParamChecker.checkLiveParams(
                title,
                coverUrl,
                "17",
                rulesCb.isChecked(),
                channelType,
                "17",
                liveAttribute,
                gender,
                new LiveSelectTypeValidationCallback(this, title)
        );
    }

    private void showSetMoneyDialog() {
        SetLiveMoneyDialog setLiveMoneyDialog = new SetLiveMoneyDialog(this);
        // The money dialog cannot be dismissed by touching outside it. Its result goes to
        // LiveMoneyDialogListener.
        setLiveMoneyDialog.setCanceledOnTouchOutside(false);
        setLiveMoneyDialog.setListener(new LiveMoneyDialogListener(this));
        setLiveMoneyDialog.show();
    }

    private void showTipsDialog() {
        // The tips layout is shown as a bottom popup, full width and as tall as its content, and
        // it closes on an outside touch.
        View player2 = LayoutInflater.from(this).inflate(R.layout.dialog_start_live_tips2, null);
        PopupDialog.Builder builder = new PopupDialog.Builder(this);
        builder.setView(player2);
        builder.setOutsideTouchable(true);
        builder.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        PopupDialog dialog1 = builder.create();
        dialog1.showAt(player2, Gravity.BOTTOM, 0, 0);
    }

    final void onSetMoneyClick() {
        showSetMoneyDialog();
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar immersionBar = statusBarConfig;
        immersionBar.b(topView);
        immersionBar.c(false);
        immersionBar.g();
    }

    @Override
    public void initView() {
        try {
            mEtTitle.setFilters(new InputFilter[]{RegexUtils.createRegexFilter(this, getString(R.string.please_no),
                    "[A-Za-z0-9_\\-\\u4e00-\\u9fa5\\p{P}]+"), new InputFilter.LengthFilter(10)});
            initViews();
        } catch (Exception ignored) {

        }
    }

    public void checkInput() {
        // Checks run in a fixed order: attribute, cover, title, gender, then agreement. The first
        // failing check shows a toast.
        if (TextUtils.isEmpty(liveAttribute)) {
            ToastUtils.showShort("请选择派对属性");
            return;
        }

        if (TextUtils.isEmpty(coverUrl)) {
            ToastUtils.showShort("请选择派对背景");
            return;
        }

        if (TextUtils.isEmpty(mEtTitle.getText().toString())) {
            ToastUtils.showShort("请填写派对主题");
            return;
        }

        if (TextUtils.isEmpty(gender)) {
            ToastUtils.showShort("请选择性别");
            return;
        }
        if (!rulesCb.isChecked()) {
            ToastUtils.showShort("请勾选下方的协议");
        }
    }

    public void showAuthDialog() {
        // The dialog is created once and reused. Its callback is set again after each show.
        if (authDialog == null) {
            authDialog = new AuthenticationDialog();
        }
        authDialog.showSafely(getSupportFragmentManager());
        authDialog.setCallback(new LiveAuthenticationListener(this));
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        uid = intent.getStringExtra("uid");
        familyId = intent.getStringExtra("fd");
        // When the extra is absent, the channel id defaults to 1, which selects the
        // LivePlayValidator path in startLive.
        channelId = intent.getIntExtra("channel_id", 1);
        type = intent.getStringExtra("type");
        createTime = intent.getStringExtra("create_time");
        liveAttribute = "100";
        mTitleView.setText("开启派对");
        if ("3".equals(type)) {
            mCbChorusLive.setVisibility(View.GONE);
        } else {
            mCbChorusLive.setVisibility(View.GONE);
        }
        // The live configuration result goes to LiveSexCallback, which receives this activity.
        requestLiveConfig();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled. A cancelled pick leaves coverUrl and the image
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // result of the picture selector
                case 188:

                    // Request 188 takes only the first selected item. Its compressed path is
                    // preferred, and the original path is used when the compressed one is empty.
                    selectedMedia = PictureSelector.obtainMultipleResult(data);

                    coverUrl = selectedMedia.get(0).getCompressPath();
                    if (TextUtils.isEmpty(coverUrl)) {
                        coverUrl = selectedMedia.get(0).getPath();
                        ImageLoader.loadUrlWithOptions(mIvCover, this, coverUrl, requestOptions);
                    } else {
                        ImageLoader.loadUrlWithOptions(mIvCover, this, coverUrl, requestOptions);
                    }
                    selectedMedia.clear();

                    break;

                // result of the cover album
                case 1001:

                    // Logs the previous cover before it is replaced by the album's "path" extra.
                    Log.d(TAG, "REQUEST_CODE_IMAGE: " + coverUrl);
                    coverUrl = data.getStringExtra("path");
                    ImageLoader.loadUrlWithOptions(mIvCover, this, coverUrl, requestOptions);

                    break;

                case 1004:
                    // Request 1004 records an auth status of "1" in the session.
                    UserSession.setAuthStatus("1");
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.title_back, R.id.tv_tips, R.id.rules_tv, R.id.ll_cover, R.id.iv_cover_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cover_more:
                // Opens the cover album with request code 1001, which onActivityResult matches
                // when the chosen path comes back.
                LiveCoverAlbumActivity.startForResult(this, 1001);
                break;
            case R.id.tv_tips:
                showTipsDialog();
                break;
            case R.id.rules_tv:
                // Opens the party agreement page in a web view, with its address built through
                // ApiUrls.host.
                WebViewActivity.start(this, "派对使用协议", ApiUrls.host("https://www.app.example") + "/api/views/agreement?id=16");
                break;
            case R.id.title_back:
                finish();
                break;
        }
    }

    public static void start(Context context, String uid, String familyId, int channelId, String createTime, String type) {
        Intent intent = new Intent(context, LiveSelectTypeActivity.class);
        // The values go into a Bundle under the keys initData reads. The channel id is stored as
        // an int, which getIntExtra reads back.
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        bundle.putString("fd", familyId);
        bundle.putInt("channel_id", channelId);
        bundle.putString("create_time", createTime);
        bundle.putString("type", type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_select_type;
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    @Subscribe
    public void handleSomethingElse(MessageEvent messageEvent) {

    }
}
