/*
 * Builds the home screen body: three fixed national entries, one featured local card with a grid
 * of further local entries, and a nearby grid. initData creates a LalaPresenter with this fragment
 * as its LalaListCallback, copies the region codes from UserSession and sends two list requests.
 * showLalaList and showMoreLalaList are the callback methods that put results on screen. The ids
 * they store are read later by onViewClicked, and a tap does nothing while its id is still empty.
 * A RefreshLocation event with code 200 rereads the region codes and repeats the city request and
 * the account request.
 */
package com.cydanor.ui.home.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.cydanor.R;
import com.cydanor.base.BaseFragment;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.api.HttpApi;
import com.cydanor.ui.home.fragment.presenter.LalaPresenter;
import com.cydanor.ui.home.fragment.callback.LalaListCallback;
import com.cydanor.utils.ToastUtil;
import com.cydanor.ui.lala.activity.LalaInfoActivity;
import com.cydanor.ui.lala.activity.LalaLocalActivity;
import com.cydanor.ui.lala.activity.LalaNationalActivity;
import com.cydanor.ui.lala.activity.model.AccountApi;
import com.cydanor.ui.lala.adapter.LalaListAdapter;
import com.cydanor.ui.lala.adapter.LalaNearAdapter;
import com.cydanor.ui.lala.adapter.LalaSpecialityAdapter;
import com.cydanor.ui.lala.entity.LalaListBean;
import com.cydanor.ui.lala.entity.RefreshLocation;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.ImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页下的 主体 内容
 */

