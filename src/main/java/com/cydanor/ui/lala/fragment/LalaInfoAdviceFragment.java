/*
 * Shows share goods for one user. initData reads the "userid" argument and calls loadGoods at
 * once. loadGoods fills a request body with the session token, the session's latitude and
 * longitude, and that user id. It then queues the request and hands the response to a callback
 * built around this fragment.
 */
package com.cydanor.ui.lala.fragment;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cydanor.R;
import com.cydanor.adapter.ShareGoodsAdapter;
import com.cydanor.base.BaseFragment;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.ShareGoodBody;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.http.ApiClient;

public class LalaInfoAdviceFragment extends BaseFragment {
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;

    ShareGoodsAdapter adapter;

    private String userId;
    String tagName;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lala_info_addvice;
    }

    @Override
    protected void initData() {
        // Arguments must be set before initialization, since getArguments() is used without a
        // check; if the "userid" key is missing, userId is null and is sent that way.
        userId = getArguments().getString("userid");
        loadGoods();
    }

    @Override
    protected void initListeners() {
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    /**
     * Public, so it can be called again to reload; each call builds a new body from the current
     * session values.
     */
    public void loadGoods() {

        ShareGoodBody goodBean = new ShareGoodBody();
        goodBean.setToken(UserSession.getToken());
        goodBean.setLat(UserSession.getLatitude());
        goodBean.setLng(UserSession.getLongitude());
        goodBean.setUser_id(userId);
        Log.i("aaa", "ShareGoodsAdapter   userId : " + userId);
        ApiClient.getDefaultApi().getShareGoodList(goodBean).enqueue(new ShareGoodsResponseCallback(this));
    }


    @Override
    public void onRefreshToken(RefreshToken tokenResponse) {

    }

}
