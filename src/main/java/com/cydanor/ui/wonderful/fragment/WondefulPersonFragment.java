/*
 * Shows a user's profile page: a collapsing header with name, id, avatar and three counts above a
 * two-tab ViewPager, whose tab strip is drawn by a MagicIndicator. initView reads the arguments,
 * sets which controls show, and builds the pager and the tab strip. initData creates a
 * VideoRequestLoader and asks it for the person detail, which comes back through showPerson, or
 * through showError. The follow state is held in likeState. Tapping the follow area sends a
 * request whose answer arrives in showVideoCount, which flips likeState, moves fansCount by one
 * and posts an UpVideoMessage on the default EventBus. The handleSomethingElse overloads take
 * EventBus messages on the main thread.
 */
package com.cydanor.ui.wonderful.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.cydanor.R;
import com.cydanor.base.BaseFragment;
import com.cydanor.entity.FabuVideoMsg;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.ToMineMessage;
import com.cydanor.entity.UpVideoMessage;
import com.cydanor.entity.WonderfulPersonEntity;
import com.cydanor.entity.WonderfulVideoEntity;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.wonderful.activity.FabuWondefulActivity;
import com.cydanor.ui.wonderful.adapter.HomePagerAdapter;
import com.cydanor.ui.wonderful.childfragment.LikeFragment;
import com.cydanor.ui.wonderful.childfragment.ZuoPingFragment;
import com.cydanor.ui.wonderful.dialogfragment.ReportDialog;
import com.cydanor.ui.wonderful.fragment.view.WondefulPersonView;
import com.cydanor.ui.wonderful.fragment.request.VideoRequestLoader;
import com.cydanor.utils.CountFormatter;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.ImageLoader;
import com.cydanor.utils.ToolbarUtils;
import com.cydanor.view.CommonPagerIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 精彩人物
 */
