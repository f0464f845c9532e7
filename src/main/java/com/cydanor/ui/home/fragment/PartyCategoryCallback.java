/*
 * Handles the home-index reply for PartyCategoryFragment. On any outcome it first ends the refresh
 * and load-more animations. Then, given a usable response, it passes the banner, category and
 * member lists to the fragment's setters in that order.
 */
package com.cydanor.ui.home.fragment;

import com.cydanor.entity.HomeBannerBean;
import com.cydanor.entity.HomeCategoryBean;
import com.cydanor.entity.HomeIndexResponse;
import com.cydanor.entity.HomeMemberBean;
import com.cydanor.entity.HttpObjectResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class  PartyCategoryCallback implements Callback<HttpObjectResult<HomeIndexResponse>> {

    final PartyCategoryFragment fragment;

    PartyCategoryCallback(PartyCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<HttpObjectResult<HomeIndexResponse>> call, Throwable t) {
        SmartRefreshLayout refreshLayout = fragment.mRefreshLayout;
        // When the layout field is null, on failure or on success, the callback returns before
        // touching any view or setter.
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.finishRefresh();
        fragment.mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onResponse(Call<HttpObjectResult<HomeIndexResponse>> call, Response<HttpObjectResult<HomeIndexResponse>> response) {
        SmartRefreshLayout refreshLayout = fragment.mRefreshLayout;
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.finishRefresh();
        fragment.mRefreshLayout.finishLoadMore();
        // Response, body and data may each be null; any null ends the callback after the
        // animations finish, without calling any setter.
        if (response == null) {
            return;
        }
        HttpObjectResult<HomeIndexResponse> result = response.body();
        if (result == null) {
            return;
        }
        HomeIndexResponse homeIndexResponse = result.getData();
        if (homeIndexResponse == null) {
            return;
        }
        // The lists are passed exactly as returned, so a null list reaches its setter unchanged.
        List<HomeBannerBean> banners = homeIndexResponse.getHome_banner();
        List<HomeCategoryBean> categories = homeIndexResponse.getCategory();
        List<HomeMemberBean> members = homeIndexResponse.getMember();
        fragment.setBanners(banners);
        fragment.setCategories(categories);
        fragment.setMembers(members);
    }
}
