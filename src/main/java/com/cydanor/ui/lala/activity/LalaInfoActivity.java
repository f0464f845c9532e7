/*
 * Shows a user's profile page. initView reads the user id from the intent and builds the tab
 * fragments in the content frame: three tabs when the id is the signed-in user's own, with no
 * appointment tab and the contact row hidden, and four otherwise. initData creates the
 * SongPresenter and asks it for that user's info. showUserInfo fills the header, background, level
 * row, follow button and share icon, and passes data into the appointment and advice fragments.
 * Tab clicks restyle the labels and call switchTab, which keeps fragments and tabViews in step
 * through currentTab and selectedTab, while the follow button sends the opposite of followState.
 */
package com.cydanor.ui.lala.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.base.BaseApplication;
import com.cydanor.constants.AppConstants;
import com.cydanor.dialog.BlockDialog;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.lala.activity.model.LalaModel;
import com.cydanor.ui.lala.activity.presenter.SongPresenter;
import com.cydanor.ui.lala.activity.view.SongSelectView;
import com.cydanor.ui.lala.entity.AddSongBean;
import com.cydanor.ui.lala.entity.AllSongBean;
import com.cydanor.ui.lala.entity.LalaDetailBean;
import com.cydanor.ui.lala.entity.LalaReverseBean;
import com.cydanor.ui.lala.entity.UserInfoBean;
import com.cydanor.ui.lala.entity.XingXingVideoData;
import com.cydanor.ui.lala.fragment.LalaInfoAdviceFragment;
import com.cydanor.ui.lala.fragment.LalaInfoAppointmentFragment;
import com.cydanor.ui.lala.fragment.LalaInfoPhotoFragment;
import com.cydanor.ui.lala.fragment.LalaInfoVideoFragment;
import com.cydanor.ui.mine.activity.ChatActivity;
import com.cydanor.utils.ImageLoader;
import com.cydanor.utils.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 嘉宾预约详情
 */

