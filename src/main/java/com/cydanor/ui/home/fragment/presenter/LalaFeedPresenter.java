/*
 * Starts the three feed requests of a RecommendCallback view through PartyApi, each with its own
 * callback.
 */
package com.cydanor.ui.home.fragment.presenter;

import com.cydanor.ui.home.fragment.request.PartyApi;
import com.cydanor.ui.home.fragment.callback.RecommendCallback;

public class LalaFeedPresenter {

    final RecommendCallback view;

    public LalaFeedPresenter(RecommendCallback callback) {
        this.view = callback;
    }

    /**
     * 加载所有lala
     * @param token
     * @param page
     */
    public void loadLalaList(String token, String page) {
        // None of these methods checks the view; each callback returns early when it is null.
        PartyApi.loadLalaList(token, page, new LalaPageCallback(this));
    }

    /**
     * 加载推荐lala
     * @param token
     * @param bannerId
     * @param randomKey
     */
    public void loadRecommend(String token, int bannerId, String randomKey) {
        PartyApi.loadUsers(token, bannerId, randomKey, new RecommendLaraCallback(this));
    }

    /**
     * 加载所有类标
     */
    public void loadCategories(String token) {
        PartyApi.loadTokenInfo(token, new LalaCategoryCallback(this));
    }
}
