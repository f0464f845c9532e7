/*
 * Shows a list fetched with getPleaseExtendList for the current user's id. initView builds the
 * vertical RecyclerView, its LaLaVipShopAdapter and a VipItemClickListener. initData sends the
 * list request with VipListLoadCallback as the handler. submitExamine posts a ToExamineBody
 * through toExamine and hands the reply to VipListRefreshCallback. The fields are package-private,
 * so those classes in this package can reach the adapter, the dialog and the cover views.
 */
package com.cydanor.ui.merchant.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cydanor.R;
import com.cydanor.adapter.LaLaVipShopAdapter;
import com.cydanor.base.BaseFragment;
import com.cydanor.dialog.AgreeVipDialog;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.SimpleBody;
import com.cydanor.entity.ToExamineBody;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.http.ApiClient;

public class VipListFragment extends BaseFragment {


    LaLaVipShopAdapter adapter;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    AgreeVipDialog agreeDialog;
    @BindView(R.id.vip_list)
    RecyclerView mVipListView;
    @BindView(R.id.rl_cover)
    RelativeLayout mNoDataRelativeLayout;


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void initData() {
        super.initData();
        ApiClient.getDefaultApi().getPleaseExtendList(new SimpleBody(UserSession.getUserId())).enqueue(new VipListLoadCallback(this));
    }

    @Override
    protected void initView() {
        mVipListView.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false));
        adapter = new LaLaVipShopAdapter(getActivity());
        mVipListView.setAdapter(adapter);
        adapter.setListener(new VipItemClickListener(this));
    }

    public void submitExamine(ToExamineBody body) {

        // Public entry point for sending a ToExamineBody. The request is asynchronous, so this
        // method returns before any reply arrives.
        ApiClient.getDefaultApi().toExamine(body).enqueue(new VipListRefreshCallback(this));
    }

    @Override
    public void handleRefreshToken(RefreshToken body) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vip_lala_list;
    }


}