public class LalaInfoActivity extends BaseActivity implements SongSelectView {
    @BindView(R.id.iv_user)
    CircleImageView ivUser;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_user_id)
    TextView tvId;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_introduction)
    TextView tvIntroduction;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.tv_age)
    TextView mTvAge;
    @BindView(R.id.iv_lala_photo)
    TextView ivLalaPhoto;
    @BindView(R.id.iv_lala_video)
    TextView ivLalaVideo;
    @BindView(R.id.iv_lala_appointment)
    TextView ivLalaAppointment;
    @BindView(R.id.iv_advice)
    TextView mAdviceTextView;
    @BindView(R.id.iv_level)
    ImageView mIvLevel;
    @BindView(R.id.tv_level)
    TextView mTvLevel;
    @BindView(R.id.tv_start_state)
    TextView mTvStartState;
    @BindView(R.id.tv_start_fans)
    TextView mTvStartFans;
    @BindView(R.id.btn_addention)
    Button mBtnAddention;
    @BindView(R.id.btn_sixin)
    Button mBtnixin;
    @BindView(R.id.ll_lala_level)
    LinearLayout mLlLalaLevel;
    @BindView(R.id.ll_user)
    LinearLayout ll_user;
    /**
     * Id of the profile shown. It is taken from the "userid" extra and compared with UserSession
     * to choose between the three-tab and four-tab layouts.
     */
    String userId;
    @BindView(R.id.rl_user_msg)
    RelativeLayout rlUserMsg;
    /**
     * Indexed by tab position in step with tabViews. The advice fragment sits at 2 on one's own
     * profile and at 3 otherwise, so index 2 holds the appointment fragment only for other users.
     */
    private Fragment[] fragments;//创建fragment数组
    private TextView[] tabViews;//创建上方文字数组
    /**
     * Order number passed by start() under the "order_no" extra.
     */
    private String orderNo;
    private SongPresenter presenter;
    /**
     * Index of the visible tab. It starts at 0, matching the photo fragment that initView leaves
     * shown.
     */
    private int currentTab;
    /**
     * Tab index chosen by the last label tap; switchTab compares it with currentTab.
     */
    private int selectedTab;
    private String extraValue;
    /**
     * "1" while following (button shows the followed text and is selected) and "2" while not, as
     * set by updateFollowButton. It is null until user info has been shown.
     */
    private String followState;
    /**
     * Last profile passed to showUserInfo. It is null until then, which startChat and
     * showShareDialog check.
     */
    public UserInfoBean.DataBean userBean;
    String avatarUrl;
    private RequestOptions avatarOptions;
    @BindView(R.id.img_user_bg)
    ImageView imgUserBg;
    /**
     * Kept in a field so showUserInfo can hand the advice fragment the avatar.
     */
    private LalaInfoAdviceFragment adviceFragment;
    @BindView(R.id.iv_share)
    ImageView mShareView;
    /**
     * Created on the first share tap and reused afterwards.
     */
    private BlockDialog blockDialog;

    @Override
    public void initView() {
        // userId is read here, and initData later sends its profile request with it, so this must
        // already have run.
        userId = getIntent().getStringExtra("userid");
        //给片段赋值
        Bundle bundle = new Bundle();
        // All tab fragments receive this same Bundle as their arguments.
        bundle.putString("userid", userId);
        bundle.putString("avatar", userId);
        // 如果用户ID等于自己的ID，则隐藏
        if (UserSession.getUserId().equals(userId)) {
            // Own profile: the contact row and appointment label are hidden, and fragments leaves
            // out the appointment fragment, giving three tabs.
            ll_user.setVisibility(View.GONE);
            ivLalaAppointment.setVisibility(View.GONE);
            Fragment infoPhotoFragment = new LalaInfoPhotoFragment();
            infoPhotoFragment.setArguments(bundle);
            Fragment videoFragment = new LalaInfoVideoFragment();
            videoFragment.setArguments(bundle);
            adviceFragment = new LalaInfoAdviceFragment();
            adviceFragment.setArguments(bundle);
            fragments = new Fragment[]{infoPhotoFragment, videoFragment, adviceFragment};//添加fragment数组
            tabViews = new TextView[]{ivLalaPhoto, ivLalaVideo, mAdviceTextView};//添加文字数组
            // Every fragment is added to fl_content up front and all but the photo one hidden, so
            // switching tabs is only hide and show. commitAllowingStateLoss lets the commit
            // proceed even after state was saved, though the change may then be lost on restore.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, infoPhotoFragment).add(R.id.fl_content, videoFragment).hide(videoFragment).add(R.id.fl_content, adviceFragment).hide(adviceFragment).commitAllowingStateLoss();
        } else {
            // Another user's profile: four tabs, with the appointment fragment at index 2.
            Fragment infoPhotoFragment = new LalaInfoPhotoFragment();
            infoPhotoFragment.setArguments(bundle);
            Fragment videoFragment = new LalaInfoVideoFragment();
            videoFragment.setArguments(bundle);
            Fragment appointmentFragment = new LalaInfoAppointmentFragment();
            appointmentFragment.setArguments(bundle);
            adviceFragment = new LalaInfoAdviceFragment();
            adviceFragment.setArguments(bundle);
            fragments = new Fragment[]{infoPhotoFragment, videoFragment, appointmentFragment, adviceFragment};//添加fragment数组
            tabViews = new TextView[]{ivLalaPhoto, ivLalaVideo, ivLalaAppointment, mAdviceTextView};//添加文字数组
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, infoPhotoFragment).add(R.id.fl_content, videoFragment).hide(videoFragment).add(R.id.fl_content, appointmentFragment).hide(appointmentFragment).add(R.id.fl_content, adviceFragment).hide(adviceFragment).commitAllowingStateLoss();//开启一个事务
        }
        // The photo label starts selected to match currentTab 0; this first styling uses size 22,
        // while later taps use 16.
        ivLalaPhoto.setSelected(true);
        ivLalaPhoto.setTextColor(getResources().getColor(R.color.white));
        ivLalaPhoto.setTextSize(22);
    }

    /**
     * 显示分享dialog
     */
    public void showShareDialog() {
        if (blockDialog == null) {
            blockDialog = new BlockDialog();
        }
        // Block state is passed only once user info has loaded; before that the dialog keeps
        // whatever state it had.
        if (userBean != null) {
            blockDialog.setBlockState(userBean.getIs_block());
        }
        blockDialog.showSafely(getSupportFragmentManager());
        // A fresh listener wrapping this activity is set on every call, after the dialog is shown.
        blockDialog.setListener(new BlockDialogListener(this));
    }

    @Override
    public void showToastOnUiThread(String message) {
        ToastUtil.showToastAlways(this, message);
    }

    /**
     * Empty, as are showVideos, showDetail, showReverse and onSongAdded: this screen fills nothing
     * from those results.
     */
    @Override
    public void showSongs(List<AllSongBean.DataBean> list) {
    }

    @Override
    public void showVideos(List<XingXingVideoData> list) {
    }

    @Override
    public void initData() {
        // pic_3 is the avatar placeholder used when the header image loads in showUserInfo.
        avatarOptions = ImageLoader.placeholderOptions(R.mipmap.pic_3);
        orderNo = getIntent().getStringExtra("order_no");
        extraValue = getIntent().getStringExtra(AppConstants.typeKey);
        presenter = new SongPresenter(this, new LalaModel());
        // Starts loading the profile of userId, tagged with this activity's TAG.
        presenter.loadUserInfo(TAG, userId);
    }

    @Override
    public void showUserInfo(UserInfoBean.DataBean info) {
        // Stored before any view is touched, so startChat, the share dialog and the follow click
        // can use it.
        userBean = info;
        // Index 2 is the appointment fragment only on another user's profile. On one's own it is
        // the advice fragment, and this block is skipped.
        if (fragments[2] instanceof LalaInfoAppointmentFragment) {
            LalaInfoAppointmentFragment fragment = (LalaInfoAppointmentFragment) fragments[2];
            fragment.updateOrderVisibility();
            fragment.setDuration(info.getDuration());
        }
        avatarUrl = info.getAvatar();
        ImageLoader.loadUrlWithOptions(ivUser, BaseApplication.getInstance(), avatarUrl, avatarOptions);
        // Codes "0", "1" and "2" map to undisclosed, male and female; any other value leaves the
        // sex text as it was.
        switch (info.getSex()) {
            case "0":
                mTvSex.setText("保密");
                break;
            case "1":
                mTvSex.setText("男");
                break;
            case "2":
                mTvSex.setText("女");
                break;
        }
        tvId.setText(info.getID());
        tvName.setText(info.getUsername());
        // The autograph is shown after the introduction label string.
        String introduction = getString(R.string.introduction) + info.getAutograph();
        tvIntroduction.setText(introduction);
        mTvStartFans.setText(info.getFans());
        mTvStartState.setText(info.getFollow());
        tvLocation.setText(info.getCity());
        // The level row is made visible only for a non-empty level. "1" picks the professional
        // icon and label; any other value picks amateur. An empty level leaves the row as the
        // layout sets it.
        if (!TextUtils.isEmpty(userBean.getLevel())) {
            mLlLalaLevel.setVisibility(View.VISIBLE);
            if ("1".equals(userBean.getLevel())) {
                mIvLevel.setImageResource(R.drawable.ic_professional);
                mTvLevel.setText(R.string.professional);
            } else {
                mIvLevel.setImageResource(R.drawable.ic_amateur);
                mTvLevel.setText(R.string.amateur);
            }
        }
        // 加载顶部背景图
        RequestBuilder<Bitmap> builder = Glide.with(BaseApplication.peekInstance()).asBitmap();
        // The avatar is loaded again as a Bitmap for the top background and delivered to
        // LalaInfoBgTarget. user_top_back shows while it loads and if it fails.
        builder.load(info.getAvatar());
        RequestOptions options = new RequestOptions().placeholder(R.drawable.user_top_back).error(R.drawable.user_top_back);
        builder.apply(options);
        builder.into(new LalaInfoBgTarget(this));
        if (adviceFragment != null) {
            // The avatar URL is passed to the advice fragment as its tag name.
            adviceFragment.setTagName(info.getAvatar());
        }
        updateFollowButton(info.getIslikes());
        // The share icon appears only for user_type "3".
        mShareView.setVisibility("3".equals(info.getUser_type()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showDetail(LalaDetailBean.DataBean dataBean) {

    }

    @Override
    public void showReverse(LalaReverseBean.DataBean dataBean) {

    }

    @Override
    public void onSongAdded(AddSongBean.DataBean bean) {
    }

    @Override
    public void setLoading(boolean loading) {
        setLoadingVisible(loading);
    }

    @Override
    public void onEmpty() {
        // Flips followState the same way the follow click builds its request ("1" becomes "2",
        // anything else becomes "1"), then redraws the button.
        followState = "1".equals(followState) ? "2" : "1";
        updateFollowButton(followState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Each label tap restyles all four labels: the chosen one white at 16, the rest white70 at 15.
     * tv_name is bound here but has no case, so its taps fall through to default.
     */
    @OnClick({R.id.iv_lala_photo, R.id.iv_lala_video, R.id.iv_lala_appointment, R.id.iv_back, R.id.iv_advice, R.id.btn_addention, R.id.btn_sixin, R.id.tv_name, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_lala_photo:
                ivLalaPhoto.setTextColor(getResources().getColor(R.color.white));
                ivLalaPhoto.setTextSize(16);
                ivLalaVideo.setTextColor(getResources().getColor(R.color.white70));
                ivLalaVideo.setTextSize(15);
                ivLalaAppointment.setTextColor(getResources().getColor(R.color.white70));
                ivLalaAppointment.setTextSize(15);
                mAdviceTextView.setTextColor(getResources().getColor(R.color.white70));
                mAdviceTextView.setTextSize(15);
                selectedTab = 0;
                switchTab();
                break;
            case R.id.iv_lala_video:
                ivLalaVideo.setTextColor(getResources().getColor(R.color.white));
                ivLalaVideo.setTextSize(16);
                ivLalaPhoto.setTextColor(getResources().getColor(R.color.white70));
                ivLalaPhoto.setTextSize(15);
                ivLalaAppointment.setTextColor(getResources().getColor(R.color.white70));
                ivLalaAppointment.setTextSize(15);
                mAdviceTextView.setTextColor(getResources().getColor(R.color.white70));
                mAdviceTextView.setTextSize(15);
                selectedTab = 1;
                switchTab();
                break;
            case R.id.iv_lala_appointment:
                ivLalaAppointment.setTextColor(getResources().getColor(R.color.white));
                ivLalaAppointment.setTextSize(16);
                ivLalaPhoto.setTextColor(getResources().getColor(R.color.white70));
                ivLalaPhoto.setTextSize(15);
                ivLalaVideo.setTextColor(getResources().getColor(R.color.white70));
                ivLalaVideo.setTextSize(15);
                mAdviceTextView.setTextColor(getResources().getColor(R.color.white70));
                mAdviceTextView.setTextSize(15);
                selectedTab = 2;
                switchTab();
                break;
            case R.id.iv_advice:
                mAdviceTextView.setTextColor(getResources().getColor(R.color.white));
                mAdviceTextView.setTextSize(16);
                ivLalaPhoto.setTextColor(getResources().getColor(R.color.white70));
                ivLalaPhoto.setTextSize(15);
                ivLalaVideo.setTextColor(getResources().getColor(R.color.white70));
                ivLalaVideo.setTextSize(15);
                ivLalaAppointment.setTextColor(getResources().getColor(R.color.white70));
                ivLalaAppointment.setTextSize(15);
                // The advice fragment is at index 2 on one's own profile and 3 otherwise, matching
                // the arrays built in initView.
                selectedTab = UserSession.getUserId().equals(userId) ? 2 : 3;
                switchTab();
                break;
            case R.id.btn_addention:
                // Requests the opposite of the current state: following ("1") sends "2", and not
                // following sends "1". While followState is still null, the request is "1".
                String state = "1".equals(followState) ? "2" : "1";
                presenter.sendRequest(TAG, state, userBean.getID());
                break;
            case R.id.btn_sixin:
                startChat();
                break;
            case R.id.iv_share:
                showShareDialog();
                break;
            default:
                break;
        }
    }

    public static void start(Context context, String userid, String order_no, String type) {
        // Puts the extras under the keys initView and initData read; type goes under
        // AppConstants.typeKey.
        context.startActivity(new Intent(context, LalaInfoActivity.class).putExtra("userid", userid).putExtra("order_no", order_no).putExtra(AppConstants.typeKey, type));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lala_info;
    }

    @Override
    public void onPageChanged(int id) {
        // id is a string resource, shown as a toast.
        ToastUtil.showToastAlways(this, getString(id));
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken token) {
    }

    private void startChat() {
        // Chat needs the loaded profile's id, name and avatar, so a tap before showUserInfo only
        // shows an error toast.
        if (userBean == null) {
            ToastUtil.showToastAlways(this, "获取嘉宾信息错误");
            return;
        }
        Intent intent = new Intent(this, ChatActivity.class);
        // The chat screen reads these extras under the keys "aid", "aname" and "avater".
        intent.putExtra("aid", userBean.getID());
        intent.putExtra("aname", userBean.getUsername());
        intent.putExtra("avater", userBean.getAvatar());
        intent.putExtra("isFromLiveRoom", false);
        intent.putExtra("isAnchor", false);
        startActivity(intent);
    }

    /**
     * 选择tab
     */
    private void switchTab() {
        // Example: a guest on the photo tab (0) taps advice, so selectedTab is 3. fragments[0] is
        // hidden, fragments[3] shown, tabViews[0] unselected, tabViews[3] selected, and currentTab
        // becomes 3. Tapping the current tab does nothing.
        if (selectedTab != currentTab) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.hide(fragments[currentTab]);
            // The add runs only for a fragment not yet attached; initView attaches all of them.
            if (!fragments[selectedTab].isAdded()) {
                transaction.add(R.id.framelayout, fragments[selectedTab]);
            }
            transaction.show(fragments[selectedTab]).commitAllowingStateLoss();
            tabViews[currentTab].setSelected(false);
            tabViews[selectedTab].setSelected(true);
            currentTab = selectedTab;
        }
    }

    private void updateFollowButton(String state) {
        // Only "1" (following) and "2" (not following) change the button and followState; any
        // other value leaves both as they were.
        switch (state) {
            case "1":
                mBtnAddention.setVisibility(View.VISIBLE);
                mBtnAddention.setText(R.string.attentioned);
                mBtnAddention.setSelected(true);
                followState = "1";
                break;
            case "2":
                mBtnAddention.setVisibility(View.VISIBLE);
                mBtnAddention.setText(R.string.string_add_follow);
                mBtnAddention.setSelected(false);
                followState = "2";
                break;
        }
    }
}
