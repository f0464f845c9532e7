/*
 * Shows the party-creation screen: two debounced buttons, a banner of party categories loaded by a
 * presenter, endlessly rotating rings, and a row of avatars that keep swapping pictures. initViews
 * gathers the ten avatar views and a four-drawable pool into lists before starting any animation,
 * because animatePeople reads them at once. The avatar loop alternates through two shared fade
 * animations: one call of animatePeople picks three avatars and fades them out, the fade-out's end
 * calls it again to swap their pictures and fade them in, and the fade-in's end starts the next
 * pick. loadData creates the presenter, which calls back showBanner with the category list.
 */
package com.cydanor.ui.entertainment.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.permissions.RxPermissions;
import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.base.BaseFragment;
import com.cydanor.entity.CategoryBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.listener.DebouncedClickListener;
import com.cydanor.rx.ObserverAdapter;
import com.cydanor.ui.entertainment.activity.presenter.CreatePartyPresenter;
import com.cydanor.ui.entertainment.activity.contract.CreatePartyView;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.AnalyticsTracker;
import com.cydanor.utils.PreferenceUtils;
import com.cydanor.utils.ToastUtil;
import com.cydanor.view.fallingview.FallingView;
import com.zhpan.bannerview.BannerViewPager;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 创建聚会
 */