public class
HomeBodyFragment extends BaseFragment implements LalaListCallback {

    @BindView(R.id.iv_national1)
    ImageView ivNational1;
    @BindView(R.id.iv_national2)
    ImageView ivNational2;
    @BindView(R.id.iv_national3)
    ImageView ivNational3;
    @BindView(R.id.tv_local_name)
    TextView tvLocalName;
    @BindView(R.id.tv_local_city)
    TextView tvLocalCity;
    @BindView(R.id.tv_local_amount)
    TextView tvLocalAmount;
    @BindView(R.id.rv_lala_speciality)
    RecyclerView rvLalaSpeciality;
    @BindView(R.id.rv_speciality)
    RecyclerView rvSpeciality;
    @BindView(R.id.iv_local_avatar)
    ImageView ivLocalAvatar;
    @BindView(R.id.rv_local)
    RecyclerView rvLocal;
    @BindView(R.id.rl_local)
    RelativeLayout rlLocal;
    @BindView(R.id.tv_national1)
    TextView tvNational1;
    @BindView(R.id.tv_national2)
    TextView tvNational2;
    @BindView(R.id.tv_national3)
    TextView tvNational3;
    @BindView(R.id.rl_level)
    RelativeLayout mRlLevel;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Ids taken from the last rendered results. They stay null until a result sets them.
     */
    private String nationalId1, nationalId2, nationalId3, localId;

    LalaPresenter lalaPresenter;
    private LalaListAdapter lalaAdapter;
    LalaNearAdapter nearAdapter;
    /**
     * Region codes are copied from UserSession in initData and again on each location refresh with
     * code 200.
     */
    String cityCode;
    String districtCode;
    String townCode;
    String provinceCode;
    String userCity;
    String userId;
    String countryId;


    @BindView(R.id.iv_level)
    ImageView mIvLevel;
    @BindView(R.id.tv_level)
    TextView mTvLevel;
    @BindView(R.id.tv_ranking)
    TextView mTvRanking;

    LalaSpecialityAdapter specialityAdapter;


    /**
     * Set to 1 in initData and sent by loadNearby.
     */
    private int page;
    int count;

    @Override
    protected void initView() {
        // Grid for the local entries after the first; showMoreLalaList fills it.
        rvLocal.setLayoutManager(new GridLayoutManager(getContext(), 2));
        lalaAdapter = new LalaListAdapter(null, getContext());
        rvLocal.setAdapter(lalaAdapter);

        rvLalaSpeciality.setLayoutManager(new GridLayoutManager(activity, 2));
        nearAdapter = new LalaNearAdapter(null, activity);
        rvLalaSpeciality.setAdapter(nearAdapter);

        rvLalaSpeciality.setOverScrollMode(View.OVER_SCROLL_NEVER);
        specialityAdapter = new LalaSpecialityAdapter(null, activity, 1);

        // Must run after the adapters above exist, because bindAdapterListeners calls methods on
        // all three.
        bindRefreshListener();
        bindAdapterListeners();
    }

    private void bindAdapterListeners() {
        lalaAdapter.setOnItemChildClickListener(new LalaListItemClickListener(this));
        nearAdapter.setOnItemChildClickListener(new LalaNearItemClickListener(this));
        specialityAdapter.setOnItemClickListener(new SpecialityItemClickListener(this));
    }

    private void bindRefreshListener() {
        // Skipped when the layout has no bound refresh view.
        if (refreshLayout == null) return;
        refreshLayout.setOnRefreshListener(new HomeBodyRefreshListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_body;
    }

    @Override
    public void showCategorySelected(int count) {
    }

    @Override
    public void showMessage(int resId) {
        ToastUtil.showToast(getActivity(), resId);
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
    }

    @Override
    protected void onPauseLazy() {
        super.onPauseLazy();
    }

    @Override
    public void showLalaList(List<LalaListBean.DataBean> dataBeans) {
        // A null list is ignored, and entries after the third are ignored. With fewer than three
        // entries the unused slots keep their old text and id: two entries fill slots 1 and 2, and
        // slot 3 is unchanged.
        if (dataBeans != null) {
            try {
                int size = dataBeans.size();
                for (int i = 0; i < size; i++) {
                    LalaListBean.DataBean bean = dataBeans.get(i);
                    if (i == 0) {
                        tvNational1.setText(bean.getUsername());
                        ImageLoader.loadUrl(ivNational1, activity, bean.getAvatar());
                        nationalId1 = bean.getId();
                    } else if (i == 1) {
                        tvNational2.setText(bean.getUsername());
                        ImageLoader.loadUrl(ivNational2, activity, bean.getAvatar());
                        nationalId2 = bean.getId();
                    } else if (i == 2) {
                        tvNational3.setText(bean.getUsername());
                        ImageLoader.loadUrl(ivNational3, activity, bean.getAvatar());
                        nationalId3 = bean.getId();
                    }
                }
            } catch (Exception e) {
                // An exception stops filling; slots already filled keep their new values.
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void initData() {
        lalaPresenter = new LalaPresenter(this);
        cityCode = UserSession.getCityCode();
        provinceCode = UserSession.getProvinceCode();
        districtCode = UserSession.getDistrictCode();

        // The first request passes "0" where the second passes cityCode; the other arguments are
        // the same.
        lalaPresenter.loadLalaList(className, "0", "2", "0", "3");
        lalaPresenter.refreshLalaList(className, cityCode, "2", "0", "3");
        page = 1;

        loadNationalList();
    }

    final void loadNearby(String countryId, String levelId, String provId) {
        // Sends the current page; the response goes to a NearResponseCallback holding this
        // fragment.
        HttpApi.getNearbyLikeList(className, countryId, levelId, provId, page, new NearResponseCallback(this));
    }

    final void loadNationalList() {
        // Requests account info; the response goes to a SpecialityResponseCallback holding this
        // fragment.
        AccountApi.loadAccountInfo(className, new SpecialityResponseCallback(this));
    }

    @Override
    public void showMoreLalaList(List<LalaListBean.DataBean> dataBeans) {
        try {
            // The first entry fills the featured card and the rest go to the grid.
            if (dataBeans != null && dataBeans.size() != 0) {
                LalaListBean.DataBean dataBean = dataBeans.get(0);
                localId = dataBean.getId();

                // The amount is divided by 1000 and formatted with one decimal. "12345" becomes
                // 12.345, then "12.3"; "500" becomes 0.5, which prints as ".5" because "#" drops a
                // leading zero. A null or non-numeric amount throws here; the catch below then
                // leaves the card's fields unchanged.
                String amount = new DecimalFormat("#.0").format(Double.parseDouble(dataBean.getAmount()) / 1000.0);
                tvLocalAmount.setText(amount);
                tvLocalCity.setText(dataBean.getCityName());
                tvLocalName.setText(dataBean.getUsername());

                int wScreen = DensityUtils.getScreenWidth(activity);
                int margin = DensityUtils.dp2px(activity, 20.0F);
                int imageWidth = wScreen - margin;
                // Keeps a 333:155 width-to-height ratio over the screen width minus 20dp. On a
                // 1080px screen at 3x density the margin is 60px, so 155 * 1020 / 333 = 474px.
                // Multiplying before the integer division keeps the precision.
                int height = 155 * imageWidth / 333;
                rlLocal.getLayoutParams().height = height;

                String headImage = dataBean.getLaraImg();
                String url = null;
                // The header image is used when it is present; otherwise the avatar is used.
                if (TextUtils.isEmpty(headImage)) {
                    url = dataBean.getAvatar();
                } else {
                    url = headImage;
                }
                ImageLoader.loadUrl(ivLocalAvatar, activity, url);

                // The badge is shown only for a non-empty level: "1" gives professional and any
                // other value gives amateur. An empty level leaves the badge as it was.
                if (!TextUtils.isEmpty(dataBean.getLevel())) {
                    mRlLevel.setVisibility(View.VISIBLE);
                    if ("1".equals(dataBean.getLevel())) {
                        mIvLevel.setImageResource(R.drawable.lala_level_professional);
                        mTvLevel.setText(R.string.professional);
                    } else {
                        mIvLevel.setImageResource(R.drawable.lala_level_amateur);
                        mTvLevel.setText(R.string.amateur);
                    }
                }

                mTvRanking.setText(String.format("%s热榜", dataBean.getCityName()));
                // Everything after the first entry. A one-entry list gives an empty sublist, which
                // clears the grid.
                List<LalaListBean.DataBean> lalaBeans = dataBeans.subList(1, dataBeans.size());
                lalaAdapter.setNewData(lalaBeans);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefreshTokenEvent(RefreshToken message) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshLocation event) {
        // Any other code is ignored.
        if (event.getCode() == 200) {
            Logger.d("RefreshLocation...", new Object[0]);
            cityCode = UserSession.getCityCode();
            provinceCode = UserSession.getProvinceCode();
            districtCode = UserSession.getDistrictCode();

            // Repeats only the city request from initData; the "0" request is not sent again.
            lalaPresenter.refreshLalaList(className, cityCode, "2", "0", "3");
            loadNationalList();
        }
    }

    @OnClick({R.id.iv_more, R.id.ll_national, R.id.rl_local,
            R.id.tv_national1, R.id.tv_national2, R.id.tv_national3})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_more:
                intent = new Intent(getContext(), LalaLocalActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_national:
                intent = new Intent(getContext(), LalaNationalActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_local:
                // A tap on the card does nothing until showMoreLalaList has stored an id.
                if (!TextUtils.isEmpty(localId)) {
                    LalaInfoActivity.start(activity, localId, "", "1");
                }
                break;
            case R.id.tv_national1:
                if (!TextUtils.isEmpty(nationalId1)) {
                    LalaInfoActivity.start(activity, nationalId1, "", "1");
                }
                break;
            case R.id.tv_national2:
                if (!TextUtils.isEmpty(nationalId2)) {
                    LalaInfoActivity.start(activity, nationalId2, "", "1");
                }
                break;
            case R.id.tv_national3:
                if (!TextUtils.isEmpty(nationalId3)) {
                    LalaInfoActivity.start(activity, nationalId3, "", "1");
                }
                break;
        }
    }

}
