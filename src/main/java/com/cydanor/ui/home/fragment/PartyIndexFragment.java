/*
 * Sets up a three-tab pager, shows the stored city in the header, and routes header clicks to a
 * city picker, search, messages or the live room list. Data comes from three sources.
 * CityListPresenter delivers the city list through the CityCallback methods, LocationHelper
 * reports to a LocationCallback, and the picker reports to PartyIndexCityPickListener, which
 * writes its choice into UserSession and into this fragment's package-private fields. The picker
 * can open only after showCities has stored a list. unreadHandler is messaged on each resume and
 * emptied on destroy.
 */
package com.cydanor.ui.home.fragment;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.cydanor.R;
import com.cydanor.base.BaseFragment;
import com.cydanor.entity.CityIdBean;
import com.cydanor.ui.home.activity.HomeSearchActivity;
import com.cydanor.ui.home.fragment.callback.CityCallback;
import com.cydanor.ui.home.fragment.presenter.CityListPresenter;
import com.cydanor.ui.mine.activity.MessageActivity;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.LiveNavigator;
import com.cydanor.utils.LocationHelper;
import com.cydanor.utils.PickerData;
import com.cydanor.utils.ToastUtil;
import com.zaaach.citypicker.model.a_2;
import com.zaaach.citypicker.model.b_2;
import com.zaaach.citypicker.model.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Default tab of the main screen: the city of the user, and three pages of parties (recommended,
 * followed, nearby). Views and clicks are bound by PartyIndexFragment_ViewBinding.
 */
public class PartyIndexFragment extends BaseFragment implements CityCallback {

    TextView tvCity;
    TextView mViewRedPoint;
    TabLayout tabLayout;
    ViewPager viewPager;

    /**
     * The order here must match tabTitles, and NEARBY_TAB is the index of the third entry.
     */
    final Fragment[] tabFragments = {
            PartyCategoryFragment.newInstance("推荐"),
            CarePartyFragment.newInstance("关注"),
            HomeNearbyFragment.newInstance("附近")};
    final String[] tabTitles = {"推荐", "关注", "附近"};
    /**
     * Index into tabFragments and tabTitles for the nearby page.
     */
    private static final int NEARBY_TAB = 2;

    CityListPresenter mPresenter;
    private final UnreadMessageHandler unreadHandler = new UnreadMessageHandler(this);

    /**
     * city holds the city id, county the longitude and street the latitude (LocationCallback,
     * PartyIndexCityPickListener).
     */
    String city;
    String county;
    String street;
    String province;
    String cityName;
    boolean isLoggedIn;
    /** True once the first location has been sent on as a RefreshLocation event. */
    boolean loaded;

    /**
     * Filled by PickerData.addHotCities in loadData and handed to the picker with the full list.
     */
    private final List<a_2> cityModels = new ArrayList<>();
    /**
     * Null until showCities runs; openCityPicker shows a loading toast instead of opening while it
     * is null.
     */
    private List<c_2.a_2.a_3> cityList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_party_index;
    }

    @Override
    protected void initView() {
        isLoggedIn = UserSession.isLoggedIn();
        mPresenter = new CityListPresenter(this);
        viewPager.setAdapter(new PartyIndexPagerAdapter(this, getChildFragmentManager()));
        // A limit equal to the tab count, 3, keeps every page alive while the user moves between
        // tabs.
        viewPager.setOffscreenPageLimit(tabFragments.length);
        tabLayout.setupWithViewPager(viewPager);
        // Shows the city UserSession already holds; a pick from the city picker replaces it
        // through setCity3.
        setCity3(UserSession.getCity());
    }

    @Override
    protected void loadData() {
        // Replies come back through showCities, onCitySelected or showCityError below.
        mPresenter.loadCities(UserSession.getToken());
        PickerData.addHotCities(cityModels);
        initLocation();
    }

    /**
     * Each call starts a new lookup with a new LocationCallback bound to this fragment.
     */
    public void initLocation() {
        LocationHelper.locate(new LocationCallback(this));
    }

    public void switchToNearbyTab() {
        // Does nothing while the pager is not bound.
        if (viewPager != null) viewPager.setCurrentItem(NEARBY_TAB);
    }

    /**
     * Names longer than four characters are cut to four plus "...".
     */
    final void setCity3(String name) {
        // cityName is stored even when tvCity is null, so openCityPicker still has the latest
        // name.
        cityName = name;
        if (tvCity == null || name == null) return;
        // Example: a five-character name such as ABCDE shows as ABCD..., and a name of four or
        // fewer characters shows whole.
        tvCity.setText(name.length() > 4 ? name.substring(0, 4) + "..." : name);
    }

    public void clickView(View view) {
        // Ids not listed do nothing; fl_msg sends a logged-out user to login instead of opening
        // messages.
        switch (view.getId()) {
            case R.id.ll_city:
                openCityPicker();
                break;
            case R.id.ll_search:
                startActivity(new Intent(getContext(), HomeSearchActivity.class));
                break;
            case R.id.fl_msg:
                if (UserSession.isLoggedIn()) {
                    startActivity(new Intent(getContext(), MessageActivity.class));
                } else {
                    UserSession.toLogin(getContext());
                }
                break;
            case R.id.ll_watch:
                LiveNavigator.openWatchLiveRoomList(getActivity());
                break;
        }
    }

    private void openCityPicker() {
        if (cityList == null) {
            ToastUtil.showToastAlways(activity, getString(R.string.data_loading));
            return;
        }
        com.zaaach.citypicker.a_2 picker = com.zaaach.citypicker.a_2.a(getActivity());
        picker.a(true);
        picker.a(R.style.CustomAnim);
        picker.a(new b_2("", "", cityName, "", province, "", ""));
        picker.b(cityList);
        picker.a(cityModels);
        picker.a(new PartyIndexCityPickListener(this));
        picker.a();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posts an empty message with what set to 0 on every resume.
        unreadHandler.sendEmptyMessage(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping every pending message and callback keeps the handler from reaching this
        // fragment after it is destroyed.
        unreadHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void showCities(List<c_2.a_2.a_3> cities) {
        cityList = cities;
    }

    @Override
    public void onCitySelected(String name, boolean flag, CityIdBean.DataBean bean) {
        // Only a true flag with a non-null bean updates the stored city id. name is not used, and
        // cityName is left unchanged.
        if (flag && bean != null) {
            UserSession.setCityId(bean.getShi());
            city = bean.getShi();
        }
    }

    @Override
    public void showCityError(String msg) {
        ToastUtil.showToastAlways(activity, msg);
    }
}