public class CreatePartyFragment extends BaseFragment implements CreatePartyView {
    /**
     * Tapping this starts the create-party flow after login and permission checks.
     */
    @BindView(R.id.iv_create)
    ImageView imgCreateParty;
    /**
     * Tapping this opens InteractiveActivity.
     */
    @BindView(R.id.iv_qr)
    ImageView imgCreateTVParty;
    @BindView(R.id.banner)
    BannerViewPager<CategoryBean.DataBean, PartySubjectBannerHolder> mBannerViewPager;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.fallingView)
    FallingView mFallingView;
    @BindView(R.id.iv_cd)
    ImageView mIvCD;

    @BindView(R.id.create_party_people_ring_4)
    ImageView ring_4;
    @BindView(R.id.create_party_people_ring_3)
    ImageView ring_3;
    @BindView(R.id.create_party_people_ring_2)
    ImageView ring_2;
    @BindView(R.id.create_party_people_ring_1)
    ImageView ring_1;
    @BindView(R.id.create_party_people__spinning_1)
    ImageView spinning_1;
    @BindView(R.id.create_party_people__spinning_2)
    ImageView spinning_2;
    @BindView(R.id.create_party_people__spinning_3)
    ImageView spinning_3;
    @BindView(R.id.create_party_people__spinning_4)
    ImageView spinning_4;

    // 首页随机出现的10个用户
    @BindView(R.id.create_party_people_1)
    ImageView create_party_people_1;
    @BindView(R.id.create_party_people_2)
    ImageView create_party_people_2;
    @BindView(R.id.create_party_people_3)
    ImageView create_party_people_3;
    @BindView(R.id.create_party_people_4)
    ImageView create_party_people_4;
    @BindView(R.id.create_party_people_5)
    ImageView create_party_people_5;
    @BindView(R.id.create_party_people_6)
    ImageView create_party_people_6;
    @BindView(R.id.create_party_people_7)
    ImageView create_party_people_7;
    @BindView(R.id.create_party_people_8)
    ImageView create_party_people_8;
    @BindView(R.id.create_party_people_9)
    ImageView create_party_people_9;
    @BindView(R.id.create_party_people_10)
    ImageView create_party_people_10;

    // 每次都随机选择若干个未出现的进行替换为新的用户
    private List<ImageView> peopleViews;

    /**
     * Pool of four avatar pictures not currently on screen; each swap trades one pool entry with a
     * view's picture, so the pool stays at four.
     */
    private List<Drawable> drawables;

    @BindDrawable(R.drawable.create_party_people_11)
    Drawable create_party_people_Drawable_11;

    @BindDrawable(R.drawable.create_party_people_12)
    Drawable create_party_people_Drawable_12;

    @BindDrawable(R.drawable.create_party_people_13)
    Drawable create_party_people_Drawable_13;

    @BindDrawable(R.drawable.create_party_people_14)
    Drawable create_party_people_Drawable_14;


    /**
     * Created in loadData with this fragment as its view.
     */
    private CreatePartyPresenter presenter;

    /**
     * Last non-empty list given to showBanner.
     */
    private List<CategoryBean.DataBean> bannerData;

    private RxPermissions rxPermissions;

    /**
     * Indexes picked in earlier rounds; each pick appends one entry and nothing in this class
     * clears it.
     */
    private List<Integer> lastIndexes;

    /**
     * Holds the picked avatar indexes between fade-out and fade-in, and is empty otherwise, which
     * is how animatePeople knows which half of the cycle it is in.
     */
    private List<Integer> selectedIndexes;

    /**
     * Shared by all three picked views; its end listener drives the swap step.
     */
    private Animation fadeOutAnimation;

    private Animation fadeInAnimation;

    private boolean initialized = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_create_party;
    }

    @Override
    protected void initViews() {
        // Created here so the create button's click handler can request permissions later.
        rxPermissions = new RxPermissions(mActivity);

        lastIndexes = new ArrayList<>();

        // Defaults to true, so the tip shows until a banner page change stores false.
        boolean isTipShowing = PreferenceUtils.getBoolean2(BaseApplication.getContext(), "is_tip_scroll_live_banner", true);
        mTvTips.setVisibility(isTipShowing ? View.VISIBLE : View.GONE);

        // List order maps avatar views to the indexes 0 to 9 used by animatePeople.
        peopleViews = new ArrayList<>();
        peopleViews.add(create_party_people_1);
        peopleViews.add(create_party_people_2);
        peopleViews.add(create_party_people_3);
        peopleViews.add(create_party_people_4);
        peopleViews.add(create_party_people_5);
        peopleViews.add(create_party_people_6);
        peopleViews.add(create_party_people_7);
        peopleViews.add(create_party_people_8);
        peopleViews.add(create_party_people_9);
        peopleViews.add(create_party_people_10);

        drawables = new ArrayList<>();
        drawables.add(create_party_people_Drawable_11);
        drawables.add(create_party_people_Drawable_12);
        drawables.add(create_party_people_Drawable_13);
        drawables.add(create_party_people_Drawable_14);


        // Must exist before initAnimations, whose first animatePeople call checks its size.
        selectedIndexes = new ArrayList<>();

        // 外部"光环"动画
        startRingAnimations();
        // 选中3个用户头像进行动画
        initAnimations();

        bindClickListeners();
    }

    private void bindClickListeners() {
        // Only clicks passed to onValidClick do anything; onRapidClick is left empty, so taps the
        // 1000 ms debounce rejects are dropped.
        imgCreateParty.setOnClickListener(new DebouncedClickListener(1000L) {
            @Override
            protected void onValidClick() {
                if (UserSession.isLoggedIn()) {
                    // RxPermissions emits one Boolean telling whether all requested permissions
                    // were granted; onResult opens the type-selection screen on true and shows a
                    // help toast on false.
                    rxPermissions.request("android.permission.CAMERA", "android.permission.RECORD_AUDIO")
                            .subscribe(new ObserverAdapter() {
                                @Override
                                public void onNext(Object o) {
                                    onResult((Boolean) o);
                                }

                                public void onResult(Boolean flag) {
                                    if (flag) {
                                        LiveSelectTypeActivity.start(CreatePartyFragment.this.mActivity,
                                                "", "", 0, 1, "");
                                    } else {
                                        ToastUtil.showShortToast(BaseApplication.getContext(), R.string.string_help_text);
                                    }
                                }

                                @Override
                                public void onSubscribe(Disposable d) {
                                    // Hands the subscription to the base fragment's addDisposable.
                                    CreatePartyFragment.this.addDisposable(d);
                                }

                            });
                } else {
                    // A logged-out user is sent to login and no permission request is made.
                    UserSession.toLogin(CreatePartyFragment.this.mActivity);
                }
                // Tracked on every accepted click, whether or not the user is logged in.
                AnalyticsTracker.getInstance().trackCreatePartyClick();
            }

            @Override
            protected void onRapidClick() {

            }
        });
        imgCreateTVParty.setOnClickListener(new DebouncedClickListener(1000L) {
            @Override
            protected void onValidClick() {
                openInteractiveActivity();
                AnalyticsTracker.getInstance().trackTvPartyClick();
            }

            @Override
            protected void onRapidClick() {

            }
        });
    }

    @Override
    protected void loadData() {
        presenter = new CreatePartyPresenter(this);
        // mTag is passed through to the presenter's category request.
        presenter.getCategoryList(mTag);
    }

    /**
     * Each of the eight ring and spinner views gets its own RotateAnimation: one full turn about
     * its centre every 4000 ms, linear so the speed stays constant, repeating forever.
     */
    private void startRingAnimations() {
        RotateAnimation rotateAnimation4 = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation4.setInterpolator(new LinearInterpolator());
        rotateAnimation4.setDuration(4000);
        rotateAnimation4.setRepeatCount(RotateAnimation.INFINITE);
        RotateAnimation rotateAnimation3 = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation3.setInterpolator(new LinearInterpolator());
        rotateAnimation3.setDuration(4000);
        rotateAnimation3.setRepeatCount(RotateAnimation.INFINITE);
        RotateAnimation rotateAnimation2 = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation2.setInterpolator(new LinearInterpolator());
        rotateAnimation2.setDuration(4000);
        rotateAnimation2.setRepeatCount(RotateAnimation.INFINITE);
        RotateAnimation rotateAnimation1 = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation1.setInterpolator(new LinearInterpolator());
        rotateAnimation1.setDuration(4000);
        rotateAnimation1.setRepeatCount(RotateAnimation.INFINITE);
        ring_4.startAnimation(rotateAnimation4);
        ring_3.startAnimation(rotateAnimation3);
        ring_2.startAnimation(rotateAnimation2);
        ring_1.startAnimation(rotateAnimation1);

        RotateAnimation rotateSpinningAnimation1 = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateSpinningAnimation1.setInterpolator(new LinearInterpolator());
        rotateSpinningAnimation1.setDuration(4000);
        rotateSpinningAnimation1.setRepeatCount(RotateAnimation.INFINITE);

        RotateAnimation rotateSpinningAnimation2 = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateSpinningAnimation2.setInterpolator(new LinearInterpolator());
        rotateSpinningAnimation2.setDuration(4000);
        rotateSpinningAnimation2.setRepeatCount(RotateAnimation.INFINITE);

        RotateAnimation rotateSpinningAnimation3 = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateSpinningAnimation3.setInterpolator(new LinearInterpolator());
        rotateSpinningAnimation3.setDuration(4000);
        rotateSpinningAnimation3.setRepeatCount(RotateAnimation.INFINITE);

        RotateAnimation rotateSpinningAnimation4 = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateSpinningAnimation4.setInterpolator(new LinearInterpolator());
        rotateSpinningAnimation4.setDuration(4000);
        rotateSpinningAnimation4.setRepeatCount(RotateAnimation.INFINITE);

        spinning_1.startAnimation(rotateSpinningAnimation1);
        spinning_2.startAnimation(rotateSpinningAnimation2);
        spinning_3.startAnimation(rotateSpinningAnimation3);
        spinning_4.startAnimation(rotateSpinningAnimation4);
    }

    /**
     * Runs one half of the avatar cycle per call, chosen by whether selectedIndexes is empty; it
     * is first called from initAnimations and then from each fade's end listener, so the loop
     * never stops by itself.
     */
    private void animatePeople() {
        if (selectedIndexes.size() > 0) {
            for (int i = 0; i < selectedIndexes.size(); i++) {
                ImageView imageView = peopleViews.get(selectedIndexes.get(i));
                Random random = new Random();
                // The pool holds four drawables, so index is 0 to 3.
                int index = random.nextInt(drawables.size());
                Drawable drawable = drawables.get(index);
                // Swaps rather than copies: if the view shows A and the pool is [B, C, D, E] with
                // index 2, the view now shows D and the pool becomes [B, C, A, E].
                drawables.set(index, imageView.getDrawable());
                imageView.setImageDrawable(drawable);
                imageView.startAnimation(fadeInAnimation);
            }

            // Emptying the list makes the next call, from the fade-in's end, pick new avatars.
            selectedIndexes.clear();
        } else {
            Random random = new Random();
            for (int i = 0; i < 3; i++) {
                // Index into the ten avatar views, 0 to 9.
                int index = random.nextInt(peopleViews.size());

                if (lastIndexes.size() > 0) {
                    for (int idx : lastIndexes) {
                        if (index == idx) {
                            // A matching index is rerolled only until it differs from the entry it
                            // matched, so it may still equal another entry, and the three picks in
                            // one round are not forced to be distinct.
                            while (index == idx) {
                                index = random.nextInt(peopleViews.size());
                            }
                            // When the first entries of lastIndexes exist, the rerolled index also
                            // overwrites the entry at position i.
                            if (i < lastIndexes.size()) {
                                lastIndexes.set(i, index);
                            }
                        }
                    }
                }
                lastIndexes.add(index);

                selectedIndexes.add(index);
                ImageView imageView = peopleViews.get(index);
                // Fades the picked view toward 0.2 alpha; the fade-out's end listener then calls
                // animatePeople to swap the picture.
                imageView.startAnimation(fadeOutAnimation);
            }
        }
    }

    /**
     * Both fades last 800 ms between full alpha and 0.2, and each one's end listener calls
     * animatePeople, so the cycle alternates fade-out, swap with fade-in, new pick.
     */
    private void initAnimations() {
        fadeOutAnimation = new AlphaAnimation(1.0f, 0.2f);
        fadeOutAnimation.setDuration(800);
        fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animatePeople();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        fadeInAnimation = new AlphaAnimation(0.2f, 1.0f);
        fadeInAnimation.setDuration(800);
        fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animatePeople();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // Starts the first round; selectedIndexes is empty here, so this call picks avatars and
        // fades them out.
        animatePeople();

    }

    /**
     * These three overrides only call super and add no behaviour.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void showToast(String msg) {
        // Called by the presenter through CreatePartyView.
        ToastUtil.showToastAlways(mActivity, msg);
    }

    @Override
    public void showBanner(List<CategoryBean.DataBean> data) {
        // A null or empty list returns early and leaves any existing banner and bannerData
        // unchanged.
        if (data == null) {
            return;
        }
        if (data.size() == 0) {
            return;
        }
        bannerData = data;

        setupBanner(data);
    }

    private void setupBanner(List<CategoryBean.DataBean> data) {
        // Pages do not loop but auto-play; the 65 dp reveal width lets neighbouring pages show at
        // the edges, and create(data) builds one page per list item.
        mBannerViewPager.setCanLoop(false)
                .setAutoPlay(true)
                .setPageMargin(8)
                .setRoundCorner(8)
                .setRevealWidth(com.zhpan.bannerview.util.BannerUtils.dp2px(65.0F))
                .setIndicatorGap(com.zhpan.bannerview.util.BannerUtils.dp2px(0.0F))
                .setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Any page change hides the tip and stores false, so initViews keeps it
                        // hidden on later visits.
                        mTvTips.setVisibility(View.GONE);
                        PreferenceUtils.putBoolean2(BaseApplication.getContext(), "is_tip_scroll_live_banner", false);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                })
                .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                    @Override
                    public void onPageClick(int position) {
                    }
                })
                .setHolderCreator(PartySubjectBannerHolder::new)
                .create(data);
    }


    /**
     * Binds one category to a banner page; static, so it holds no reference to the fragment.
     */
    public static class PartySubjectBannerHolder implements com.zhpan.bannerview.holder.ViewHolder<CategoryBean.DataBean> {
        @Override
        public void onBind(View itemView, CategoryBean.DataBean data, int position, int size) {
            // Both ids are looked up again on every bind.
            ImageView imageView = itemView.findViewById(R.id.iv);
            TextView tvCreate = itemView.findViewById(R.id.tv_create);
            tvCreate.setText(data.getTitle());
            // The birthday drawable shows while the cover loads and also when loading fails.
            Glide.with(itemView.getContext()).load(data.getCover())
                    .apply(new RequestOptions()
                            .error(R.drawable.party_subject_birthday)
                            .placeholder(R.drawable.party_subject_birthday)
                            .fitCenter()
                    ).into(imageView);
        }

        @Override
        public int getLayoutId() {
            // This layout must provide the iv and tv_create ids used in onBind().
            return R.layout.item_party_subject_banner;
        }
    }

    /**
     * Starts InteractiveActivity from the host activity with an explicit intent.
     */
    public void openInteractiveActivity() {
        startActivity(new Intent(mActivity, InteractiveActivity.class));
    }


    /**
     * Left empty, so refresh-token callbacks have no effect on this screen.
     */
    @Override
    public void onRefreshToken(RefreshToken refreshToken) {

    }
}