public class WondefulPersonFragment extends BaseFragment implements AppBarLayout.OnOffsetChangedListener, WondefulPersonView {
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.head)
    LinearLayout head;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.tv_zan_num)
    TextView tvZanNum;
    @BindView(R.id.tv_attention_num)
    TextView tvAttentionNum;
    @BindView(R.id.tv_fans_num)
    TextView tvFansNum;

    /**
     * Tab labels, built in setupViewPager and read by TitleAdapter for the tab count and each
     * tab's text, so they must exist before the navigator is set.
     */
    private List<String> titles;

    /**
     * From the "is_mine" argument, false when absent. When true, the report and follow controls
     * are hidden, the publish button shows, and the count setters also write to UserSession.
     */
    private boolean isMine;
    @BindView(R.id.civ_icon)
    CircleImageView civIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;
    /**
     * From the "userid" argument, "" when the key is absent, but left null when there are no
     * arguments at all. It is sent with every detail and follow request and handed to both child
     * tabs.
     */
    private String userId;
    private RequestOptions placeholderOptions;
    @BindView(R.id.title_more)
    ImageView titleMore;
    @BindView(R.id.ll_attention)
    LinearLayout llAttention;
    @BindView(R.id.img_atten)
    ImageView mImgAtten;
    /**
     * Last entity delivered to showPerson.
     */
    private WonderfulPersonEntity.DataBean userData;
    /**
     * Parsed from the entity's videoSum string in showPerson.
     */
    private int videoSum;
    /**
     * Parsed from the entity's loveSum string in showPerson.
     */
    private int loveSum;
    /**
     * Seeded from the entity's fs string and then moved by one on each follow result, so the fans
     * number can update without reloading the profile.
     */
    int fansCount;
    /**
     * "0" shows the attention label with its icon, "1" shows the yiguanzhu label without the icon,
     * and any other value, null included, hides the whole follow area.
     */
    private String likeState;
    /**
     * Created on the first tap of title_more and reused on later taps.
     */
    ReportDialog reportDialog;
    @BindView(R.id.iv_fabu)
    ImageView ivFabu;
    /**
     * From the "type" argument, 0 when absent, and forwarded unchanged to both child tabs.
     */
    private int contentType;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Created in initData. The click handler and the ToMineMessage handler call it, so both depend
     * on initData having run first.
     */
    private VideoRequestLoader presenter;

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the tabs across the full width, and getTitleWeight gives each an
        // equal share.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new TitleAdapter());
        magicIndicator.setNavigator(commonNavigator);
        // Links the strip to the pager, so swiping moves the indicator and the tab selection
        // follows the page.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }


    private void updateViewVisibility() {
        // On the user's own profile the report button and follow area are hidden and the publish
        // button is shown. Any other profile gets the reverse.
        if (isMine) {
            titleMore.setVisibility(View.GONE);
            llAttention.setVisibility(View.GONE);
            ivFabu.setVisibility(View.VISIBLE);
        } else {
            titleMore.setVisibility(View.VISIBLE);
            llAttention.setVisibility(View.VISIBLE);
            ivFabu.setVisibility(View.GONE);
        }
    }

    private void setupViewPager() {
        titles = new ArrayList<>();
        // The empty argument fills the resource's format placeholder, so the label shows only its
        // fixed text.
        titles.add(String.format(getString(R.string.works), ""));
        titles.add(String.format(getString(R.string.like), ""));
        // Fragments are added in the same order as titles, because the tab at index n is labelled
        // titles[n] and shows page n.
        List<Fragment> fragments = new ArrayList<>();
        Fragment zuoPingFragment = new ZuoPingFragment();
        Bundle zuopingBundle = new Bundle();
        zuopingBundle.putString("userid", userId);
        zuopingBundle.putBoolean("is_mine", isMine);
        zuopingBundle.putInt("type", contentType);
        zuoPingFragment.setArguments(zuopingBundle);
        Fragment likeFragment = new LikeFragment();
        Bundle likeBundle = new Bundle();
        likeBundle.putString("userid", userId);
        likeBundle.putBoolean("is_mine", isMine);
        likeBundle.putInt("type", contentType);
        likeFragment.setArguments(zuopingBundle);
        fragments.add(zuoPingFragment);
        fragments.add(likeFragment);
        // Uses the child fragment manager, so the tabs are owned by this fragment rather than by
        // the activity.
        HomePagerAdapter adapter = new HomePagerAdapter(getChildFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wondeful_person;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSomethingElse(ToMineMessage toMineMessage) {
        // Only code 1001 reloads the person detail, with the same token and userId. Any other code
        // is ignored.
        if (toMineMessage.getCode() == 1001) {
            presenter.loadPersonDetail(token, userId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSomethingElse(final FabuVideoMsg msg) {

    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // Until the collapse passes the status bar height plus 50dp, the header stays opaque and
        // the toolbar title stays hidden.
        if (Math.abs(i * 1.0f) <= DensityUtils.getStatusBarHeight(activity) +DensityUtils.dp2px(activity,50)) {
            head.setAlpha(1.0f);
            tvTitle.setAlpha(0.0f);


        } else {
            // Past that point the fade follows the total scroll range. For example, with a range
            // of 600px, an offset of -300 gives alpha 0.5, so the header and title are each half
            // visible. At -600 the header is gone and the title is fully shown.
            float alpha = (Math.abs(i * 1.0f) / appBarLayout.getTotalScrollRange());
            head.setAlpha(1.0f - alpha);
            tvTitle.setAlpha(alpha);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        presenter = new VideoRequestLoader(this);
        // The result arrives in showPerson or showError.
        presenter.loadPersonDetail(token, userId);
    }

    @Override
    protected void initView() {
        super.initView();
        // Reads the arguments first, because updateViewVisibility and setupViewPager both depend
        // on isMine, userId and contentType.
        if (getArguments() != null) {
            isMine = getArguments().getBoolean("is_mine", false);
            userId = getArguments().getString("userid", "");
            contentType = getArguments().getInt("type", 0);
        }
        ToolbarUtils.adjustToolbar(activity, toolbar);
        appbar.addOnOffsetChangedListener(this);
        // The placeholder image is used for the avatar both in showPerson and in the UserSession
        // fallback in showError.
        placeholderOptions = ImageLoader.placeholderOptions(R.mipmap.pic_3);
        updateViewVisibility();
        // The pager is set up before the indicator because TitleAdapter reads the titles list that
        // setupViewPager builds.
        setupViewPager();
        initMagicIndicator();
    }

    @NonNull
    private ColorTransitionPagerTitleView createTitleView(Context context, final int index) {
        ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
        colorTransitionPagerTitleView.setText(titles.get(index));
        colorTransitionPagerTitleView.setTextSize(17);
        colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.color_b6b1d1));
        colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.white));
        View.OnClickListener onClickListener = new PersonPageClickListener(this, index);
        colorTransitionPagerTitleView.setOnClickListener(onClickListener);
        return colorTransitionPagerTitleView;
    }

    /**
     * For the own profile, the raw count string is also stored in UserSession so showError
     * can redraw from it. The fans and zan setters below do the same.
     */
    public void setAttentionNum(String attentionNum) {
        tvAttentionNum.setText(CountFormatter.formatCount(attentionNum, false, activity));
        if (isMine) {
            UserSession.setAttentionCount(attentionNum);
        }

    }

    public void setFansNum(String fansNum) {
        tvFansNum.setText(CountFormatter.formatCount(fansNum, false, activity));
        if (isMine) {
            UserSession.setFansCount(fansNum);
        }
    }

    public void setZanNum(String zanNum) {
        tvZanNum.setText(CountFormatter.formatCount(zanNum, false, activity));
        if (isMine) {
            UserSession.setZanCount(zanNum);
        }
    }

    @NonNull
    private IPagerIndicator createIndicator(Context context) {
        // A single white bar, 15dp wide and 2.3dp high, drawn with no vertical offset.
        CommonPagerIndicator indicator = new CommonPagerIndicator(context);
        indicator.setMode(2);
        Drawable indicatorDrawable = new ColorDrawable(getResources().getColor(R.color.white));
        indicator.setDrawableWidth(UIUtil.dip2px(context, 15));
        indicator.setDrawableHeight(UIUtil.dip2px(context, 2.3));
        indicator.setYOffset(UIUtil.dip2px(context, 0));
        indicator.setIndicatorDrawable(indicatorDrawable);
        return indicator;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSomethingElse(final UpVideoMessage upVideoMessage) {

        // Code "1" carries a follow state. showVideoCount posts this code with the shown profile's
        // userId and the new likeState.
        if ("2".equals(upVideoMessage.getCode())) {
            userId.equals(upVideoMessage.getUserId());
        } else if ("1".equals(upVideoMessage.getCode())) {
            likeState = upVideoMessage.getIsLike();
            // If the message's user is the signed-in user, the follow area is hidden. The isEmpty
            // check sends a null or empty id to the else branch instead of matching.
            if (!TextUtils.isEmpty(upVideoMessage.getUserId()) && upVideoMessage.getUserId().equals(UserSession.getUserId())) {
                llAttention.setVisibility(View.GONE);
            } else {
                llAttention.setVisibility(View.VISIBLE);
                // The same three-way rule on likeState as in showPerson.
                if ("0".equals(likeState)) {
                    mImgAtten.setVisibility(View.VISIBLE);
                    tvAttention.setText(getString(R.string.attention));


                } else if ("1".equals(likeState)) {
                    mImgAtten.setVisibility(View.GONE);
                    tvAttention.setText(getString(R.string.yiguanzhu));

                } else {
                    llAttention.setVisibility(View.GONE);
                }
            }

        }
    }

    @Override
    public void showVideo(List<WonderfulVideoEntity.DataBean> videos) {

    }


    @OnClick({R.id.title_more, R.id.ll_attention, R.id.iv_fabu, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_more:
                // Made once and then reused. The userid argument is set again on every tap.
                if (reportDialog == null) {
                    reportDialog = new ReportDialog();
                }
                reportDialog.showSafely(getChildFragmentManager(), "ReportDialog");
                Bundle bundle = new Bundle();
                bundle.putString("userid", userId);
                reportDialog.setArguments(bundle);
                break;
            case R.id.ll_attention:
                // Not logged in: opens login and returns without sending anything.
                if (UserSession.isLoggedIn()) {
                    // State "0" sends "1" and state "1" sends "2". Any other likeState sends no
                    // request. The answer comes back through showVideoCount.
                    if ("0".equals(likeState)) {
                        presenter.loadVideoCount(token, "1", userId);
                    } else if ("1".equals(likeState)) {
                        presenter.loadVideoCount(token, "2", userId);
                    }
                } else {
                    UserSession.toLogin(getContext());
                    return;
                }
                break;
            case R.id.iv_fabu:
                // Publishing also needs a login. Without one, this opens login instead of
                // FabuWondefulActivity.
                if (!UserSession.isLoggedIn()) {
                    UserSession.toLogin(getContext());
                    return;
                } else {
                    startActivity(new Intent(getActivity(), FabuWondefulActivity.class));
                }

                break;
            case R.id.iv_back:
                // Back finishes the whole host activity, not just this fragment.
                activity.finish();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showError(int attention) {
        if (isMine) {
            tvTitle.setText(UserSession.getUsername());
            tvName.setText(UserSession.getUsername());
            ImageLoader.loadUrlWithOptions(civIcon, activity, UserSession.getAvatar(), placeholderOptions);
            setAttentionNum(UserSession.getAttentionCount());
            setFansNum(UserSession.getFansCount());
            setZanNum(UserSession.getZanCount());
        }
    }

    @Override
    public void onRefreshToken(RefreshToken refreshToken) {

    }

    @Override
    public void showPerson(final WonderfulPersonEntity.DataBean userData) {
        // The views are null once the binding is cleared, so a result arriving after the view is
        // destroyed is dropped.
        if (null != tvAttentionNum && null != tvTitle) {
            this.userData = userData;
            tvTitle.setText(userData.getUsername());
            tvName.setText(userData.getUsername());
            tvId.setText(String.format(getString(R.string.qingqing_id), userData.getCodeId()));
            setAttentionNum(userData.getGz());
            setFansNum(userData.getFs());
            setZanNum(userData.getFabulousNum());
            ImageLoader.loadUrlWithOptions(civIcon, activity, userData.getAvatar(), placeholderOptions);
            // Integer.parseInt throws NumberFormatException if fs, loveSum or videoSum is null or
            // not a plain integer. Any field set after the failing parse keeps its old value.
            fansCount = Integer.parseInt(userData.getFs());
            titles = new ArrayList<>();
            loveSum = Integer.parseInt(userData.getLoveSum());
            // Posts a code "4" message carrying this profile's userId and the raw loveSum string.
            UpVideoMessage upVideoMessage = new UpVideoMessage();
            upVideoMessage.setCode("4");
            upVideoMessage.setUserId(userId);
            upVideoMessage.setLikeNum(userData.getLoveSum());
            EventBus.getDefault().post(upVideoMessage);
            videoSum = Integer.parseInt(userData.getVideoSum());
            likeState = userData.getIslikes();
            // The area is made visible first, so the else branch below can hide it again for an
            // unknown state.
            llAttention.setVisibility(View.VISIBLE);
            if ("0".equals(likeState)) {
                mImgAtten.setVisibility(View.VISIBLE);
                tvAttention.setText(getString(R.string.attention));


            } else if ("1".equals(likeState)) {
                mImgAtten.setVisibility(View.GONE);
                tvAttention.setText(getString(R.string.yiguanzhu));

            } else {
                llAttention.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void showVideoCount(String followState, String followUserId) {
        if ("1".equals(followState)) {
            likeState = "1";
            mImgAtten.setVisibility(View.GONE);
            tvAttention.setText(getString(R.string.yiguanzhu));
            fansCount += 1;
            tvFansNum.setText(CountFormatter.formatCount(String.valueOf(fansCount), false, activity));
        } else {
            likeState = "0";
            mImgAtten.setVisibility(View.VISIBLE);
            tvAttention.setText(getString(R.string.attention));
            fansCount -= 1;
            tvFansNum.setText(CountFormatter.formatCount(String.valueOf(fansCount), false, activity));
        }
        // Posts the new state as a code "1" message for the shown user, the same code that the
        // UpVideoMessage handler above reacts to.
        UpVideoMessage upVideoMessage = new UpVideoMessage();
        upVideoMessage.setIsLike(likeState);
        upVideoMessage.setCode("1");
        upVideoMessage.setUserId(userId);
        EventBus.getDefault().post(upVideoMessage);
    }


    public class TitleAdapter extends CommonNavigatorAdapter {
        @Override
        public int getCount() {
            // A null titles list gives zero tabs instead of throwing.
            return titles == null ? 0 : titles.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int index) {
            return createTitleView(context, index);
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            return createIndicator(context);
        }

        @Override
        public float getTitleWeight(Context context, int index) {
            // Every tab gets the same weight, so in adjust mode they share the width equally.
            return 1.0f;
        }
    }


}
