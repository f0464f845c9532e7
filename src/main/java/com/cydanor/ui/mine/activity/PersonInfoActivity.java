/*
 * Profile screen that shows the signed-in user's data read from UserSession and opens an editing
 * screen for each row. fillUserInfo runs on every onResume, so values changed in the screens it
 * launches appear when the user returns. Birthday and avatar edits are started here: the picked
 * date and the image chosen through PictureSelector go to ModifyPresenter, which is built with
 * this activity as its AddressView. showTitle takes a new avatar address and showSubtitle a new
 * birthday, and each writes the value to both the view and UserSession. Picker results arrive in
 * onActivityResult and are dispatched by request code.
 */
package com.cydanor.ui.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.gyf.barlibrary.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.ModifyMessage;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.mine.presenter.ModifyPresenter;
import com.cydanor.ui.mine.view.AddressView;
import com.cydanor.utils.DateUtils;
import com.cydanor.utils.HighPriorityImageLoader;
import com.cydanor.utils.LogUtil;
import com.cydanor.utils.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PersonInfoActivity extends BaseActivity implements AddressView {


    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.gender_tv)
    TextView genderTv;
    @BindView(R.id.tv_birthday)
    TextView mTvBirthDay;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_gift_address)
    TextView tvGiftAddress;
    @BindView(R.id.tv_bank_card)
    TextView tvBankCard;
    @BindView(R.id.tv_profession)
    TextView tvProfession;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.avatars_iv)
    CircleImageView avatarsIv;
    /**
     * Set in fillUserInfo from the session's sex code; only "1" counts as male.
     */
    boolean isMale;
    @BindView(R.id.ll_pic)
    LinearLayout mSelectPic;
    /**
     * avatarMedia holds the latest avatar pick (request 188), and showTitle removes its first
     * entry afterwards. selectedMedia holds the pick returned under request 189.
     */
    private List<LocalMedia> avatarMedia = new ArrayList<>();
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Compressed file of the picked avatar; this is the file passed to modifyAvatar.
     */
    String compressPath;
    ModifyPresenter presenter;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar bar = statusBarConfig;
        bar.b(topView);
        bar.c(false);
        bar.g();
    }

    @Override
    public void initView() {
        mTvTitle.setText(R.string.person_info);
        // The presenter receives this activity as its view, so it can call the AddressView methods
        // below.
        presenter = new ModifyPresenter(this);

    }

    @Override
    public void initData() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_person_info;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers through PersonInfoActivity_ViewBinding.
        // The layout views must already exist after super.onCreate, or the lookups throw.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refilling on every resume picks up changes saved by the screens started from
        // onViewClicked.
        fillUserInfo();
    }

    private void fillUserInfo() {
        nameTv.setText(UserSession.getNickname());
        HighPriorityImageLoader.loadImageHighPriority(avatarsIv, UserSession.getAvatar());
        // TextUtils.equals treats null as unequal to "1", so a missing sex value shows female.
        isMale = TextUtils.equals("1", UserSession.getSex());
        genderTv.setText(isMale ? R.string.male : R.string.female);
        mTvBirthDay.setText(UserSession.getBirthday());
        tvLocation.setText(UserSession.getLocation());
        tvProfession.setText(UserSession.getProfession());
        tvSign.setText(UserSession.getSign());
        tvPhone.setText(UserSession.getPhone());
        // Real-name status "1" shows the stored ID card number, "2" shows a pending-review label,
        // and any other value shows a not-verified label.
        if (UserSession.getRealNameStatus().equals("1")) {
            tvIdCard.setText(UserSession.getIdCard());
        } else if (UserSession.getRealNameStatus().equals("2")) {
            tvIdCard.setText("审核中");
        } else {
            tvIdCard.setText("未实名");
        }
        tvGiftAddress.setText(UserSession.getGiftAddress());
    }

    @OnClick({R.id.title_back, R.id.ll_avatars, R.id.ll_name, R.id.ll_gender,
            R.id.ll_birthday, R.id.ll_location, R.id.ll_sign, R.id.ll_gift_address, R.id.ll_bank_card, R.id.ll_profession})
    public void onViewClicked(View view) {
        // The ll_name row hands over the nickname currently shown, and the ll_sign row hands over
        // the one stored in UserSession.
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.ll_avatars:
                openPictureSelector();
                break;
            case R.id.ll_name:
                ModifyNameActivity.start(this, nameTv.getText().toString());
                break;
            case R.id.ll_gender:
                startActivity(new Intent(this, ModifyGenderActivity.class));
                break;
            case R.id.ll_birthday:
                showBirthdayPicker();
                break;
            case R.id.ll_sign:
                ModifySignActivity.start(this, UserSession.getSign());
                break;
            case R.id.ll_gift_address:
                startActivity(new Intent(this, GiftAddressActivity.class));
                break;
            case R.id.ll_bank_card:
                MyBankcardActivity.start(this);
                break;
            case R.id.ll_profession:
                startActivity(new Intent(this, ModifyProfessionActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Opens a month-and-day picker preset to the displayed birthday. Text in "MM-dd" form is split
     * on '-': for example, "03-15" gives month 2 (Calendar months start at 0) and day 15. Empty
     * text, or any number of parts other than two, falls back to January 1. The year is fixed at
     * 1996 only so the Calendar holds a full date, because the picker hides the year column.
     */
    private void showBirthdayPicker() {
        //设置日期
        final Calendar selectedDate = Calendar.getInstance();
        final Calendar startDate = Calendar.getInstance();
        int month, day;
        String date = mTvBirthDay.getText().toString();
        if (!(TextUtils.isEmpty(date)) && date.split("-").length == 2) {
            String[] split = date.split("-");
            month = Integer.parseInt(split[0]) - 1;
            day = Integer.parseInt(split[1]);
        } else {
            month = 0;
            day = 1;
        }
        selectedDate.set(1996, month, day);
        Calendar dialogDate = selectedDate;
        // On confirm, the chosen date is formatted back to "MM-dd" and sent to the presenter. The
        // label and session are not changed here; showSubtitle does that.
        TimePickerBuilder builder = new TimePickerBuilder(this, (date1, v) -> {
            String format = DateUtils.formatDate(date1, "MM-dd");
            presenter.modifyField("PersonInfoActivity", format);
        });
        // Column flags are in year, month, day, hour, minute, second order, so only month and day
        // are shown.
        builder.setType(new boolean[]{false, true, true, false, false, false});
        builder.a("取消");//取消按钮文字
        builder.b("确定");//确认按钮文字
        builder.c(18);
        builder.i(20);
        builder.c("");
        builder.d(true);
        builder.b(false);
        builder.e(Color.parseColor("#09dfc3"));
        builder.b(Color.parseColor("#999999"));
        builder.f(Color.parseColor("#09dfc3"));
        builder.setDate(dialogDate);
        builder.setLabel("年", "月", "日", "时", "分", "秒");
        builder.a(false);
        builder.c(false);
        // build the picker and show it
        builder.a().k();
    }

    @Override
    public void showProgress(int resId) {
        progressDialog.show(getString(resId));
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void showNote(String s) {
        showToastOnUiThread(s);
    }

    /**
     * Treats the argument as the new avatar image. It stores the image in the session, loads it
     * into the view, and posts a ModifyMessage with code 1 on EventBus for other subscribers. It
     * then deletes PictureSelector's cached files and drops the consumed pick from avatarMedia.
     */
    @Override
    public void showTitle(String title) {
        UserSession.setAvatar(title);
        HighPriorityImageLoader.loadImageHighPriority(avatarsIv, title);
        ModifyMessage dm = new ModifyMessage();
        dm.setCode(1);
        EventBus.getDefault().post(dm);
        PictureFileUtils.deleteCacheDirFile(this);
        avatarMedia.remove(0);
    }

    /**
     * Stores the given text as the birthday in both the label and UserSession, so the next
     * fillUserInfo shows the same value.
     */
    @Override
    public void showSubtitle(String subtitle) {
        mTvBirthDay.setText(subtitle);
        UserSession.setBirthday(subtitle);
    }

    @Override
    public void showError(int errorMessageRes) {
        ToastUtil.showToastAlways(this, getString(errorMessageRes));
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken token) {

    }

    /**
     * Opens the gallery for exactly one image, with the camera allowed, compressed and not
     * cropped. The result returns to onActivityResult under request code 188.
     */
    public void openPictureSelector() {
        PictureSelector.create(PersonInfoActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(1)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .minimumCompressSize(100)
                .cropCompressQuality(10)
                .glideOverride(160, 160)
                .withAspectRatio(16, 9)
                .hideBottomControls(false)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .forResult(188);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other non-OK results are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // avatar picked by openPictureSelector
                case 188:
                    avatarMedia = PictureSelector.obtainMultipleResult(data);
                    // Only the first entry is used because the picker allows one image. The
                    // compressed path is uploaded; the original path is only logged.
                    compressPath = avatarMedia.get(0).getCompressPath();
                    presenter.modifyAvatar("PersonInfoActivity", UserSession.getToken(), compressPath);
                    LogUtil.logError("path" + avatarMedia.get(0).getPath());
                    break;
                case 189:
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    // Each picked image with a non-empty compressed path gets its own saveProfile
                    // call, so three images make three calls.
                    if (selectedMedia != null && selectedMedia.size() > 0) {
                        for (LocalMedia localMedia : selectedMedia) {
                            if (localMedia == null || localMedia == null) {
                                continue;
                            }
                            String compressPath = localMedia.getCompressPath();
                            if (!TextUtils.isEmpty(compressPath)) {
                                LogUtil.logError("select more path" + compressPath);
                                presenter.saveProfile("PersonInfoActivity", UserSession.getToken(), compressPath);
                            }
                        }
                    }
                    break;

                case 1000:
                    // The card number comes from the "bank_card" extra of the returned intent and
                    // replaces the shown text.
                    if (data != null) {
                        String bank_card1 = data.getStringExtra("bank_card");
                        String bank_username = data.getStringExtra("bank_username");
                        tvBankCard.setText(bank_card1);
                    }
                    break;


                default:
                    break;
            }
        }
    }


    /**
     * The ll_pic row opens AlbumActivity and does not go through onViewClicked.
     */
    @OnClick(R.id.ll_pic)
    public void onSelectPicClicked() {
        startActivity(new Intent(this, AlbumActivity.class));
    }
}
